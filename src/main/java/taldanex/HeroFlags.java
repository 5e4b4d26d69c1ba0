/*
 * Holds a point and tests it against the shared Limits rectangle, whose lower y edge is widened by
 * 30, and against the shared Bounds id.
 */
package taldanex;

public final class HeroFlags {

  public int y;
  public int x;
  public int count;
  /**
   * The static block runs before any instance exists, so mode and level always start at 0.
   */
  public int mode = HeroFlags.values[0];
  public byte level = (byte) HeroFlags.values[0];

  public HeroFlags(final int x, final int y) {
    this.x = x;
    this.y = y;
  }

  public static Bounds bounds;
  private static int[] values;

  static {
    HeroFlags.initValues();
  }

  private static void initValues() {
    HeroFlags.values = new int[4];

    HeroFlags.values[0] = 0;
    HeroFlags.values[1] = 30;
    HeroFlags.values[2] = 8;
    HeroFlags.values[3] = 1;
  }

  /**
   * Returns true only when x is within [xMin, xMin+xOffset], y is within [yMin, yMin+yOffset+30],
   * and bounds is null or has an id other than 8. For example, x = xMin and y = yMin+yOffset+30
   * with null bounds gives true.
   */
  public final boolean isFlagged() {
    if (this.x < Limits.xMin) {
      return HeroFlags.values[0] != 0;
    } else if (this.x > Limits.xMin + Limits.xOffset) {
      return HeroFlags.values[0] != 0;
    } else if (this.y < Limits.yMin) {
      return HeroFlags.values[0] != 0;
    } else if (this.y > Limits.yMin + Limits.yOffset + HeroFlags.values[1]) {
      return HeroFlags.values[0] != 0;
    } else if ((HeroFlags.bounds == null) || (HeroFlags.bounds.id != HeroFlags.values[2])) {
      return HeroFlags.values[3] != 0;
    } else {
      return HeroFlags.values[0] != 0;
    }
  }
}
