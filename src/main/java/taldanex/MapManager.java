/*
 * Keeps the current map id and the task map id as shared statics that other code reads and sets;
 * update only sends a STATUS request with no int arguments.
 */
package taldanex;

public final class MapManager {
	/** The map the player is in, and the one where tasks are given and handed in (goHome's). */
	public static int currentMapId, taskMapId;

	public static boolean isTaskMap(int id) {
		return id == taskMapId;
	}

	/** Asks the server for the player's state, the current map among it. */
	public static void update() {
		GameActions.send(GameActions.STATUS, new int[0]);
	}
}
