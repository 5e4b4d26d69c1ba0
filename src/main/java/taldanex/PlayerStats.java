/*
 * Public int fields for stats such as hp, level, exp and gold, plus position and size.
 */
package taldanex;

public final class PlayerStats {

   public int hp;
   public int mp;
   public int attack;
   public int defense;
   public int speed;
   public int luck;
   public int level;
   public int exp;
   public int gold;
   public int x;
   public int y;
   public int width;
   public int height;
}
