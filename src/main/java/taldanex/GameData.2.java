package taldanex;

public final class GameData {
    public short kind;
    public String label;
    public short size;
    /**
     * Always false: flags[0] is 0, and 0 ^ -1 equals -1.
     */
    public boolean visible = (GameData.flags[0] ^ 0xFFFFFFFF) != -1;
    private static int[] flags;

    static {
        GameData.initFlags();
    }

    private static void initFlags() {
        flags = new int[1];
        GameData.flags[0] = (0x21 ^ 0xFFFFFFFF) & 0x21;
    }

    public GameData(String str, short kind, short size) {
        this.kind = kind;
        this.size = size;
        this.label = str;
    }
}
