/*
 * Holds an item's owner, count, id and label in public fields; the label-only constructor supplies
 * the default owner and a count read from a static one-slot table filled when the class loads.
 */
package taldanex;

public final class Item {

    /// Holds the count given to items created from a label alone.
    private static int[] limits;

    static { resetLimits(); }
    
    private static void resetLimits() {
    	limits = new int[1];
    	limits[0] = 20;
    }
    public Owner owner;
	
	public int count;

	public short id;

 public String label;

    public Item() {}
   
   public Item(final String label) {
        this.owner = Owner.DEFAULT;
        this.label = label;
        // Takes 20, the only value the table is given.
        this.count = limits[0];
    }
   
   public Item(final String label, final Owner owner,final int count) {
    	this.owner = owner;
        this.label = label;
        this.count = count;
    	
    }
   
}
