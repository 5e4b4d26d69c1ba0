/*
 * getStream opens the reader's own path once and keeps that stream; readStrings opens a separate
 * resource for each call and checks its key before reading.
 */
package taldanex;

import java.io.DataInputStream;

/**
 * Reads a data resource. Its string lists are resources under its folder: an int key that must
 * match the one asked for, a count, then the strings.
 */
public final class ResourceReader {
	private final String path;
	private DataInputStream stream;

	public ResourceReader(String path) {
		this.path = path;
	}

	public DataInputStream getStream() {
		if (stream == null) {
			stream = new DataInputStream(Storage.getResourceAsStream(path));
		}
		return stream;
	}

	// An absent resource or another key gives no strings
	public String[] readStrings(String name, int key) {
		try {
			// The name is appended with no separator, so path must already end with one.
			DataInputStream in = new DataInputStream(Storage.getResourceAsStream(path + name));
			if (in.readInt() != key) {
				return new String[0];
			}
			// The count is one unsigned byte, so a list holds at most 255 strings.
			String[] strings = new String[in.readUnsignedByte()];
			for (int i = 0; i < strings.length; i++) {
				strings[i] = in.readUTF();
			}
			in.close();
			return strings;
		} catch (Exception e) {
			// Any failure, a truncated list included, gives an empty array, never a partial one.
			return new String[0];
		}
	}
}
