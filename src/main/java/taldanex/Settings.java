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

    private static int[] table;
    // What the settings form saves: three numbers and a text
    public static int firstNumber, secondNumber, thirdNumber;
    public static String text;
    public int value1;
    public int value2;
    public int value3;
    public int value4;
    public int value5;
    public String label;

    static {
        // Runs once at class load, so table exists before any constructor reads it.
        initTable();
    }

    public Settings(int selector, int first, int second, String label, int third, boolean enabled) {
        // A selector outside 0..6 matches no case, so value3 stays 0 and nothing is thrown.
        switch (selector) {
            case 0:
                value3 = table[0];
                break;
            case 1:
                value3 = table[1];
                break;
            case 2:
                value3 = table[2];
                break;
            case 3:
                value3 = table[3];
                break;
            case 4:
                value3 = table[4];
                break;
            case 5:
                value3 = table[5];
                break;
            case 6:
                value3 = table[6];
                break;
        }
        value1 = first;
        // Arguments map out of order: second goes to value5, third to value2; value4 stays 0.
        value5 = second;
        this.label = label;
        value2 = third;
        this.enabled = enabled;
    }

    private static void initTable() {
        table = new int[7];
        table[0] = 647;
        table[1] = 1182;
        table[2] = 1181;
        table[3] = 643;
        table[4] = 645;
        table[5] = 676;
        table[6] = 1119;
    }

    public Settings() {}
}
