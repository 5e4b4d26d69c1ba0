/*
 * Holds a name, a count and an Item array; nothing here ties count to items.length.
 */
package taldanex;

public final class Inventory {

   public int count;
   public String name;
   public Item[] items;
}
