/*
 * Stores six public ints; the two-argument constructor writes its arguments to third and fifth,
 * and the no-argument one passes zero to both.
 */
package taldanex;

public final class Counter {

    private static int[] values;
    static {
        init();
    }

    public int first;
    public int second = Counter.values[0];
    public int third;
    public int fourth;
    public int fifth;
    public int sixth;

    public Counter() {
        this(Counter.values[0], Counter.values[0]);
    }
    public Counter(final int first, final int second) {
        this.third = first;
        this.fifth = second;
    }

    private static void init() {
        Counter.values = new int[] { 0 };
    }

}
