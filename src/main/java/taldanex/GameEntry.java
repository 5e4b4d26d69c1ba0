/*
 * Keeps a label, kind and size as given; every entry starts hidden.
 */
package taldanex;

public final class GameEntry {
    public short kind;
    public String label;
    public short size;
    /**
     * Always false: flags[0] is 0, and 0 ^ -1 equals -1.
     */
    public boolean visible = (GameEntry.flags[0] ^ 0xFFFFFFFF) != -1;
    private static int[] flags;

    static {
        GameEntry.initFlags();
    }

    private static void initFlags() {
        flags = new int[1];
        // A value ANDed with its own complement is 0.
        GameEntry.flags[0] = (0x21 ^ 0xFFFFFFFF) & 0x21;
    }

    public GameEntry(String label, short kind, short size) {
        this.kind = kind;
        this.size = size;
        this.label = label;
    }
}
