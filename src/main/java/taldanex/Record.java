/*
 * Holds a named record; getIndex reads the index of the lookup entry selected by count.
 */
package taldanex;

public final class Record {
    public Label name;
    public SyncVector items;
    public Lookup value;
    public boolean enabled;
    public int count;

    public final int getIndex() {
        return value.entries[count].index;
    }

    public String title;
    public String summary;
}
