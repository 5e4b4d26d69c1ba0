/*
 * Every call gives back the very object it was passed, null included.
 */
package taldanex;

/**
 * The one decode call for the program's hidden strings. It returns its argument unchanged: the
 * strings stay as they are written.
 */
public final class StringDecoder {
	public static String decode(String s) {
		// Returns its argument unchanged.
		return s;
	}
}
