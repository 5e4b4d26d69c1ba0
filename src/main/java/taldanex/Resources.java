/*
 * Builds the server list and lets the player choose a server through the game menu. The list
 * resource's name is assembled from the code table during class initialization. loadServerList
 * then reads that resource into the server arrays held by GameMidlet, and fillServerMenu turns
 * each name into a menu button. Pressing a button, or a call to load, goes through selectServer,
 * which copies one entry into the current host, port and type and can store its index.
 */
package taldanex;

import java.io.InputStream;

import main.GameMidlet;
import main.GameCanvas;

/**
 * Its only instance exists to receive button presses as a Callback, and it is created on first use
 * in fillServerMenu.
 */
public final class Resources implements Callback
{
	private static Resources instance;
	public static String[] names;
	// Images by frame number, and the readers of the text tables
	public static SyncTable images = new SyncTable();
	public static ResourceReader textReader = new ResourceReader("/text/");
	public static ResourceReader nameReader = new ResourceReader("/names/");
	// Builds the name of the server list resource from the code table
	static
	{ Resources.initCodes();
	// Every one of the 17 positions is assigned exactly once: indexes 0 to 3 come from
	// codes[0..3], and the other thirteen come from codes[10], codes[12], codes[14], codes[16],
	// codes[18], codes[20], codes[22] and codes[24..30].
	final byte[] array;
	(array = new byte[Resources.codes[5]])[Resources.codes[0]] = (byte)Resources.codes[6];
	array[Resources.codes[1]] = (byte)Resources.codes[7];
	array[Resources.codes[2]] = (byte)Resources.codes[8];
	array[Resources.codes[3]] = (byte)Resources.codes[9];
	array[Resources.codes[10]] = (byte)Resources.codes[11];
	array[Resources.codes[12]] = (byte)Resources.codes[13];
	array[Resources.codes[14]] = (byte)Resources.codes[15];
	array[Resources.codes[16]] = (byte)Resources.codes[17];
	array[Resources.codes[18]] = (byte)Resources.codes[19];
	array[Resources.codes[20]] = (byte)Resources.codes[21];
	array[Resources.codes[22]] = (byte)Resources.codes[23];
	array[Resources.codes[24]] = (byte)Resources.codes[19];
	array[Resources.codes[25]] = (byte)Resources.codes[21];
	array[Resources.codes[26]] = (byte)Resources.codes[27];
	array[Resources.codes[28]] = (byte)Resources.codes[15];
	array[Resources.codes[29]] = (byte)Resources.codes[6];
	array[Resources.codes[30]] = (byte)Resources.codes[15];
	text = new String(array); }
	/**
	 * The static block above has already run, and a field with no initializer is not reset, so
	 * codes and text keep the values it set.
	 */
	private static int[] codes;
	private static String text;
	
	public static String readText(final String s) {
		final InputStream resourceAsStream = Storage.getResourceAsStream(StringDecoder.decode("47").concat(s));
		String result;
		try {
			// The whole stream is sized from available(). Any exception while reading or
			// converting the bytes makes the method return an empty string.
			final byte[] array = new byte[resourceAsStream.available()];
			resourceAsStream.read(array);
			resourceAsStream.close();
			result = new String(array, StringDecoder.decode("3D21284A08"));
		}
		catch (Exception ex) {
			result = "";
		}
		return result;
	}
	
	public static void load() {
		// Index 0 is applied first, so a stored index that cannot be loaded or selected leaves the
		// first server in place. This read of serverHosts sits outside the try, so an empty host
		// table throws to the caller.
		GameCanvas.menu.selectedIndex = Resources.codes[0];
		GameMidlet.serverHost = GameMidlet.serverHosts[Resources.codes[0]];
		try {
			// codes[0] is 0, so save is false here and the stored index is not written back.
			selectServer(Storage.loadInt(StringDecoder.decode("011B0A34554647551A")), Resources.codes[0] != 0);
		}
		catch (Exception ex) {}
	}
	
	// Fills the menu with one entry per server and restores the saved choice
	public static void fillServerMenu() {
		final SyncVector list = new SyncVector();
		for (int i = Resources.codes[0]; i < Resources.names.length; i++) {
			final String s = Resources.names[i];
			if (Resources.instance == null) {
				Resources.instance = new Resources();
			}
			// Each button carries message id 1 and its own index. With three names, the buttons
			// carry 0, 1 and 2, which handle passes to selectServer.
			list.addElement(new Button(s, Resources.instance, Resources.codes[1], Integer.valueOf(i)));
		}
		GameCanvas.menu.setItems(list);
		// The stored index is applied only when it is not -1 and the game has not started.
		if (Storage.loadInt(StringDecoder.decode("011B0A34554647551A")) != Resources.codes[4] && !GameCanvas.started) {
			GameCanvas.menu.selectedIndex = Storage.loadInt(StringDecoder.decode("011B0A34554647551A"));
		}
	}
	
	// Parses the server list resource into names, hosts, ports and types
	public static void loadServerList() {
		try {
			final String[] lines;
			// All four arrays are sized from the line count before any line is parsed. A line with
			// fewer than four fields, or with a port or type that does not parse, ends the loop
			// and leaves the later slots null or zero.
			Resources.names = new String[(lines = Utils.split(readText(Resources.text).trim(), StringDecoder.decode("44"))).length];
			GameMidlet.serverHosts = new String[lines.length];
			GameMidlet.serverPorts = new int[lines.length];
			GameMidlet.serverTypes = new byte[lines.length];
			for (int i = Resources.codes[0]; i < lines.length; i++) {
				final String[] parts;
				final String name = (parts = Utils.split(lines[i], StringDecoder.decode("52")))[Resources.codes[0]].trim();
				final String host = parts[Resources.codes[1]].trim();
				final int port = Integer.parseInt(parts[Resources.codes[2]].trim());
				final byte type = Byte.parseByte(parts[Resources.codes[3]].trim());
				Resources.names[i] = name;
				GameMidlet.serverHosts[i] = host;
				GameMidlet.serverPorts[i] = port;
				GameMidlet.serverTypes[i] = type;
			}
		}
		catch (Exception ex) {
			System.out.println(StringDecoder.decode("041A0747545B52100C14000F1047505300551D0242425442"));
			ex.printStackTrace();
		}
	}

	
	@Override
	public final void handle(final int msgId, final Object data) {
		if (msgId == Resources.codes[1]) {
			// Presses from the menu are saved, so load can restore them later.
			selectServer(((Integer)data).intValue(), Resources.codes[1] != 0);
		}
	}
	
	/**
	 * With an out-of-range index, the serverHosts read throws after the menu is hidden, so the
	 * other server fields keep their old values.
	 */
	private static void selectServer(final int index, final boolean save) {
		GameCanvas.menu.showing = Resources.codes[0] != 0;
		GameMidlet.serverHost = GameMidlet.serverHosts[index];
		GameMidlet.currentPort = GameMidlet.serverPorts[index];
		GameMidlet.currentType = GameMidlet.serverTypes[index];
		GameCanvas.menu.selectedIndex = index;
		if (save) {
			Storage.saveInt(StringDecoder.decode("011B0A34554647551A"), index);
		}
	}

	
	/**
	 * Entries 0 to 3 hold 0 to 3 and serve as indexes and flags, and entry 4 holds the -1 that
	 * fillServerMenu checks for. Entry 5 gives the size of the assembled name.
	 */
	private static void initCodes() {
		(Resources.codes = new int[31])[0] = 0;
		Resources.codes[1] = 1;
		Resources.codes[2] = 2;
		Resources.codes[3] = 3;
		Resources.codes[4] = -1;
		Resources.codes[5] = 17;
		Resources.codes[6] = 120;
		Resources.codes[7] = 49;
		Resources.codes[8] = 47;
		Resources.codes[9] = 76;
		Resources.codes[10] = 4;
		Resources.codes[11] = 105;
		Resources.codes[12] = 5;
		Resources.codes[13] = 115;
		Resources.codes[14] = 6;
		Resources.codes[15] = 116;
		Resources.codes[16] = 7;
		Resources.codes[17] = 83;
		Resources.codes[18] = 8;
		Resources.codes[19] = 101;
		Resources.codes[20] = 9;
		Resources.codes[21] = 114;
		Resources.codes[22] = 10;
		Resources.codes[23] = 118;
		Resources.codes[24] = 11;
		Resources.codes[25] = 12;
		Resources.codes[26] = 13;
		Resources.codes[27] = 46;
		Resources.codes[28] = 14;
		Resources.codes[29] = 15;
		Resources.codes[30] = 16;
	}
}
