/*
 * Carries no state, so owners differ only by identity, and DEFAULT is one shared instance.
 */
package taldanex;

/**
 * Who an item belongs to; items made from a label alone get DEFAULT.
 */
public final class Owner {
	public static final Owner DEFAULT = new Owner();
}
