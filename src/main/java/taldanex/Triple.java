/*
 * Groups three public, mutable ints into one value, with no checks.
 */
package taldanex;

public final class Triple {
	public int first, second, third;
}
