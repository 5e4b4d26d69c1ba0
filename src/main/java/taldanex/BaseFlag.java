/*
 * Base for flags that a player's data updates and tests.
 */
package taldanex;

public abstract class BaseFlag {
	public abstract void update(Player data, byte a, byte b);

	public abstract boolean check(Player data);
}
