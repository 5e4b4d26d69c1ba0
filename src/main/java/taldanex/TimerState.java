/*
 * Public mutable holder for tile, sprite and level-code arrays, an id and a creation time.
 */
package taldanex;

public final class TimerState {
    public Tile[] tiles;
    public Sprite[] sprites;
    public short[] levelCodes;
    public long id = 0;
    public long startTime;

    public TimerState() {
        // Wall-clock milliseconds since the Unix epoch, captured once when the object is built.
        this.startTime = System.currentTimeMillis();
    }
}
