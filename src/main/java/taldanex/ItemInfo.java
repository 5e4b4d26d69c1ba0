/*
 * Plain holder for an item's stats, name, description, price and level, set by one constructor.
 */
package taldanex;

public final class ItemInfo{
	public int cost, attack, type, level;
	public String description, name;
	public int defense;
	
	public ItemInfo(byte type, int attack, int defense, String name,
			String description, int cost, int level) {
		this.attack = attack;
		this.defense = defense;
		// The byte argument widens to int here.
		this.type = type;
		this.name = name;
		this.description = description;
		this.cost = cost;
		this.level = level;
	}
}
