/*
 * Holds one loaded game record and keeps the latest through the static current field, which load
 * replaces after reading a resource file.
 */
package taldanex;

import javax.microedition.lcdui.Image;

public final class GameData {
    private static int[] holder;

    static {
        // Runs before any instance exists, so the seed initializer below finds holder allocated.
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
     * Copied from holder[0], which resetHolder sets to 0, so each new instance starts with seed
     * zero.
     */
    public byte seed = (byte) holder[0];

    public byte[][] grid;
    public byte flags;
    public int count;
    public Image[] images;

    public static GameData current;

    // Reads /game<index>.dat: id, name, kind, mode, count and the payload bytes
    public static void load(int index) throws java.io.IOException {
        java.io.DataInputStream in = new java.io.DataInputStream(Storage.getResourceAsStream("/game" + index + ".dat"));
        GameData data = new GameData();
        // Stream reads are sequential, so this order must match the file's field order.
        data.id = in.readShort();
        data.name = in.readUTF();
        data.kind = in.readByte();
        data.mode = in.readByte();
        data.count = in.readInt();
        data.payload = Utils.readBytes(in);
        in.close();
        // Set only after every read succeeds, so a failed load leaves the previous current in
        // place.
        current = data;
    }

    private static void resetHolder() {
        holder = new int[1];
        holder[0] = 0;
    }
}
