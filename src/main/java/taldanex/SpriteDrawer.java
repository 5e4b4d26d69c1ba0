package taldanex;

import javax.microedition.lcdui.Image;

import main.GameCanvas;

public final class SpriteDrawer {
   public int frame;
   private int x;
   private int y;
   private static int[] offsets;

   private Object loadCached() {
      return Resources.images.get(String.valueOf(this.frame));
   }

   public SpriteDrawer(int column, int row) {
      // Centre of the cell: column 2 gives 2*24+12=60.
      this.x = column * offsets[0] + offsets[1];
      // One extra cell puts y at the cell's bottom edge, plus 3: row 1 gives 51.
      this.y = row * offsets[0] + offsets[0] + offsets[2];
   }

   public final void draw(GraphicsHelper g) {
      // A frame with no cached image draws nothing.
      if (!GameCanvas.drawDisabled && this.loadCached() != null) {
         g.drawImage((Image)this.loadCached(), this.x, this.y,  offsets[3]);
      }

   }

   // cell size, x offset, y offset, anchor passed to drawImage
   private static void initOffsets() {
      offsets = new int[4];
      offsets[0] = 24;
      offsets[1] = 12;
      offsets[2] = 3;
      offsets[3] = 33;
   }

   static {
      initOffsets();
   }
}
