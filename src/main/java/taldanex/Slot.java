/*
 * Keeps one shared slot, made on first use with key 0; other slots are made with any key.
 */
package taldanex;

/**
 * A place that entries with its key refer to; the shared slot is the one every such entry holds
 * directly.
 */
public final class Slot {
	private static Slot shared;
	public int key;

	public Slot(int key) {
		this.key = key;
	}

	public static Slot shared() {
		if (shared == null) {
			// The shared slot always has key 0, whatever key the entries that hold it carry.
			shared = new Slot(0);
		}
		return shared;
	}
}
