package taldanex;

public final class Settings {
    /**
     * Always -1: class initialization fills values before any instance field runs.
     */
    public int mode = values[0];
    public boolean active = false;

    private static final int[] values;

    static {
        values = new int[2];
        values[0] = -1;
        values[1] = 0;
    }

    public boolean enabled = (values[1] != 0);
}
