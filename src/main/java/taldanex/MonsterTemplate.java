/*
 * Holds a monster's name; the static table is filled by other code before names are read.
 */
package taldanex;

public final class MonsterTemplate {
	/** Indexed by monster id. */
	public static MonsterTemplate[] templates;
	public String name;
}
