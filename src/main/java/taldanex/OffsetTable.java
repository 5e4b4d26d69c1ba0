package taldanex;

/**
 * Holds an array of OffsetEntry values beside a separate int size.
 */
public final class OffsetTable{
  public OffsetEntry[] entries;
  public int size;
}
