package taldanex;

/**
 * Groups three ints: count goes to second, opcode to third and operandCount to first, while the
 * two-argument constructor leaves first at zero.
 */
public final class Indices {
  public int first;
  public int second;
  public int third;

    public Indices(int count, int opcode, int operandCount) {
      this.second = count;
      this.third = opcode;
      this.first = operandCount;
    }

    public Indices(int count, int opcode) {
      this.second = count;
      this.third = opcode;
    }
}
