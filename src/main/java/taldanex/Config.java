package taldanex;

public final class Config {

    public int offset;
    public int size;
    public short flags;

    // Single divisor used to scale the size passed to the constructor
    private static int[] divisors;

    public Entry entry;
    public static Entry[] entries;

    static {
        initDivisors();
    }

    public Config(byte b, int i, int size, short f) {
        // entries must be assigned before any Config is constructed.
        entry = entries[b];
        offset = i;
        // Integer division truncates, so 2500 becomes 2 and anything below 1000 becomes 0.
        this.size = size / divisors[0];
        flags = f;
    }

    private static void initDivisors() {
        divisors = new int[1];
        divisors[0] = 1000;
    }
}
