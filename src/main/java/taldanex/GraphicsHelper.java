/*
 * Wraps an MIDP lcdui Graphics so callers draw in logical coordinates. Each position, size and
 * corner-arc dimension is multiplied by the shared static scale before it reaches the device
 * Graphics. The translation and image-size getters divide by scale to convert back. The static
 * initializer fills arcAngles and seeds scale from it, and drawArc reads the same table. Colors,
 * anchors and transforms pass through unchanged.
 */
package taldanex;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GraphicsHelper {
  // Factor between logical coordinates and device pixels
  public static int scale;
  /**
   * Every drawing call dereferences this field, so it must be non-null before any drawing method
   * runs.
   */
  public Graphics graphics;
  /**
   * Index 0 seeds scale; indices 1 and 2 are the start angle and sweep that drawArc passes on.
   */
  private static int[] arcAngles;

  public final void drawArc(int x,
                            int y,
                            int width,
                            int height) {
    // With a start of 0 and a sweep of 360 the call draws a full ellipse outline in the scaled
    // box. For example, scale 1 and (10, 10, 4, 4) give a 4-pixel circle at (10, 10).
    this.graphics.drawArc(x * scale,
                    y * scale,
                    width * scale,
                    height * scale,
                    arcAngles[1],
                    arcAngles[2]);
  }

  public final void fillRoundRect(int x,
                                  int y,
                                  int width,
                                  int height,
                                  int arcWidth,
                                  int arcHeight) {
    this.graphics.fillRoundRect(x * scale,
                          y * scale,
                          width * scale,
                          height * scale,
                          arcWidth * scale,
                          arcHeight * scale);
  }

  private static void initArcAngles() {
    arcAngles = new int[3];
    arcAngles[0] = 1;
    arcAngles[1] = 0;
    arcAngles[2] = 360;
  }

  public final void drawLine(int x1,
                             int y1,
                             int x2,
                             int y2) {
    this.graphics.drawLine(x1 * scale, y1 * scale, x2 * scale, y2 * scale);
  }

  public final void setColor(int color) {
    // Not scaled, because the value is a packed RGB color rather than a coordinate.
    this.graphics.setColor(color);
  }

  public final void setClip(int x,
                      int y,
                      int width,
                      int height) {
    this.graphics.setClip(x * scale,
                    y * scale,
                    width * scale,
                    height * scale);
  }

  public final void fillRect(int x,
                       int y,
                       int width,
                       int height) {
    this.graphics.fillRect(x * scale,
                     y * scale,
                     width * scale,
                     height * scale);
  }

  public GraphicsHelper(Graphics graphics) {
    this.graphics = graphics;
  }

  public final void drawRect(int x,
                       int y,
                       int width,
                       int height) {
    this.graphics.drawRect(x * scale,
                     y * scale,
                     width * scale,
                     height * scale);
  }

  public final void translate(int x,
                        int y) {
    this.graphics.translate(x * scale, y * scale);
  }

  public final int getTranslateX() {
    // Integer division truncates. With scale 2, a device translation of 5 reports 2. Offsets set
    // through translate() are multiples of scale, so they come back exact. A scale of zero would
    // throw ArithmeticException here.
    return this.graphics.getTranslateX() / scale;
  }

  public static int getImageHeight(Image image) {
    return image.getHeight() / scale;
  }

  public final void drawRoundRect(int x,
                                  int y,
                                  int width,
                                  int height,
                                  int arcWidth,
                                  int arcHeight) {
    this.graphics.drawRoundRect(x * scale,
                          y * scale,
                          width * scale,
                          height * scale,
                          arcWidth * scale,
                          arcHeight * scale);
  }

  public final int getTranslateY() {
    return this.graphics.getTranslateY() / scale;
  }

  public final void drawImage(Image image,
                        int x,
                        int y,
                        int anchor) {
    // The anchor is a bit mask, so only the coordinates are scaled.
    this.graphics.drawImage(image, x * scale, y * scale, anchor);
  }

  public final void drawRegion(Image image,
                         int srcX,
                         int srcY,
                         int srcWidth,
                         int srcHeight,
                         int transform,
                         int destX,
                         int destY,
                         int anchor) {
    // The source rectangle is scaled too, so image regions use the same logical units that
    // getImageWidth and getImageHeight report.
    this.graphics.drawRegion(image,
                       srcX * scale,
                       srcY * scale,
                       srcWidth * scale,
                       srcHeight * scale,
                       transform,
                       destX * scale,
                       destY * scale,
                       anchor);
  }

  /**
   * Leaves graphics null; the public field must be assigned before drawing.
   */
  public GraphicsHelper() {

  }

  static {
    // This call must come first, since the next line reads arcAngles[0]. Afterwards scale is 1, so
    // logical units equal device pixels.
    initArcAngles();
    scale = arcAngles[0];
  }

  public static int getImageWidth(Image image) {
    // Truncates like getImageHeight: a 7-pixel-wide image with scale 2 reports 3.
    return image.getWidth() / scale;
  }
}
