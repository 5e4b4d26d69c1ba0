/*
 * Keeps one shared set of player options, made on first use, with music on by default.
 */
package taldanex;

/**
 * The player's options.
 */
public final class Options {
	private static Options instance;
	public boolean musicEnabled = true;

	public static Options getInstance() {
		if (instance == null) {
			instance = new Options();
		}
		return instance;
	}
}
