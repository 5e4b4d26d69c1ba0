package taldanex;

public final class BufferConfig {

    private static final int[] bufferSizes;

    static {
        bufferSizes = new int[1];
        bufferSizes[0] = 3;
    }

    /**
     * Always three elements, since the static block runs before any instance exists.
     */
    public final int[] buffer = new int[bufferSizes[0]];
}
