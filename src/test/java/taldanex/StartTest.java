/*
 * Starts the midlet and checks that the canvas becomes current and its loop ticks. It then presses
 * soft keys and taps the screen through the engine's key and pointer callbacks. The taps check
 * that the bottom bar's slots and the menu rows each fire once and never together, and that the
 * menu row at index 8 starts a bot without opening a connection.
 */
package taldanex;

import static org.junit.Assert.*;

import org.junit.Test;

import main.GameCanvas;
import main.GameMidlet;

public class StartTest {

	/**
	 * A tap is a press followed by a release at the same point, the pair a touch screen delivers.
	 */
	private static void tap(int x, int y) {
		GameCanvas.getInstance().engine.pointerPressed(x, y);
		GameCanvas.getInstance().engine.pointerReleased(x, y);
	}

	@Test
	public void midletStartsTheLoopAndTheLauncherHandsOver() throws Exception {
		MainScreen screen = Emulator.start();
		assertNotNull(GameMidlet.instance);
		assertSame(GameCanvas.getInstance(), javax.microedition.lcdui.Display.getDisplay(GameMidlet.instance).getCurrent());
		assertTrue(GameCanvas.running);
		assertTrue(Launcher.counter > 6);
		assertSame(GameCanvas.current, screen);
		// Comparing tickCount before and after three ticks shows that the loop keeps running.
		int ticks = GameCanvas.tickCount;
		Emulator.ticks(3);
		assertTrue(GameCanvas.tickCount > ticks);
		assertEquals(GameCanvas.getInstance().getWidth(), GameCanvas.width);
	}

	@Test
	public void softKeysAndTapsFireTheirButtonOnce() throws Exception {
		MainScreen screen = Emulator.start();
		// The left soft key opens the menu, whose soft keys then stand in for the screen's
		GameCanvas.getInstance().engine.keyPressed(-6);
		Emulator.ticks(2);
		assertTrue(GameCanvas.menu.showing);
		assertTrue(SoftMenu.getInstance().active);
		assertEquals(10, GameCanvas.menu.items.size());
		GameCanvas.getInstance().engine.keyPressed(-7);
		Emulator.ticks(2);
		assertFalse(GameCanvas.menu.showing);
		assertFalse(SoftMenu.getInstance().active);
		// A tap in the left slot of the bar does the same, once
		int y = GameCanvas.height - TaldaNex.buttonHeight;
		tap(4, y);
		Emulator.ticks(2);
		assertTrue(GameCanvas.menu.showing);
		// A tap on the sixth row (chat tabs) toggles them once and closes the menu
		boolean chat = screen.chatShown;
		// Adding 4 puts the tap inside the sixth row, just below its top edge.
		int row = ((Button) GameCanvas.menu.items.elementAt(5)).y + 4;
		tap(20, row);
		Emulator.ticks(3);
		assertEquals(!chat, screen.chatShown);
		assertFalse(GameCanvas.menu.showing);
	}

	@Test
	public void aTappedMenuRowFiresAloneAndTheBarKeepsTheMenusKeys() throws Exception {
		MainScreen screen = Emulator.start();
		screen.status = "";
		screen.handle(100, null);
		Emulator.ticks(2);
		// The rows end above the bar; its middle slot is empty and does not reach the hidden Connect
		int bar = GameCanvas.height - TaldaNex.buttonHeight;
		Button last = (Button) GameCanvas.menu.items.lastElement();
		assertTrue(last.y + last.height <= bar);
		tap(GameCanvas.width / 2, bar + 4);
		Emulator.ticks(2);
		assertTrue(GameCanvas.menu.showing);
		// A tap on the last row's edge, in the left slot's hit area, fires the row, not also Select
		// (whose "Servers" would open the menu again)
		tap(20, bar - 2);
		Emulator.ticks(3);
		assertFalse(GameCanvas.menu.showing);
		screen.handle(100, null);
		Emulator.ticks(2);
		Player.getInstance().hp = 10;
		// The row at index 8 starts the bot. stopAll ends it, so it does not outlive the test.
		Button start = (Button) GameCanvas.menu.items.elementAt(8);
		tap(20, start.y + 4);
		Emulator.ticks(3);
		assertTrue(Bot.isRunning());
		BotController.stopAll();
		// The status set to "" before the start is unchanged, and no network session was opened.
		assertEquals("", screen.status);
		assertFalse(NetClient.getInstance().active);
	}
}
