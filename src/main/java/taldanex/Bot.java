/*
 * Keeps one bot and one worker thread in static fields. start() stops any running thread, resets
 * the new bot and runs it. The thread calls tick() and then sleeps a second, as long as it is
 * still the one held in the shared field.
 */
package taldanex;

/**
 * A bot: while it runs, its thread calls tick() once a second. Its moves are requests to the game
 * server (GameActions).
 */
public abstract class Bot implements Runnable {
	private static Bot current;
	/**
	 * Volatile, so a worker sees at once that it was replaced or cleared.
	 */
	private static volatile Thread thread;
	/** The mode it was started in: a TimedMode, or null. */
	public Object mode;
	public long startTime;
	/** The map it goes back to from the task map: the one it was started in. */
	public int returnMapId;

	/** Stops the running bot, if any, and starts bot in the mode. */
	public static synchronized void start(Bot bot, Object mode) {
		setRunning(false);
		bot.mode = mode;
		bot.reset();
		current = bot;
		setRunning(true);
	}

	/** Starts the thread of the last started bot, or stops it. */
	public static synchronized void setRunning(boolean on) {
		// Nothing happens if the thread is already in the wanted state, or if no bot was ever
		// started.
		if (on == (thread != null) || current == null) {
			return;
		}
		if (on) {
			thread = new Thread(current);
			thread.start();
		} else {
			// Interrupt ends a sleep at once; clearing the field ends the loop after a tick in
			// progress.
			thread.interrupt();
			thread = null;
		}
	}

	public static boolean isRunning() {
		return thread != null;
	}

	public static void goHome() {
		GameActions.send(GameActions.HOME, new int[0]);
	}

	protected final void hunt(int monsterId, int n) {
		GameActions.send(GameActions.HUNT, new int[] { monsterId, n });
	}

	protected final void moveTo(int mapId) {
		GameActions.send(GameActions.MOVE, new int[] { mapId });
	}

	public void reset() {
		startTime = System.currentTimeMillis();
		returnMapId = MapManager.currentMapId;
		TaskTracker.clear();
	}

	public abstract void tick() throws InterruptedException;

	// Ends when setRunning(false) has taken this thread's place, or when it interrupts the sleep
	public final void run() {
		try {
			while (thread == Thread.currentThread()) {
				tick();
				Thread.sleep(1000L);
			}
		} catch (InterruptedException e) {
		}
	}
}
