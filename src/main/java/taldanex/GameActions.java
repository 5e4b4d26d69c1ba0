/*
 * Builds each request as a ByteCodec with a one-byte tag followed by its int values and gives it
 * to the shared NetClient. send() hands it over without waiting, while selectMenu() goes through
 * request().
 */
package taldanex;

import java.io.IOException;

import main.GameCanvas;

/**
 * The player's requests to the game server, and texts on screen.
 */
public final class GameActions {
	/** Request tags; a request's data is its values, each written with writeInt. */
	public static final byte STATUS = 1, MENU = 2, MOVE = 3, HUNT = 4, HOME = 5;
	/** The menu the server opened last. */
	public static int currentMenu;

	public static void showText(String text) {
		GameCanvas.showMessage(text);
	}

	// Waits for the reply, so the player's state that comes before it is applied on return
	public static void selectMenu(int menu, int currentMenu, int option) {
		NetClient.getInstance().request(message(MENU, new int[] { menu, currentMenu, option }));
	}

	static void send(byte tag, int[] values) {
		NetClient.getInstance().send(message(tag, values));
	}

	private static ByteCodec message(byte tag, int[] values) {
		ByteCodec request = new ByteCodec(tag);
		try {
			for (int i = 0; i < values.length; i++) {
				// Each writeInt adds 4 big-endian bytes: HUNT for monster 7 and count 3 carries 8
				// bytes, and HOME carries none.
				request.getDataOutput().writeInt(values[i]);
			}
		} catch (IOException ignored) {
			// writes to the byte buffer do not fail
		}
		return request;
	}
}
