/*
 * Treats an image as a vertical stack of equal tiles read from its left edge; the constructor
 * precomputes each tile's top offset and draw passes one tile to GraphicsHelper.drawRegion.
 */
package taldanex;

import javax.microedition.lcdui.Image;

public final class SpriteSheet {
	   public final void draw(int rowIndex, int x, int y, int transform, int anchor, GraphicsHelper g) {
	        // Out-of-range row indices are skipped silently instead of throwing.
	        if(rowIndex >= 0 && rowIndex < this.rowCount) {
	           // The source x is constants[0], which is zero, so only the leftmost tile column is
	           // ever drawn.
	           g.drawRegion(this.image, SpriteSheet.constants[0], this.rowOffsets[rowIndex], this.tileWidth, this.tileHeight, transform, x, y, anchor);
	        }
	    }

    private int rowCount;

    private int tileHeight;

    private int tileWidth;
    private int imageHeight;
    public Image image;
    private int[] rowOffsets;

    private static int[] constants;

    static {
        SpriteSheet.initConstants();
    }

    public SpriteSheet(Image image, int tileWidth, int tileHeight) {
        this.image = image;
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
        this.imageHeight = image.getHeight();
        // Integer division drops a partial bottom tile: height 100 with tileHeight 32 gives 3
        // rows.
        this.rowCount = this.imageHeight / tileHeight;
        this.rowOffsets = new int[this.rowCount];

        for(int row = SpriteSheet.constants[0]; row < this.rowCount; ++row) {
            this.rowOffsets[row] = row * tileHeight;
        }

    }

    private static void initConstants() {
        SpriteSheet.constants = new int[1];
        SpriteSheet.constants[0] = 0;
    }


}
