/*
 * Turns device input into shared state on GameCanvas and drives each frame. Key codes become flags
 * in keys[], pointer events set the position and the press, release and tap flags, and update()
 * runs the current screen before sending input to one layer. A message box takes input first, then
 * a popup, then the menu and the screen together. paint() draws the same layers with the input
 * owner last, so it lies on top, and update() ends by asking for a repaint.
 */
package main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import taldanex.GraphicsHelper;
import taldanex.MessageBox;
import taldanex.SoftMenu;
import taldanex.TaldaNex;

/**
 * Hands the canvas's keys, pointer, paint and loop ticks to the current screen, its menu and
 * dialogs.
 */
public final class GameEngine {
	private final GameCanvas canvas;
	/**
	 * Where the current press began; drags are measured from here to tell a tap from a drag.
	 */
	private int pressX, pressY;

	GameEngine(GameCanvas canvas) {
		this.canvas = canvas;
		GameCanvas.touchEnabled = canvas.hasPointerEvents();
	}

	// Number keys set keys[0..9], the fire key keys[5], the soft keys keys[12] and keys[13]
	public void keyPressed(int keyCode) {
		// Stays -1 for a key that maps to nothing, and such a key is ignored.
		int i = -1;
		if (keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9) {
			i = keyCode - Canvas.KEY_NUM0;
		} else if (keyCode == -6) {
			i = 12;
		} else if (keyCode == -7) {
			i = 13;
		} else {
			// getGameAction throws IllegalArgumentException for a code that is no valid key; that
			// key is then ignored.
			try {
				// Directions land on the keypad digits they sit on (up 2, down 8, left 4, right
				// 6), so screens read arrows and digits alike.
				switch (canvas.getGameAction(keyCode)) {
				case Canvas.UP: i = 2; break;
				case Canvas.DOWN: i = 8; break;
				case Canvas.LEFT: i = 4; break;
				case Canvas.RIGHT: i = 6; break;
				case Canvas.FIRE: i = 5; break;
				}
			} catch (IllegalArgumentException e) {
			}
		}
		if (i >= 0) {
			GameCanvas.keys[i] = true;
		}
	}

	// A key fires once, when the screen takes it from keys[]
	public void keyReleased(int keyCode) {
	}

	public void pointerPressed(int x, int y) {
		GameCanvas.pointerX = pressX = x;
		GameCanvas.pointerY = pressY = y;
		// Every press starts as a tap; pointerDragged may clear that.
		GameCanvas.touchPressed = GameCanvas.tapped = true;
		GameCanvas.touchReleased = false;
	}

	public void pointerDragged(int x, int y) {
		GameCanvas.pointerX = x;
		GameCanvas.pointerY = y;
		// A drag past 8 pixels is no longer a tap
		if (Math.abs(x - pressX) > 8 || Math.abs(y - pressY) > 8) {
			GameCanvas.tapped = false;
		}
	}

	public void pointerReleased(int x, int y) {
		// The release point goes through the drag check first: a press at (10,10) released at
		// (20,10) moved 10 > 8, so it ends as no tap and Button.isPressed ignores it.
		pointerDragged(x, y);
		GameCanvas.touchPressed = false;
		GameCanvas.touchReleased = true;
	}

	public void paint(Graphics graphics) {
		GraphicsHelper g = new GraphicsHelper(graphics);
		// Layers are drawn bottom to top: screen, menu, popup, then message box.
		if (GameCanvas.current != null) {
			GameCanvas.current.paint(g);
		}
		if (GameCanvas.menu.showing) {
			GameCanvas.menu.paint(g);
		}
		if (GameCanvas.popup != null) {
			GameCanvas.popup.paint(g);
		}
		if (MessageBox.current != null) {
			MessageBox.current.paint(g);
		}
	}

	public void update() {
		GameCanvas.tickCount++;
		// Re-read every tick, so the size used to lay out this frame is the current one.
		GameCanvas.width = canvas.getScreenWidth();
		GameCanvas.height = canvas.getScreenHeight();
		TaldaNex screen = GameCanvas.current;
		if (screen != null) {
			// The screen updates every tick, even while a dialog holds input.
			screen.update();
			// A dialog's own soft keys answer while it shows, also over the open menu
			SoftMenu.getInstance().active = GameCanvas.menu.showing && GameCanvas.popup == null;
			if (MessageBox.current != null) {
				// Only the message box's middle button answers
				if (GameCanvas.keys[5] || TaldaNex.isButtonPressed(MessageBox.current.button)) {
					// Reset comes before perform, so input state set up by the action is not wiped
					// afterwards.
					GameCanvas.resetInput();
					MessageBox.current.button.perform();
				}
			} else if (GameCanvas.popup != null) {
				GameCanvas.popup.handleInput();
			} else {
				if (GameCanvas.menu.showing) {
					GameCanvas.menu.update();
				}
				screen.handleInput();
				// The menu's soft keys go when the menu closes
				SoftMenu.getInstance().active = GameCanvas.menu.showing;
			}
		}
		// A release is seen by one tick only
		GameCanvas.touchReleased = false;
		canvas.repaint();
	}
}
