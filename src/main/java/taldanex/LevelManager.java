/*
 * Reads the level table once, when the class is first used, and keeps it in file order; loadLevel
 * only picks an entry as current.
 */
package taldanex;

import java.io.DataInputStream;

/**
 * The levels listed in /levels.dat (a count, then each level's name, width, height and depth)
 * and the one loaded last.
 */
public final class LevelManager {
	public static SyncVector levels = new SyncVector();
	public static LevelInfo current;

	static {
		try {
			DataInputStream in = new DataInputStream(Storage.getResourceAsStream("/levels.dat"));
			// The count is one unsigned byte, so the file lists at most 255 levels.
			for (int n = in.readUnsignedByte(); n > 0; n--) {
				LevelInfo level = new LevelInfo();
				level.name = in.readUTF();
				level.width = in.readShort();
				level.height = in.readShort();
				level.depth = in.readShort();
				levels.addElement(level);
			}
			in.close();
		} catch (Exception e) {
			// A read failure keeps the levels read so far.
			e.printStackTrace();
		}
	}

	public static void loadLevel(int index) {
		// An index outside the list makes elementAt throw; current stays null until the first
		// load.
		current = (LevelInfo) levels.elementAt(index);
	}
}
