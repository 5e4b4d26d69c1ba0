/*
 * Holds a task's count so far, its target count, its map and its monster template id.
 */
package taldanex;

/**
 * A task: kill goal monsters of the template monsterId in the map mapId.
 */
public final class Task {
	public int progress;
	public int goal;
	public int mapId;
	public int monsterId;
}
