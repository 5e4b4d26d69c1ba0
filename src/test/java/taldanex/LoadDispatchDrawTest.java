/*
 * Covers loading a level and the game from main-screen actions 7 and 8, GameThread's slot
 * clamping, Dispatcher's pruning of handlers, and drawing of a hero animation and a scene timer
 * into an offscreen image. Loading finishes off the test thread, so the first test waits through
 * loaded() before asserting. The tests read and change shared static state (LevelManager.levels
 * and current, MessageBox.current, GameCanvas.loading), and the clamping test puts the real level
 * list back in a finally block.
 */
package taldanex;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.Test;

import main.GameCanvas;

public class LoadDispatchDrawTest {

	/**
	 * Waits for GameCanvas.loading to drop, checking every 10 ms for at most 200 rounds (about 2
	 * s). It returns quietly on timeout, so each caller asserts the outcome itself.
	 */
	private static void loaded() throws InterruptedException {
		for (int i = 0; i < 200 && GameCanvas.loading; i++) {
			Thread.sleep(10);
		}
	}

	/**
	 * Reads one pixel through a one-element array and masks off the alpha byte, so comparisons use
	 * plain 0xRRGGBB colours.
	 */
	private static int pixel(Image image, int x, int y) {
		int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xFFFFFF;
	}

	@Test
	public void levelAndGameLoadFromTheMainScreen() throws Exception {
		MainScreen screen = Emulator.start();
		// Reads the play count before the action, so the later check counts exactly one new play
		// whatever earlier tests played.
		int plays = MusicPlayer.getInstance().plays;
		screen.handle(7, null);
		loaded();
		assertEquals("Meadow", MessageBox.current.text);
		assertEquals(plays + 1, MusicPlayer.getInstance().plays);
		// The registry's handlers heard of the level
		assertSame(LevelManager.current, HandlerRegistry.fourth.event.payload.value);
		screen.handle(8, null);
		loaded();
		assertFalse(GameCanvas.loading);
		assertEquals("Daily tasks", MessageBox.current.text);
		// These four bytes match what TextsTest reads from /game0.dat after its 21-byte header.
		assertArrayEquals(new byte[] { 1, 2, 3, 4 }, GameData.current.payload);
	}

	@Test
	public void slotIsClampedIntoTheLevels() throws Exception {
		Emulator.start();
		// run() is called directly, so the load happens on this thread. size() is one past the
		// last index and -3 is below zero, so the two calls test both ends of the clamp.
		new GameThread(LevelManager.levels.size()).run();
		assertSame(LevelManager.levels.lastElement(), LevelManager.current);
		new GameThread(-3).run();
		assertSame(LevelManager.levels.firstElement(), LevelManager.current);
		// With no levels the load fails; with none loaded before, loading still clears
		SyncVector levels = LevelManager.levels;
		LevelManager.levels = new SyncVector();
		LevelManager.current = null;
		MessageBox.current = null;
		// The flag is set to true first, so the later assertFalse shows that a failed load still
		// clears it.
		GameCanvas.loading = true;
		try {
			new GameThread(0).run();
		} finally {
			LevelManager.levels = levels;
		}
		assertFalse(GameCanvas.loading);
		assertNull(MessageBox.current);
	}

	@Test
	public void pruneDropsRemovableHandlersAndKeepsTheRest() {
		Dispatcher dispatcher = new Dispatcher();
		Handler a = new Handler(), b = new Handler(), c = new Handler();
		dispatcher.handlers.addElement(a);
		dispatcher.handlers.addElement(b);
		// Code -1 asks both to go
		dispatcher.dispatchFirst(new Event(-1, null), 2, 0);
		dispatcher.handlers.addElement(c);
		dispatcher.dispatchSecond(null, 2, 0);
		assertEquals(1, c.ticks);
		// Mode 0 with code 13 removes only the two handlers that the code -1 event asked to go. It
		// also resets the kept handler's ticks from 1 to 0.
		dispatcher.prune((byte) 0, 13);
		assertEquals(1, dispatcher.handlers.size());
		assertSame(c, dispatcher.handlers.elementAt(0));
		assertEquals(0, c.ticks);
	}

	@Test
	public void pruneEmptiesTheListForMode0Code14AndMode1Code0() {
		Dispatcher dispatcher = new Dispatcher();
		dispatcher.handlers.addElement(new Handler());
		// Mode 0 with code 14, like mode 1 with code 0, empties the list outright, even of a
		// handler that was never asked to go.
		dispatcher.prune((byte) 0, 14);
		assertTrue(dispatcher.handlers.isEmpty());
		dispatcher.handlers.addElement(new Handler());
		dispatcher.prune((byte) 1, 0);
		assertTrue(dispatcher.handlers.isEmpty());
	}

	@Test
	public void animationsDrawFramesAndTheirTimersAdvance() throws Exception {
		Emulator.start();
		Image screen = Image.createImage(60, 60);
		GraphicsHelper g = new GraphicsHelper(screen.getGraphics());
		g.setColor(0x203040);
		g.fillRect(0, 0, 60, 60);
		HeroGame animation = new HeroGame(20, 30, 1);
		animation.update();
		animation.update();
		assertEquals(1, animation.frame);
		// Frame 1 of the blank 20x20 sheet, centred above (20, 30)
		animation.paint(g);
		SceneTimer timer = new SceneTimer();
		timer.sprite = new SpriteSheet(Image.createImage(18, 18), 18, 18);
		timer.durationB = 200;
		timer.startMillis = System.currentTimeMillis();
		timer.draw(45, 45, g);
		assertTrue(timer.isRunning());
		// The blank sheet is white, so a point inside the drawn frame reads 0xFFFFFF, while (20,
		// 35), below the anchor, keeps the 0x203040 fill.
		assertEquals(0xFFFFFF, pixel(screen, 20, 20));
		assertEquals(0x203040, pixel(screen, 20, 35));
		assertEquals(0x333333, pixel(screen, 45, 45));
		// Sleeping 250 ms outlasts the 200 ms durationB with some margin, after which the timer
		// draws its white sprite instead of 0x333333.
		Thread.sleep(250);
		assertFalse(timer.isRunning());
		timer.draw(45, 45, g);
		assertEquals(0xFFFFFF, pixel(screen, 45, 45));
	}
}
