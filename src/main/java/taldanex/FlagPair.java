/*
 * Records the player's level at construction and, through a static two-entry table, reports
 * whether the player's level has risen since then; update ignores its input.
 */
package taldanex;

public final class FlagPair
extends BaseFlag {
    private int startLevel;
    private static int[] bits;

    public FlagPair() {
        // Taken once, so later checks compare against the level at creation.
        this.startLevel = Player.getInstance().level;
    }

    @Override
    public final void update(Player data, byte a, byte b) {
    }

    @Override
    public final boolean check(Player data) {
        // Strictly greater: an unchanged or lower level reads bits[1], which is 0, giving false.
        if (data.level > this.startLevel) {
            return FlagPair.bits[0] != 0;
        }
        return FlagPair.bits[1] != 0;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode("3C078FDD93147F66");
    }

    private static void initBits() {
        bits = new int[2];
        FlagPair.bits[0] = 1;
        FlagPair.bits[1] = 0;
    }

    static {
        FlagPair.initBits();
    }
}
