package taldanex;

public final class LabelProvider {
	public LabelFormat decoder;
	public int code;
	private String label;

	public final String getLabel() {
		// Built once and cached, so changing code or decoder afterwards leaves the returned label
		// unchanged.
		if (label == null)
			// Types listed in expected show the code scaled down by 1000; all others show it as-is.
			if (decoder.type!=expected[0]&&decoder.type!=expected[1]&&
					decoder.type!=expected[2]) label = Utils.replace(decoder.template,StringDecoder.decode("4B"), String.valueOf(code));
			else {
				// Float division keeps the fraction: code 2500 shows as "2.5".
				final float d = code/1000.0f;
				label = Utils.replace(decoder.template,StringDecoder.decode("4B"), String.valueOf(d));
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
