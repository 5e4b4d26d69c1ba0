package taldanex;

import javax.microedition.lcdui.Image;

public final class GameData {
    private static int[] holder;

    static {
        resetHolder();
    }

    public RecordData[] records;
    public String name;
    public FrameData[] frames;
    public short id;
    public byte kind;
    public byte mode;
    public byte[] payload;
    /**
     * Static setup finishes before any instance exists, so seed always starts as holder[0], which
     * is 0.
     */
    public byte seed = (byte) holder[0];

    public byte[][] grid;
    public byte flags;
    public int count;
    public Image[] images;

    private static void resetHolder() {
        holder = new int[1];
        holder[0] = 0;
    }
}
