package taldanex;

/**
 * Nothing ties rows to top, left, right or bottom; rows starts null.
 */
public final class Table{
		public String title;
		public int top;
		public int left;
		public int right;
		public int bottom;

		public String[][] rows;
		
	}
