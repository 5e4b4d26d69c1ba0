package taldanex;

public final class LabelProvider {
	public LabelFormat format;
	public int code;
	private String label;

	public final String getLabel() {
		// Built once and cached, so changing code or format afterwards leaves the returned label
		// unchanged.
		if (label == null)
			// Types listed in expected show the code scaled down by 1000; all others show it as-is.
			if (format.type!=expected[0]&&format.type!=expected[1]&&
					format.type!=expected[2]) label = Utils.replace(format.template,StringDecoder.decode("4B"), String.valueOf(code));
			else {
				// Float division keeps the fraction: code 2500 shows as "2.5".
				final float d = code/1000.0f;
				label = Utils.replace(format.template,StringDecoder.decode("4B"), String.valueOf(d));
			}
		return label;
	}

	private static int[] expected;

	static {
		initExpected();
	}

	private static void initExpected() {
		expected = new int[3];
		expected[0] = 62;
		expected[1] = 64;
		expected[2] = 70;
	}
}
