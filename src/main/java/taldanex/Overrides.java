/*
 * Each flag says whether its matching value applies; flags and values are static, so every timer
 * shares them.
 */
package taldanex;

/**
 * Values that, when set, stand in for a scene timer's own mode, phase and ticks.
 */
public final class Overrides {
	public static boolean modeOverridden, phaseOverridden, ticksOverridden;
	public static int modeOverride, phaseOverride, ticksOverride;
}
