/*
 * Holds item and child arrays, an integer count and a shared static flag, with no logic.
 */
package taldanex;

public final class Registry {

    public Item[] items;
    public int count;

    public static boolean enabled;
    public Item[] children;
}
