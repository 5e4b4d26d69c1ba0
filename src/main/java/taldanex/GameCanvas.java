package taldanex;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public final class GameCanvas extends Canvas implements Runnable {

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
		int divX = x / pointerDivisor;
		int divY = y / pointerDivisor;
		engine.pointerReleased(divX, divY);
	}
	
	protected final void pointerDragged(int x, int y) {
		int divX = x / pointerDivisor;
		int divY = y / pointerDivisor;
		engine.pointerDragged(divX, divY);
	}

	protected final void pointerPressed(int x, int y) {
		int divX = x / pointerDivisor;
		int divY = y / pointerDivisor;
		engine.pointerPressed(divX, divY);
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
		ScreenMetrics.pointerScale = pointerDivisor = flags[0];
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
					long delay = processingTime < FrameTiming.frameDelay ? FrameTiming.frameDelay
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
			return ((Displayable) this).getHeight();
		}
		return flags[1];
	}

	public final int getScreenWidth() {
		if (pointerDivisor == flags[0]) {
			return ((Displayable) this).getWidth();
		}
		return flags[1];
	}

}
