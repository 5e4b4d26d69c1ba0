package taldanex;

public final class Record {
    public Label name;
    public ItemList items;
    public ValueTable value;
    public boolean enabled;
    public int count;

    /**
     * count must lie within value.entries, or the array access throws.
     */
    public final int getIndex() {
        return value.entries[count].index;
    }
}
