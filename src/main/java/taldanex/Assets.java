/*
 * Each blank sheet is created once, at class load, as a mutable image one frame wide and eight
 * frames tall.
 */
package taldanex;

import javax.microedition.lcdui.Image;

/**
 * The animation sheets, blank placeholders of their frame size and frame count (the art is
 * missing).
 */
public final class Assets {
	public static Image phase0Sheet = Image.createImage(3, 3 * 8);
	/**
	 * A 20x160 sheet holds eight 20x20 frames stacked down.
	 */
	public static Image phase1Sheet = Image.createImage(20, 20 * 8);
	public static Image phase2Sheet = Image.createImage(14, 15 * 8);
	public static Image phase3Sheet = Image.createImage(8, 8 * 8);
	public static Image phase4Sheet = Image.createImage(8, 8 * 8);
	public static Image phase5Sheet = Image.createImage(14, 14 * 8);
}
