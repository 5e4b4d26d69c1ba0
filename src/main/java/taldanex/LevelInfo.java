/*
 * Holds level size, metadata and a name that defaults to empty, not null.
 */
package taldanex;

public final class LevelInfo {
    public LevelMeta info;
    public int width;
    public int height;
    public int depth;
    public String name = "";
}
