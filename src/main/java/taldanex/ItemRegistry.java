/*
 * Static id-to-Item table: register stores each item under item.id, and lookup casts the stored
 * value back.
 */
package taldanex;

public final class ItemRegistry{
	private static SyncTable items = new SyncTable();
	
	public static void register(Item item){
		items.put(item.id, item);
	}
	
	public static Item lookup(short key){
		return (Item) items.get(key);
	}
}
