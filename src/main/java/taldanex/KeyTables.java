/*
 * Fills seven static int lookup tables once, when the class is initialized, using lengths, indices
 * and values taken from the constants array inherited from CodeTable. Each table is built in a
 * local array and only then assigned to its public field. All seven have length constants[0] and
 * index into the same slots, chosen from constants[1], [2], [3], [5], [6] and [8]. The fifth to
 * seventh tables also set slot constants[18]. Any slot not written keeps Java's default of zero.
 */
package taldanex;

public class KeyTables
        extends CodeTable {
    // Declared here, so any first read runs the fill below
    public static int[] firstTable, secondTable, thirdTable, fourthTable, fifthTable, sixthTable, seventhTable;

    static {
        // A static initializer runs once per class load, so the tables are filled a single time
        // and shared by every user.
        initTables();
    }

    // Builds the six lookup tables; sizes, positions and values all come from the shared constants array.
    private static void initTables() {
        // Slots fill in pairs here: constants[1] and [2] get constants[1], [3] and [5] get
        // constants[4], and [6] and [8] get constants[7].
        int[] first = new int[constants[0]];
        first[constants[1]] = constants[1];
        first[constants[2]] = constants[1];
        first[constants[3]] = constants[4];
        first[constants[5]] = constants[4];
        first[constants[6]] = constants[7];
        first[constants[8]] = constants[7];
        // The field is assigned only after every write, so it is never set to a partly filled
        // array.
        firstTable = first;
        int[] second = new int[constants[0]];
        second[constants[1]] = constants[9];
        second[constants[2]] = constants[9];
        second[constants[3]] = constants[10];
        second[constants[5]] = constants[10];
        second[constants[6]] = constants[11];
        second[constants[8]] = constants[11];
        secondTable = second;
        int[] third = new int[constants[0]];
        // Only three slots are set, all to constants[1]; slots constants[1], [3] and [6] stay
        // zero.
        third[constants[2]] = constants[1];
        third[constants[5]] = constants[1];
        third[constants[8]] = constants[1];
        thirdTable = third;
        int[] fourth = new int[constants[0]];
        fourth[constants[1]] = constants[12];
        fourth[constants[2]] = constants[13];
        fourth[constants[3]] = constants[14];
        fourth[constants[5]] = constants[15];
        fourth[constants[6]] = constants[16];
        fourth[constants[8]] = constants[17];
        fourthTable = fourth;
        int[] fifth = new int[constants[0]];
        // The fifth, sixth and seventh tables all give slot constants[18] the value constants[19];
        // their other six slots take consecutive constants entries in order.
        fifth[constants[18]] = constants[19];
        fifth[constants[1]] = constants[20];
        fifth[constants[2]] = constants[21];
        fifth[constants[3]] = constants[22];
        fifth[constants[5]] = constants[23];
        fifth[constants[6]] = constants[24];
        fifth[constants[8]] = constants[25];
        fifthTable = fifth;
        int[] sixth = new int[constants[0]];
        sixth[constants[18]] = constants[19];
        sixth[constants[1]] = constants[26];
        sixth[constants[2]] = constants[27];
        sixth[constants[3]] = constants[28];
        sixth[constants[5]] = constants[29];
        sixth[constants[6]] = constants[30];
        sixth[constants[8]] = constants[31];
        sixthTable = sixth;
        int[] seventh = new int[constants[0]];
        seventh[constants[18]] = constants[19];
        seventh[constants[1]] = constants[32];
        seventh[constants[2]] = constants[33];
        seventh[constants[3]] = constants[34];
        seventh[constants[5]] = constants[35];
        seventh[constants[6]] = constants[36];
        seventh[constants[8]] = constants[37];
        seventhTable = seventh;
    }
}
