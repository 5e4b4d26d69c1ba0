/*
 * start launches the midlet once per JVM and then waits for the main screen on every call. ticks
 * lets a test wait for the game loop to advance by a number of ticks.
 */
package taldanex;

import main.GameCanvas;
import main.GameMidlet;

/**
 * Starts the program once in this JVM, in MicroEmulator's headless host with in-memory record
 * stores, waits until the Launcher has handed over to the main screen, and closes what an earlier
 * test left open.
 */
final class Emulator {
	static synchronized MainScreen start() throws Exception {
		// The static instance shows that the midlet is already running, so later calls skip the
		// launch.
		if (GameMidlet.instance == null) {
			System.setProperty("java.awt.headless", "true");
			org.microemu.app.Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "main.GameMidlet" });
		}
		// Waits up to 200 × 25 ms = 5 s; if the main screen never shows, the cast below fails.
		for (int i = 0; i < 200 && !(GameCanvas.current instanceof MainScreen); i++) {
			Thread.sleep(25);
		}
		MessageBox.current = null;
		GameCanvas.resetState();
		GameCanvas.resetInput();
		return (MainScreen) GameCanvas.current;
	}

	// Waits for the game loop to run a few ticks
	static void ticks(int n) throws InterruptedException {
		int end = GameCanvas.tickCount + n;
		// Waits at most 100 × n sleeps of 5 ms, or 0.5 s for each tick asked for.
		for (int i = 0; i < 100 * n && GameCanvas.tickCount < end; i++) {
			Thread.sleep(5);
		}
	}
}
