/*
 * Keeps one shared player record, made on first use, whose task Vector other code fills and reads.
 */
package taldanex;

import java.util.Vector;

/**
 * The player's state as the server tells it: hp, level and the tasks (Task) taken.
 */
public final class Player {
	private static Player instance;
	public int hp;
	public int level;
	public final Vector tasks = new Vector();

	public static synchronized Player getInstance() {
		if (instance == null) {
			instance = new Player();
		}
		return instance;
	}

	/** The task at i, or null when there is none. */
	public static Task getTask(int i) {
		Vector tasks = getInstance().tasks;
		// Locks the Vector so the size check and elementAt see the same list; a negative i still
		// throws.
		synchronized (tasks) {
			return i < tasks.size() ? (Task) tasks.elementAt(i) : null;
		}
	}

	public static int getTaskCount() {
		// Not locked together with getTask, so the count can change before a following getTask
		// call.
		return getInstance().tasks.size();
	}
}
