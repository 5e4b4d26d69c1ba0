/*
 * At class load, fills a one-element array with 1, so enabled starts true.
 */
package taldanex;

public final class FeatureFlags
{
    public static boolean enabled;
    private static int[] flagBits;

    static {
        initFlagBits();
        enabled = (FeatureFlags.flagBits[0] != 0);
    }

    private static void initFlagBits() {
        FeatureFlags.flagBits = new int[] { 1 };
    }
}
