/*
 * A drawing anchor that centers on the point both ways.
 */
package taldanex;

import javax.microedition.lcdui.Graphics;

/**
 * Anchor points for drawing.
 */
public final class Anchor {
	public static final int CENTER = Graphics.HCENTER | Graphics.VCENTER;
}
