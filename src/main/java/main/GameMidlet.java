/*
 * Starts the program once. It builds the canvas and its engine, shows it, loads resources and the
 * server list, makes MainScreen the current screen, shows the Launcher and starts the canvas's
 * loop thread. Pausing resets input; destroying clears the running flag.
 */
package main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import taldanex.Launcher;
import taldanex.MainScreen;
import taldanex.Resources;

/**
 * The program's MIDlet: shows the game canvas, starts its loop and hands over to the Launcher.
 */
public final class GameMidlet extends MIDlet {
	public static GameMidlet instance;
	// The chosen server: host, port and type, picked from the server list
	public static String serverHost;
	public static int currentPort;
	public static byte currentType;
	public static String[] serverHosts;
	public static int[] serverPorts;
	public static byte[] serverTypes;

	public GameMidlet() {
		instance = this;
	}

	protected void startApp() {
		// MIDP calls startApp again on resume; once the canvas exists nothing is rebuilt and no
		// second loop thread starts.
		if (GameCanvas.instance != null) {
			return;
		}
		GameCanvas canvas = GameCanvas.getInstance();
		canvas.engine = new GameEngine(canvas);
		Display.getDisplay(this).setCurrent(canvas);
		Resources.loadServerList();
		Resources.load();
		// A try points the program at a server on this machine with these two properties
		if (getAppProperty("Server-Host") != null) {
			serverHost = getAppProperty("Server-Host");
			// A set Server-Host needs a numeric Server-Port, or parseInt throws.
			currentPort = Integer.parseInt(getAppProperty("Server-Port"));
		}
		GameCanvas.data = GameCanvas.state = new MainScreen();
		new Launcher().show();
		(GameCanvas.loop = new Thread(canvas)).start();
	}

	protected void pauseApp() {
		GameCanvas.resetInput();
	}

	protected void destroyApp(boolean unconditional) {
		GameCanvas.running = false;
	}
}
