/*
 * Runs the main menu through handle(): ids from the soft buttons and menu items pick an action,
 * and the connection callbacks set the status line. Once connected it gives RequestThread a status
 * request. Each tick moves between chat tabs on keys 4 and 6. After a level loads, each tick also
 * builds and advances the level's animation and runs the dispatcher's second pass. paint() shows
 * the host, the status or loading line, the last four texts of the current tab and the animation.
 */
package taldanex;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import main.GameCanvas;
import main.GameMidlet;

/**
 * The main screen: its menu opens the server list, the settings and up-time forms, the text
 * input and the chat tabs, connects to the chosen server, loads the game and runs the bot.
 */
public final class MainScreen extends GameScreen implements Callback, ConnectionListener {
	/**
	 * Menu item i gets id i + 1, so "Servers" is 1 and "Stop bot" is 10, matching the cases in
	 * handle().
	 */
	private static final String[] actions = { "Servers", "Connect", "Settings", "Up-time", "Text input",
			"Chat tabs", "Load level", "Load game", "Start bot", "Stop bot" };
	public String status = "";
	public boolean chatShown;
	// The loaded level's animations: a HeroGame and a SceneTimer, made when a level has loaded
	private LevelInfo level;
	private HeroGame animation;
	private SceneTimer timer;
	private final TextInputOwner input = new TextInputOwner() {
		public void submitText(String text) {
			ChatTabs.getInstance().current().addText(text);
			status = text;
		}
	};

	public MainScreen() {
		// Soft buttons: id 100 opens the action menu, 2 connects and 101 exits.
		leftButton = new Button("Menu", this, 100, null);
		middleButton = new Button("Connect", this, 2, null);
		rightButton = new Button("Exit", this, 101, null);
	}

	// A chosen action closes the menu; the menu and the server list open it again
	public final void handle(int msgId, Object data) {
		GameCanvas.menu.showing = false;
		switch (msgId) {
		case 100:
			SyncVector list = new SyncVector();
			for (int i = 0; i < actions.length; i++) {
				list.addElement(new Button(actions[i], this, i + 1, null));
			}
			GameCanvas.menu.setItems(list);
			break;
		case 1:
			Resources.fillServerMenu();
			break;
		case 2:
			status = "Connecting";
			// A new connect ends the session that is open first
			NetClient.getInstance().finish();
			NetClient.getInstance().listener = this;
			NetClient.getInstance().connect("socket://" + GameMidlet.serverHost + ":" + GameMidlet.currentPort);
			break;
		case 3:
			Display.getDisplay(GameMidlet.instance).setCurrent(new SettingsScreen().form);
			break;
		case 4:
			TimeForm.getInstance().updateFields();
			break;
		case 5:
			input.openInput(actions[4]);
			break;
		case 6:
			chatShown = !chatShown;
			break;
		case 7:
			startLoading(new GameThread(0));
			break;
		case 8:
			startLoading(new LaunchTask(0));
			break;
		case 9:
			Bot.start(new Hero(), null);
			break;
		case 10:
			BotController.stopAll();
			break;
		case 101:
			GameMidlet.instance.notifyDestroyed();
			break;
		}
	}

	private void startLoading(Runnable task) {
		// Set before the thread starts, so the next paint already shows Loading.
		GameCanvas.loading = true;
		new Thread(task).start();
	}

	public final void onConnected() {
		status = "Connected";
		// RequestThread sends the status request three times.
		count = 3;
		request = new ByteCodec((byte) GameActions.STATUS);
		new Thread(new RequestThread(this)).start();
	}

	public final void onConnectFailed() {
		status = "Connection failed";
	}

	// With the chat tabs shown, 4 and 6 move between the tabs
	public final void tick() {
		if (chatShown && (GameCanvas.keys[4] || GameCanvas.keys[6])) {
			if (GameCanvas.keys[4]) {
				ChatTabs.getInstance().moveBack();
			} else {
				ChatTabs.getInstance().moveForward();
			}
			// Keys are cleared once used, so one press moves one tab.
			GameCanvas.keys[4] = GameCanvas.keys[6] = false;
		}
		// Compared by reference; level starts null, so nothing animates until a level loads, and
		// each newly loaded level rebuilds the timer and animation.
		if (LevelManager.current != level) {
			level = LevelManager.current;
			timer = new SceneTimer();
			timer.sprite = new SpriteSheet(Image.createImage(18, 18), 18, 18);
			timer.durationB = 5000;
			timer.startMillis = System.currentTimeMillis();
			animation = new HeroGame(GameCanvas.width / 2 - 30, GameCanvas.height / 2 + 40, 1);
		}
		if (animation != null) {
			// The sheets hold 8 frames
			animation.update();
			animation.frame %= 8;
			// Passes the level's index in the table, or -1 if it is not listed.
			HandlerRegistry.dispatcher.dispatchSecond(null, LevelManager.levels.indexOf(level), 0);
		}
	}

	public final void paint(GraphicsHelper g) {
		super.paint(g);
		int h = TextDrawer.instance.getHeight();
		g.setColor(0xFFFFFF);
		// valueOf shows "null" until a host is chosen.
		TextDrawer.instance.drawText(g, String.valueOf(GameMidlet.serverHost), 4, 4, 0);
		TextDrawer.instance.drawText(g, GameCanvas.loading ? "Loading" : status, 4, 4 + h, 0);
		if (chatShown) {
			Entry tab = ChatTabs.getInstance().current();
			TextDrawer.instance.drawText(g, "< " + tab.label + " >", GameCanvas.width / 2, 8 + 2 * h, 2);
			// Shows at most the last four texts: with 10 texts, entries 6 to 9, one text height
			// apart.
			for (int i = Math.max(0, tab.texts.size() - 4), y = 8 + 3 * h; i < tab.texts.size(); i++, y += h) {
				TextDrawer.instance.drawText(g, (String) tab.texts.elementAt(i), 4, y, 0);
			}
		}
		if (animation != null) {
			animation.paint(g);
			timer.draw(GameCanvas.width / 2 + 30, GameCanvas.height / 2 + 30, g);
		}
	}
}
