/*
 * Mutable rectangle with an integer id; every field is public and starts at zero.
 */
package taldanex;

public final class Bounds {

   public int x;
   public int y;
   public int width;
   public int height;
   public int id;
}
