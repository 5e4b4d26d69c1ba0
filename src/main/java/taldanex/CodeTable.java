/*
 * Builds one 65-entry int array once, while the class initializes, and publishes it under two
 * public static names that share that same array.
 */
package taldanex;

public class CodeTable extends BaseCodeTable {
    // The shared constant pool, also read as constants; declared here, so any first read runs the
    // fill below
    public static int[] table, constants;

    static {
        initTable();
        // Runs after initTable returns, so constants refers to the filled array; both names alias
        // one object, so a write through either is seen through the other.
        constants = table;
    }

    static private void initTable() {
        // Slots are set in index order; entry 18 reads entry 8, so entry 8 must be written first.
        table = new int[65];
        table[0]  = 7;
        table[1]  = 1;
        table[2]  = 2;
        table[3]  = 3;
        table[4]  = 72;
        // Char literals store their char code values, so '1' becomes 49.
        table[5]  = 4;
        table[6]  = 5;
        table[7]  = 27;
        table[8]  = 6;
        table[9]  = 9;
        table[10] = 10;
        table[11] = 11;
        table[12] = 94;
        table[13] = 114;
        table[14] = 99;
        table[15] = 109;
        table[16] = 105;
        table[17] = 119;
        // A value ANDed with its own complement is always zero: with table[8] = 6, 6 & ~6 gives 0.
        table[18] = table[8]  & (table[8] ^ -1);
        table[19] = -1;
        table[20] = 40;
        table[21] = (int)'1';
        table[22] = (int)':';
        table[23] = (int)'C';
        table[24] = (int)'L';
        table[25] = (int)'U';
        table[26] = (int)')';
        table[27] = 50;
        table[28] = 59;
        table[29] = 68;
        table[30] = 77;
        table[31] = 86;
        table[32] = (int)'*';
        table[33] = (int)'3';
        table[34] = (int)'<';
        table[35] = (int)'E';
        table[36] = (int)'N';
        table[37] = (int)'W';
        table[38] = 20;
        table[39] = 22;
        table[40] = 16;
        table[41] = 17;
        table[42] = 23;
        table[43] = -2;
        table[44] = 28;
        table[45] = 46;
        table[46] = 13;
        table[47] = 15;
        table[48] = 194;
        table[49] = 174;
        table[50] = 124;
        table[51] = 125;
        table[52] = (int)'\b';
        table[53] = (int)'\022';
        table[54] = (int)'\032';
        table[55] = (int)'8';
        table[56] = (int)'I';
        table[57] = 300;
        table[58] = (int)'\035';
        table[59] = 212;
        table[60] = (int)'\036';
        table[61] = 213;
        table[62] = (int)'?';
        table[63] = (int)'/';
        // Index 64 is the last slot; adding entries needs the size above raised.
        table[64] = (int)'\030';
    }
}
