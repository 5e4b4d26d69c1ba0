package taldanex;

/**
 * Record describing a hero entry; the creation time is captured when the
 * full constructor runs.
 */
public final class HeroRecord {
    public String name;
    public long timestamp;
    public short flags;
    public short mode;
    public int offset;
    public byte kind;
    public String label;
    public HeroInfo helper;
    public int count;
    public int size;

    // Default value table used to seed the numeric fields before assignment.
    private static int[] defaultValues;

    static {
        // Runs before any full constructor reads defaultValues[0], which is -1.
        initDefaultValues();
    }

    /**
     * Creates an empty record.
     */
    public HeroRecord() {
    }

    /**
     * Full constructor with all parameters explicitly provided.
     */
    public HeroRecord(String name, byte kind, short flags, short mode, int offset,
                     String label, 
                     HeroInfo helper,
                     int count, int size) {
        this.name = "";
        this.offset = defaultValues[0];
        this.label = "";
        this.helper = new HeroInfo();
        this.count = defaultValues[0];
        this.size = defaultValues[0];
        // Every seed above is overwritten here, so a null name, label or helper argument stays
        // null rather than becoming "" or a new HeroInfo.
        this.name = name;
        this.flags = flags;
        this.mode = mode;
        this.offset = offset;
        this.label = label;
        this.helper = helper;
        this.count = count;
        this.size = size;
        // Only this constructor sets timestamp; the empty constructor leaves it and the numeric
        // fields at 0, not -1.
        this.timestamp = System.currentTimeMillis();
        this.kind = kind;
    }

    private static void initDefaultValues() {
        (defaultValues = new int[1])[0] = -1;
    }
}
