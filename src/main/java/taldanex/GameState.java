/*
 * Goes negative once more than Clock.millis has passed since Clock.startTime.
 */
package taldanex;

/**
 * What is left of the up-time set on the Clock.
 */
public final class GameState {
	public static long remaining() {
		return Clock.millis - (System.currentTimeMillis() - Clock.startTime);
	}
}
