/*
 * Holds string values and string arrays in public static fields with no initializers, so each
 * reads as null until some code assigns it; with no methods, all reads and writes go straight to
 * these fields, and each field holds a single value shared across the program.
 */
package taldanex;

// Shared text values and text lists, set and read elsewhere in the program.
public final class TextHolder {
    /**
     * Like every String field here, this starts as null, so calling a String method on it before
     * it is assigned throws NullPointerException.
     */
    public static String text1;
    public static String text2;
    public static String text4;
    public static String text5;
    public static String text6;
    public static String text7;
    public static String text8;
    public static String text10;
    public static String text11;
    public static String text12;
    public static String text13;
    public static String text14;
    public static String text15;
    public static String text17;
    public static String text18;
    public static String text19;
    public static String text20;
    public static String text22;
    public static String text23;
    public static String text24;
    public static String text25;
    public static String text26;
    public static String text27;
    public static String text28;
    public static String text29;
    public static String text30;
    public static String text32;
    public static String text33;
    public static String text35;
    public static String text37;
    public static String text38;
    public static String text39;
    public static String text40;
    public static String text41;
    public static String text42;
    public static String text43;
    public static String text44;
    public static String text45;
    /**
     * Arrays are held by reference, so changing an element through any reference to the assigned
     * array is seen by every reader of this field.
     */
    public static String[] textArray3;
    public static String[] textArray9;
    public static String[] textArray16;
    public static String[] textArray21;
    public static String[] textArray31;
    public static String[] textArray34;
    /**
     * Because this field is not final, any code can replace the array; a reader that saved the
     * earlier reference in a local variable keeps seeing the old array.
     */
    public static String[] textArray36;
}
