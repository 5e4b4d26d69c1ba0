/*
 * Mutable item reference holding category, short id and quality, each zero until set.
 */
package taldanex;

public final class ItemRef{
	public byte category;
	public short id;
	public byte quality;
}
