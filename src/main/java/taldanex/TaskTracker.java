/*
 * clear restarts a single shared Timer whose task only raises Hero's report flag every minute, and
 * Hero clears the flag after reporting; stop cancels it.
 */
package taldanex;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Has the bot report its task's progress once a minute, counted from the last clear().
 */
public final class TaskTracker extends TimerTask {
	private static Timer timer;

	public static synchronized void clear() {
		// Cancels any earlier timer first, so at most one keeps firing.
		stop();
		timer = new Timer();
		// The first run comes a full minute after clear, not at once.
		timer.schedule(new TaskTracker(), 60000L, 60000L);
	}

	public static synchronized void stop() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	public final void run() {
		Hero.reportProgress = true;
	}
}
