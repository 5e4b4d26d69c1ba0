/*
 * Static helpers for splitting and replacing text, grouping digits, formatting durations, random
 * numbers, a message dialog, opening a URL and reading length-prefixed byte arrays. Constants come
 * from the shared table, which the static initializer fills before any method runs.
 */
package taldanex;

import java.io.DataInputStream;
import java.util.Random;

import main.GameCanvas;
import main.GameMidlet;

public final class Utils {

	private static int[] table;
	
	private static Random random;
	
	static {
		initTable();
		random = new Random();
	}
	
	private static void initTable() {
		table = new int[12];
		table[0] = -7;
		table[1] = 14;
		table[2] = 0;
		table[3] = -1;
		table[4] = 45;
		table[5] = 1;
		table[6] = 3;
		table[7] = 88827;
		table[8] = 88828;
		table[9] = 3 ^ 0x3f;
		table[10] = 24;
		table[11] = 9;
	}
	
	/**
	 * Empty pieces are kept and the rest after the last match is always added, so "a,,b" split on
	 * "," gives a, an empty string and b.
	 */
	public static String[] split(String s, String splitStr) {
		SyncVector vector = new SyncVector();
		int len = splitStr.length();
		int i = s.indexOf(splitStr);
		while(i >= 0) {
			vector.addElement(s.substring(table[2], i));
			s = s.substring(i + len);
			i = s.indexOf(splitStr);
		}
		vector.addElement(s);
		String res[] = new String[vector.size()];
		if(vector.size() > 0) {
			for(int j = table[2]; j < vector.size(); j++) {
				res[j] = (String)vector.elementAt(j);
			}
			return res;
		} else {
			return res;
		}
	}
	
	// Inserts a group separator every three digits, keeping a leading sign
	public static String groupDigits(String s) {
		String res = "", data = "";
		if(s.equals("")) {
			return res;
		}
		String str = s;
		if(str.charAt(table[2]) == table[4]) {
			data = StringDecoder.decode("45");
			str = str.substring(table[5]);
		}
		// A separator follows each digit that has 3, 6 and so on digits to its right, so "1234567"
		// gets one after the 1 and one after the 4.
		for(int j = str.length() - table[5];j >= 0; j--) {
			if((str.length() - table[5] - j) % table[6] == 0 && (str.length() - table[5] - j) > 0) {
				res = str.charAt(j) + StringDecoder.decode("46") + res;
			} else {
				res = str.charAt(j) + res;
			}
		}
		res = data + res;
		return res;
	}
	
	// Formats a number of seconds as days/hours, hours/minutes or minutes/seconds
	public static String formatSeconds(int seconds) {
		int hours = table[2], minutes = table[2], days = table[2];
		// Thresholds are table[9] = 3 ^ 0x3f = 60 and table[10] = 24, so exactly 60 seconds is 1
		// minute. For example, 3725 gives 62 minutes and 5 seconds, then 1 hour and 2 minutes.
		if(seconds >= table[9]) {
			minutes = seconds / table[9];
			seconds = seconds % table[9];
		}
		if(minutes >= table[9]) {
			hours = minutes / table[9];
			minutes = minutes % table[9];
		}
		if(hours >= table[10]) {
			days = hours / table[10];
			hours = hours % table[10];
		}
		String str = "";
		// Only the two largest units are shown: the days form drops minutes and seconds, and the
		// hours form drops seconds.
		if(days > 0) {
			str += days;
			str += StringDecoder.decode("0C");
			str += hours;
			str += StringDecoder.decode("00");
		} else if(hours > 0) {
			str += hours;
			str += StringDecoder.decode("00");
			str += minutes;
			str += StringDecoder.decode("4F");
		} else {
			// Values up to table[11] = 9 get the decoded "58" string in front, and larger values
			// are written alone.
			if(minutes > table[11]) {
				str += minutes;
			} else {
				str += StringDecoder.decode("58");
				str += minutes;
			}
			str += StringDecoder.decode("52");
			if(seconds > table[11]) {
				str += seconds;
			} else {
				str += StringDecoder.decode("58");
				str += seconds;
			}
		}
		return str;
	}

	public static void showMessage(String str, short error) {
		// The title is a decoded string followed by the error code, and each Button gets the
		// canvas instance plus table[7] or table[8].
		MessageDialog.show(str, StringDecoder.decode("1B181D5D1F1B").concat(String.valueOf(error)),
				new Button("", GameCanvas.getInstance(), table[7], null),
				new Button("", GameCanvas.getInstance(), table[8], null));
	}	
	
	public static void openUrl(String s) {
		try {
			GameMidlet.instance.platformRequest(s);
		} catch(Exception e) { 
			e.printStackTrace();
		} finally {
			// This runs whether or not the request throws, so every call ends the MIDlet.
			GameMidlet.instance.notifyDestroyed();
		}
	}
	
	public static int randomBelow(int max) {
		// max must be positive, because Random.nextInt rejects zero or less.
		return random.nextInt(max);
	}
	
	public static int randomValue() {
		// This is -7 plus a value from 0 to 13, giving a result from -7 to 6.
		return table[0] + random.nextInt(table[1]);
	}
	
	public static String replace(String s, String from, String to) {
		StringBuffer buf = new StringBuffer();
		int i;
		// table[3] is -1, the not-found result of indexOf, so replace("a.b.c", ".", "-") gives
		// "a-b-c".
		while ((i = s.indexOf(from)) != table[3]) {
			buf.append(s.substring(0, i)).append(to);
			s = s.substring(i + from.length());
		}
		buf.append(s);
		return buf.toString();
	}

	public static byte[] readBytes(ResourceReader in) {
		try {
			// The stream holds a 4-byte length and then that many bytes. A short stream or a
			// negative length is caught, printed and returned as null, so callers must check for
			// null.
			byte[] bytes = new byte[in.getStream().readInt()];
			in.getStream().readFully(bytes);
			return bytes;
		} catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static byte[] readBytes(DataInputStream in) {
		try {
			byte[] bytes = new byte[in.readInt()];
			in.readFully(bytes);
			return bytes;
		} catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static byte[] loadBytes(ResourceReader in) {
		try {
			// These are the same steps as readBytes(ResourceReader), with the same null result on
			// failure.
			byte[] bytes = new byte[in.getStream().readInt()];
			in.getStream().readFully(bytes);
			return bytes;
		} catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
}
