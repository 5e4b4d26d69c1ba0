/*
 * Keeps one shared player, made on first use, that plays a single tone on each play call and
 * counts the calls.
 */
package taldanex;

import javax.microedition.media.Manager;

/**
 * Plays the tune: a tone through the media manager.
 */
public final class MusicPlayer {
	private static MusicPlayer instance;
	public int plays;

	public static MusicPlayer getInstance() {
		if (instance == null) {
			instance = new MusicPlayer();
		}
		return instance;
	}

	public void play() {
		plays++;
		try {
			// MIDP's playTone takes note, duration in ms and volume; a failure is only printed,
			// and plays has already counted the attempt.
			Manager.playTone(72, 200, 60);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
