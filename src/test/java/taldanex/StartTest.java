package taldanex;

import static org.junit.Assert.*;

import org.junit.Test;

import main.GameCanvas;
import main.GameMidlet;

public class StartTest {

	@Test
	public void midletStartsTheLoopAndTheLauncherHandsOver() throws Exception {
		MainScreen screen = Emulator.start();
		assertNotNull(GameMidlet.instance);
		assertSame(GameCanvas.getInstance(), javax.microedition.lcdui.Display.getDisplay(GameMidlet.instance).getCurrent());
		assertTrue(GameCanvas.running);
		assertTrue(Launcher.counter > 6);
		assertSame(GameCanvas.hero, screen);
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
		GameCanvas.getInstance().engine.pointerPressed(4, y);
		GameCanvas.getInstance().engine.pointerReleased(4, y);
		Emulator.ticks(2);
		assertTrue(GameCanvas.menu.showing);
		// A tap on the sixth row (chat tabs) toggles them once and closes the menu
		boolean chat = screen.chatShown;
		int row = 8 + 5 * TaldaNex.buttonHeight + 4;
		GameCanvas.getInstance().engine.pointerPressed(20, row);
		GameCanvas.getInstance().engine.pointerReleased(20, row);
		Emulator.ticks(3);
		assertEquals(!chat, screen.chatShown);
		assertFalse(GameCanvas.menu.showing);
	}
}
