/*
 * Keeps a flat set of public static String and String[] fields in a final class with no methods,
 * so any code in the program can read or overwrite them as shared global state.
 */
package taldanex;

/**
 * With no initializers, every field starts as null until some caller assigns it, so readers must
 * handle null.
 */
public final class EncodedStrings {
		public static String text1;
		public static String text2;
		public static String text3;
		public static String text4;
		public static String text5;
		public static String text6;
		public static String text7;
		public static String text8;
		/**
		 * Array fields start null rather than empty, so reading length or an index before
		 * assignment throws NullPointerException.
		 */
		public static String[] textList9;
		public static String text10;
		public static String[] textList11;
		public static String[] textList12;
		public static String text13;
		public static String text14;
		public static String[] textList15;
		public static String text16;
		public static String text17;
		public static String text18;
		public static String[] textList19;
		public static String text20;
		public static String[] textList21;
		public static String text22;
		public static String text23;
		public static String text24;
		public static String text25;
		public static String text26;
		public static String text27;
		public static String text28;
		public static String[] textList29;
		public static String text30;
		public static String text31;
		public static String text32;
		public static String text33;
		public static String text34;
		public static String[] textList35;
		public static String text36;
		public static String text37;
		public static String text38;
		public static String text39;
		public static String[] textList40;
		public static String text41;
		public static String text42;
		public static String text43;
		public static String text44;
		/**
		 * No field is final or volatile, so a write on one thread is not guaranteed visible to
		 * another without outside synchronization.
		 */
		public static String[] textList45;
}
