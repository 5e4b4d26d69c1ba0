/*
 * Holds a large set of shared strings, string arrays and two string tables, plus one helper that
 * builds a string from two inputs. These fields are public, static and not final, so any class can
 * read and reassign them. Class initialization runs initStrings from the static block, which fills
 * the private keys array. Only after that can an instance be built, because each instance copies
 * keys[0] into its shortKey field. Instances also carry two int counters that start at zero, while
 * combine reads no field and forwards its arguments to Utils.replace along with a value from
 * StringDecoder.
 */
package taldanex;

public final class StringTable {
	/**
	 * Set only by initStrings. It has no initializer of its own, so the array stored by the static
	 * block stays in place and is not reset to null afterwards.
	 */
	private static int[] keys;
	/**
	 * Like every static String field in this class, it starts as null and holds one value shared
	 * by the whole program, and any code may replace it.
	 */
	public static String text01;
	public static String text02;
	public static String text03;
	public static String text04;
	public static String text05;
	public static String text06;
	/**
	 * Each String[] field is a static reference that starts null. Reassigning one swaps the whole
	 * array for every reader, while writing an element changes the shared array in place.
	 */
	public static String[] list01;
	/**
	 * Runs in each constructor, after class initialization has filled keys, so keys[0] exists.
	 * With the one element 0x4B the narrowing cast leaves the value unchanged and shortKey becomes
	 * 75. A key above 32767 would wrap, since the cast keeps only the low 16 bits.
	 */
	public short shortKey = (short) keys[0];
	public static String text07;
	public static String text08;
	public static String text09;
	public static String[] list02;
	public static String text10;
	public static String text11;
	public static String text12;
	public static String text13;
	public static String text14;
	public static String[] list03;
	public static String text15;
	public static String text16;
	public static String[] list04;
	public static String text17;
	public static String text18;
	public static String[] list05;
	public static String text19;
	public static String text20;
	public static String[] list06;
	public static String text21;
	public static String text22;
	public static String text23;
	/**
	 * Static array of string arrays whose reference starts null, so indexing it before something
	 * assigns it throws NullPointerException.
	 */
	public static String[][] table;
	public static String text24;
	public static String text25;
	public static String text26;
	public static String text27;
	public static String text28;
	public static String text29;
	public static String text30;
	public static String text31;
	public static String text32;
	public static String text33;
	public static String text34;
	public static String text35;
	public static String text36;
	/**
	 * Per-instance counter that starts at 0 and, unlike the string fields, is not shared between
	 * objects.
	 */
	public int count;
	public static String text37;
	public static String text38;
	public static String text39;
	public static String[] list07;
	public static String text40;
	public static String text41;
	public static String[] list08;
	/**
	 * Second shared two-level table, separate from table, with the same null rule.
	 */
	public static String[][] table2;
	public static String text42;
	public static String text43;
	public static String[] list09;
	public static String text44;
	public static String text45;
	public static String text46;
	public static String text47;
	public static String text48;
	public static String text49;
	public static String[] list10;
	public static String text50;
	public static String[] list11;
	public static String[] list12;
	public static String text51;
	public static String text52;
	public static String text53;
	public static String text54;
	public static String[] list13;
	public static String text55;
	public static String text56;
	public static String text57;
	public static String text58;
	public static String[] list14;
	public static String text59;
	public static String text60;
	public static String text61;
	public static String text62;
	public static String text63;
	public static String[] list15;
	public static String text64;
	public static String[] list16;
	public static String text65;
	public static String text66;
	public static String text67;
	public static String text68;
	public static String text69;
	public static String text70;
	public static String text71;
	public static String text72;
	public static String text73;
	public static String text74;
	public static String text75;
	public static String text76;
	public static String[] list17;
	public static String text77;
	public static String text78;
	public static String text79;
	public static String text80;
	public static String text81;
	public static String text82;
	public static String text83;
	public static String text84;
	public static String text85;
	public static String text86;
	public static String[] list18;
	public static String text87;
	public static String text88;
	public static String text89;
	public static String text90;
	public static String text91;
	public static String text92;
	public static String text93;
	public static String text94;
	public static String text95;
	public static String[] list19;
	public static String text96;
	public static String[] list20;
	public static String[] list21;
	public static String text97;
	/**
	 * Second per-instance int, also starting at 0 and independent of count.
	 */
	public int otherCount;
	public static String text98;
	public static String text99;
	public static String text100;
	public static String text101;
	public static String[] list22;
	public static String text102;
	public static String[] list23;
	public static String text103;
	public static String[] list24;
	public static String text104;
	public static String text105;
	public static String[] list25;
	public static String text106;
	public static String text107;
	public static String text108;
	public static String[] list26;
	public static String text109;
	public static String[] list27;
	public static String text110;
	public static String[] list28;
	public static String[] list29;
	public static String text111;
	public static String text112;
	public static String text113;
	public static String[] list30;
	public static String text114;
	public static String text115;
	public static String text116;
	public static String text117;
	public static String text118;
	public static String[] list31;
	public static String text119;
	public static String text120;
	public static String text121;
	public static String text122;
	public static String[] list32;
	public static String text123;
	public static String text124;
	public static String text125;
	public static String[] list33;
	public static String text126;
	public static String text127;
	public static String text128;
	public static String text129;
	public static String text130;
	public static String text131;
	public static String[] list34;
	public static String text132;
	public static String text133;
	public static String[] list35;
	public static String text134;
	public static String text135;
	public static String[] list36;
	public static String text136;
	public static String text137;
	public static String text138;
	public static String text139;
	public static String text140;
	public static String text141;
	public static String text142;
	public static String text143;
	public static String text144;
	public static String text145;
	public static String[] list37;
	public static String text146;
	public static String text147;
	public static String text148;
	public static String text149;
	public static String text150;
	public static String text151;
	public static String text152;
	public static String text153;
	public static String text154;
	public static String text155;
	public static String text156;
	public static String text157;
	public static String text158;
	public static String[] list38;
	public static String text159;
	public static String text160;
	public static String text161;
	public static String text162;
	public static String text163;
	public static String text164;
	public static String text165;
	public static String text166;
	public static String text167;
	public static String text168;
	public static String text169;
	public static String[] list39;
	public static String text170;
	public static String text171;
	public static String text172;
	public static String[] list40;
	public static String text173;
	public static String text174;
	public static String text175;
	public static String text176;
	public static String text177;
	public static String[] list41;
	public static String text178;
	public static String text179;
	public static String text180;
	public static String text181;
	public static String text182;
	public static String text183;
	public static String text184;
	public static String text185;
	public static String text186;
	public static String text187;
	public static String text188;
	public static String text189;
	public static String text190;
	public static String text191;
	public static String text192;
	public static String text193;

	static {
		// Runs once, when the class is first initialized and before any instance exists. This
		// order is what lets the shortKey initializer read keys[0] without a NullPointerException.
		initStrings();
	}

	// The keys that instances take their short key from
	private static void initStrings() {
		// A one-element array, so index 0 is the only valid read; 0x4B equals 75 in decimal.
		keys = new int[] { 0x4B };
	}

	/**
	 * Returns whatever Utils.replace gives for first, second and the string that
	 * StringDecoder.decode produces from the literal "4B". The decode call runs again on every
	 * invocation, since its result is not kept in any field.
	 */
	public static String combine(String first, String second) {
		return Utils.replace(first, StringDecoder.decode("4B"), second);
	}
}
