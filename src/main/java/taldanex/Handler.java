/*
 * Base handler that records the last event, counts ticks and marks itself removable on code -1;
 * subclasses override these hooks.
 */
package taldanex;

/**
 * Gets a dispatcher's events: the first pass hands the event on, the second ticks. A handler
 * whose event asked for it (code -1) is removable, and prune drops it after releasing it.
 */
public class Handler implements Updatable {
	public boolean removable;
	public Event event;
	public int ticks;
	public int level;

	/**
	 * Both passes store the level they are given; flags is not used here.
	 */
	public void handleFirst(Event event, int level, int flags) {
		this.level = level;
		onEvent(event);
	}

	public void handleSecond(Event event, int level, int flags) {
		this.level = level;
		tick();
	}

	/**
	 * Release clears the event and tick count but leaves removable as the last event set it.
	 */
	public void release() {
		reset();
	}

	public void tick() {
		ticks++;
	}

	public void onEvent(Event event) {
		this.event = event;
		// Each event sets the flag anew, so a later event with another code keeps the handler
		// again.
		removable = event.code == -1;
	}

	public void reset() {
		event = null;
		ticks = 0;
	}

	public void render() {
	}
}
