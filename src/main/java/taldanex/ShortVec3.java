/*
 * Stores x, y and z narrowed to shorts, with flag copied from a static counter that starts at
 * zero.
 */
package taldanex;

public final class ShortVec3{

    static { resetCounter(); }
    
    private static void resetCounter() {
    	counter = new int[1];
    	counter[0] = 0;
    }
    public short z;
    public short x;
    public short y;

    public byte tag;

    public byte flag;

    
    public ShortVec3(final int x, final int y, final int z) {
    	this.flag = (byte) counter[0];
        // Casts keep the low 16 bits, so 70000 becomes 4464.
        this.z = (short) z;
        this.x = (short) x;
        this.y = (short) y;
        
    }
  private static int[] counter;
    
}
