/*
 * Four shared ints, all 0 until other code sets them.
 */
package taldanex;

/**
 * The box that HeroFlags tests a position against.
 */
public final class Limits {
	public static int xMin, xOffset, yMin, yOffset;
}
