/*
 * Holds state for reading a run of byte blocks; the constructor sizes the block table and sets the
 * corruption flag from static config.
 */
package taldanex;

public final class BlockReader {
  public boolean blocksCorrupted;
  public ReaderState state = new ReaderState();
  public BlockHelper[] helpers;
  public byte[][] blocks;
  public int blockIndex;
  public byte[] remaining;
  public int position;
  public byte[] current;

  public BlockReader() {
    new ReaderState();
    // The static block has already run here, so config[0] is 4 and this gives four empty block
    // slots.
    this.blocks = new byte[config[0]][];
    this.blocksCorrupted = config[1] != 0;
  }

  private static int[] config;
  static {
    initConfig();
  }

  private static void initConfig() {
    config = new int[2];
    config[0] = 4;
    config[1] = 0;
  }
}
