package taldanex;

public final class Measure {
    /**
     * Always 3: the static block fills config before any instance exists.
     */
    public int base = config[0];
    private static final int[] config;

    static {
        config = new int[2];
        config[0] = 3;
        config[1] = 0;
    }

    public Measure(int start, int limit) {
        this.start = start;
        this.limit = limit;
        end = limit;
        // Always false, as config[1] is zero.
        flag=(config[1] != 0);
    }

    public int start;

    public int end;

    public int limit;

    public boolean flag;
}
