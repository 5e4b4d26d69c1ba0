package main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import taldanex.*;

public final class GameCanvas extends Canvas implements Runnable, Callback {

	/**
	 * Static init has already run here, so this is flags[0], which is 1, and pointer coordinates
	 * pass through unscaled.
	 */
	private int			pointerDivisor	= flags[0];
	public GameEngine	engine;
	public static boolean running;

	private static int[] flags;

	static {
		initFlags();
	}

	protected final void pointerReleased(int x, int y) {
		engine.pointerReleased(x / pointerDivisor, y / pointerDivisor);
	}
	
	protected final void pointerDragged(int x, int y) {
		engine.pointerDragged(x / pointerDivisor, y / pointerDivisor);
	}

	protected final void pointerPressed(int x, int y) {
		engine.pointerPressed(x / pointerDivisor, y / pointerDivisor);
	}

	protected final void keyPressed(int keyCode) {
		engine.keyPressed(keyCode);
	}

	protected final void paint(Graphics graphics) {
		engine.paint(graphics);
	}

	public static GameCanvas instance;

	public static GameCanvas getInstance() {
		if (instance == null) {
			instance = new GameCanvas();
		}
		return instance;
	}

	public GameCanvas() {
		setFullScreenMode(flags[0] != 0);
		GraphicsHelper.scale = pointerDivisor = flags[0];
		width = getScreenWidth();
		height = getScreenHeight();
		buttonNormal = Image.createImage(TaldaNex.buttonWidth, TaldaNex.buttonHeight);
		buttonPressed = Image.createImage(TaldaNex.buttonWidth, TaldaNex.buttonHeight);
	}

	public final void run() {
		try {
			Thread.sleep(10L);
		} catch (InterruptedException e) {
		}
		running = flags[0] != 0;

		while (running) {
			try {
				long start = System.currentTimeMillis();

				engine.update();

				long processingTime = System.currentTimeMillis() - start;
				try {
					// Sleep the rest of the frame, e.g. 50 ms frameDelay minus 20 ms update gives
					// 30; an overrun still yields 1 ms.
					long delay = processingTime < frameDelay ? frameDelay
							- processingTime
							: 1L;
					Thread.sleep(delay);
				} catch (InterruptedException e) {
				}
			} catch (Exception e) {
				// A failing update pauses one second and the loop carries on.
				try {
					Thread.sleep(1000L);
				} catch (InterruptedException ex) {
					ex.printStackTrace();
				}
				e.printStackTrace();
			}
		}
	}

	private static void initFlags() {
		flags = new int[2];
		flags[0] = 1;
		// 0x42 masked with its own complement is 0, so flags[1] is 0, the size the screen getters
		// return as a fallback.
		flags[1] = 0x42 & (0x42 ^ -1);
	}

	protected final void keyReleased(int keyCode) {
		engine.keyReleased(keyCode);
	}

	public final int getScreenHeight() {
		// pointerDivisor is only ever set to flags[0], so this returns the canvas height.
		if (pointerDivisor == flags[0]) {
			return getHeight();
		}
		return flags[1];
	}

	public final int getScreenWidth() {
		if (pointerDivisor == flags[0]) {
			return getWidth();
		}
		return flags[1];
	}

	// Screen size, frame time and loop ticks
	public static int width, height, tickCount;
	public static long frameDelay = 50L;
	// Key flags: 0-9 number keys (2, 4, 6, 8 also the arrows, 5 also fire), 12 and 13 the soft keys
	public static boolean[] keys = new boolean[14];
	// Pointer state: last position, held, released this tick, and a release that was no drag
	public static int pointerX, pointerY;
	public static boolean touchEnabled, touchPressed, touchReleased, tapped;
	public static boolean largeButtons, started, loading, compactMode, drawDisabled;
	// The current screen and the two screens the Launcher picks from
	public static TaldaNex current, data, state;
	public static MessageDialog popup;
	public static Menu menu = new Menu();
	// Blank placeholders for the button art
	public static Image buttonNormal, buttonPressed;

	public static boolean isPointerIn(int x, int y, int w, int h) {
		return pointerX >= x && pointerX < x + w && pointerY >= y && pointerY < y + h;
	}

	public static void resetInput() {
		for (int i = 0; i < keys.length; i++) {
			keys[i] = false;
		}
		touchPressed = touchReleased = tapped = false;
	}

	// Closes what belonged to the screen being left
	public static void resetState() {
		TaldaNex.pressedButton = -1;
		popup = null;
		menu.showing = SoftMenu.getInstance().active = false;
	}

	public static void showMessage(String text) {
		MessageBox.current = new MessageBox(text);
	}

	// The thread that runs the game loop
	public static Thread loop;

	// The game data is loaded: the game has started, its name shows, and a fresh loop takes over once the one
	// that LaunchTask ends has stopped
	public static void init() {
		started = true;
		loading = false;
		if (GameData.current != null) {
			showMessage(GameData.current.name);
		}
		final Thread last = loop;
		(loop = new Thread() {
			public void run() {
				try {
					last.join();
				} catch (InterruptedException e) {
				}
				getInstance().run();
			}
		}).start();
	}

	// A load that failed before any level loaded shows no name
	public static void onLoadFinished() {
		if (LevelManager.current != null) {
			showMessage(LevelManager.current.name);
		}
	}

	// The default handler of buttons with no callback of their own: the error dialog's two actions
	public final void handle(int msgId, Object data) {
		if (msgId == 88827 || msgId == 88828) {
			popup = null;
		}
		if (msgId == 88828) {
			current.show();
		}
	}
}
