/*
 * Pairs an optional image with a millisecond timestamp taken at construction and an elapsed count
 * starting at zero.
 */
package taldanex;

import javax.microedition.lcdui.Image;

public final class FrameTimer {
    public FrameTimer() {
        this.image = null;
        this.elapsed = 0L;
        this.startTime = System.currentTimeMillis();
    }

    public long elapsed;

    public Image image;

    public long startTime;
}
