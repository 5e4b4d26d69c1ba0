/*
 * Stores the values given to the constructor as they are, with no checks. The two range checks
 * read their limits and their results from the static bounds table, which is filled when the class
 * loads.
 */
package taldanex;

/**
 * Record of identifiers, texts and flags, with range checks on its kind.
 */
public final class SettingsRecord {
    public short code;
    public byte kind;
    public byte level;
    public String title;
    public String text;
    public byte flag;
    public short width;
    public short height;
    public boolean enabled;
    /**
     * Shared by every record and written only by initBounds.
     */
    private static int[] bounds;

    static {
        // Runs once at class load, so bounds is filled before any range check.
        initBounds();
    }

    // bounds: [0] maxIndex, [1] true result, [2] false result,
    //         [3] midLow, [4] midHigh
    private static void initBounds() {
        bounds = new int[5];
        bounds[0] = 0x0F;                   // 15 - max valid kind index
        bounds[1] = 1;                      // true
        // x & (x ^ ~0) equals x & ~x, which is always 0.
        bounds[2] = 0x1B & (0x1B ^ ~0);     // 0 (false)
        bounds[3] = 0x17;                   // 23
        bounds[4] = 0x19;                   // 25
    }

    public final boolean isKindInRange() {
        // True only for kind 23 through 25 inclusive; 22 and 26 give false.
        if (kind >= bounds[3] && kind <= bounds[4]) return bounds[1] != 0;
        // bounds[2] is 0, so anything outside 23 to 25 gives false.
        return bounds[2] != 0;
    }

    public final boolean isKindBelowLimit() {
        // True for 0 through 15; negative byte values such as -1 give false.
        if (kind >= 0 && kind <= bounds[0]) return bounds[1] != 0;
        // This false case covers every value from 16 up to the byte maximum of 127, as well as all
        // negatives.
        return bounds[2] != 0;
    }

    /**
     * A kind outside both ranges is accepted here; only the check methods look at it.
     */
    public SettingsRecord(short code, byte kind, byte level, String title, String text, byte flag, short width, short height, boolean enabled) {
        this.code = code;
        this.kind = kind;
        this.level = level;
        this.title = title;
        this.text = text;
        this.flag = flag;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
    }
}
