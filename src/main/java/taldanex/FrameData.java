/*
 * Holds one frame's pixel bytes with short offset and index tables.
 */
package taldanex;

public final class FrameData {
    public byte[] pixels;
    public short[] offsets;
    public short[] indices;
}
