/*
 * Holds the allowed up-time, 86,400,000 ms (one day) by default, and the instant the class loaded.
 */
package taldanex;

/**
 * The up-time the program may run, in milliseconds, counted from its start.
 */
public final class Clock {
	public static long millis = 24L * 60L * 60L * 1000L;
	public static final long startTime = System.currentTimeMillis();
}
