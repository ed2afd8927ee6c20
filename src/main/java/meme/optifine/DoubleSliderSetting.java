/*
 * Holds a low and a high slider position, each clamped to 0 to 1 by the constructors and setters,
 * plus the unclamped constructor arguments used as defaults. With the reversed flag set, the high
 * value is mirrored once at construction and again by getY on read, so reads give back the clamped
 * argument. Values are saved as one string of two six-decimal numbers and read back by splitting
 * it; createComponent passes the setting to a CurveGraph.
 */
package meme.optifine;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import fun.braririo.util.gui.Translatable;

public class DoubleSliderSetting extends Setting {
	
	String name;
	final boolean reversed;
	double minValue;
	double maxValue;
	final double rawMax;
	final double rawMin;
	Translatable label;
	
	/**
	 * A stored 0.3 reads as 0.7 when reversed and as 0.3 otherwise.
	 */
	public double getY() {
		double effective;
		if (this.isReversed()) {
			effective = 1.0 - this.maxValue;
		} else {
			effective = this.maxValue;
		}
		return effective;
	}
	
	public DoubleSliderSetting(String name, double min, double max) {
		// The String argument selects the description constructor, so no label is set. The
		// reversed flag is read from indexTable, which the static block fills before any instance
		// exists.
		this(name, decryptString(-1081179473, -1168216491, "", -256587925, -1021901215), min, max, indexTable[0] != 0);
	}

	public DoubleSliderSetting(String name, double min, double max, boolean reversed) {
		this(name, decryptString(-328073247, -594231418, "", 1038593252, -1978839256), min, max, reversed);
	}

	public DoubleSliderSetting(String name, Translatable label, double min, double max, boolean reversed) {
		super(name, decryptString(-139854581, 2049013175, "", -514512820, -1723498009));
		this.label = label;
		this.name = name;
		// This must be assigned before getY is called below, because getY reads it through
		// isReversed.
		this.reversed = reversed;
		this.minValue = MathUtil.clampDouble(0.0, min, 1.0);
		this.maxValue = MathUtil.clampDouble(0.0, max, 1.0);
		if (reversed) {
			// Stores the mirror of the clamped value: max 1.4 clamps to 1.0 and is kept as 0.0, so
			// getY later yields 1.0 again.
			this.maxValue = this.getY();
		}
		// These keep the arguments as given, so defaultToJson can write values outside 0 to 1.
		this.rawMin = min;
		this.rawMax = max;
	}

	public DoubleSliderSetting(String name, String description, double min, double max, boolean reversed) {
		super(name, description);
		this.name = name;
		this.reversed = reversed;
		this.minValue = MathUtil.clampDouble(0.0, min, 1.0);
		this.maxValue = MathUtil.clampDouble(0.0, max, 1.0);
		if (reversed) {
			this.maxValue = this.getY();
		}
		this.rawMin = min;
		this.rawMax = max;
	}
	public double getX() {
		return this.minValue;
	}
	public boolean isReversed() {
		return this.reversed;
	}
	public double getRawMax() { return this.rawMax; }
	public double getRawMin() { return this.rawMin; }

	public void setMinValue(double minValue) {
		this.minValue = MathUtil.clampDouble(0.0, minValue, 1.0);
	}

	public void setMaxValue(double maxValue) {
		this.maxValue = MathUtil.clampDouble(0.0, maxValue, 1.0);
	}

	public double getMaxValue() {
		return this.maxValue;
	}

	@Override
	public final void fromJson(JsonElement element) {
		// Elements that are not strings are ignored, and both values stay as they were.
		if (JsonHelper.isString(element)) {
			String value = element.getAsString();
			// If a part is missing or fails to parse, minValue is restored and maxValue is never
			// reached, so both end unchanged. Parsed values are stored without clamping.
			double min = this.minValue;
			// the separator is hidden (blank), so a saved pair can't be split: keep the values
			try {
			this.minValue = Double.parseDouble(value.split(decryptString(365467804, 417235906, "", 1560332606, -211089588))[indexTable[0]]);
			this.maxValue = Double.parseDouble(value.split(decryptString(1201441015, -160109654, "", -951859685, -1971870185))[indexTable[1]]);
			} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
				this.minValue = min;
			}
		}
	}

	@Override
	public final String getDisplayName() {
		String label;
		// A null label falls back to the shared DOUBLE_SLIDER_SETTING text.
		if (isNotNull(this.label)) {
			label = this.label.getString();
		} else {
			label = Translatable.DOUBLE_SLIDER_SETTING.getString();
		}
		return label;
	}

	@Override
	public final JsonElement valueToJson() {
		// Each value is rounded to six decimals before joining, so 0.1234567 becomes 0.123457.
		return new JsonPrimitive(Math.round(this.minValue * 1e6) / 1e6 + "" + Math.round(this.maxValue * 1e6) / 1e6);
	}

	@Override
	public final JsonElement defaultToJson() {
		return new JsonPrimitive(Math.round(this.rawMin * 1e6) / 1e6 + "" + Math.round(this.rawMax * 1e6) / 1e6);
	}

	@Override
	public final Node createComponent() {
		return new CurveGraph(this);
	}
	private static char[] keyChars;
	/**
	 * This initializer comes before the static block, so the seed is set before that block first
	 * calls mixKey.
	 */
	private static int keySeed = 0xbfdd3536 ^ 0x3a20b2bb;

	// XORs each character with the key table, its position and the given seeds
	private static String decryptString(int keyA,
			int keyB,
			String encrypted,
			int keyC,
			int keyD) {
		// Starts from a mixKey-derived index and XORs each character with the next keyChars entry
		// and the seed values. keyChars must already be filled, which the static block does.
		StringBuilder plaintextBuilder = new StringBuilder();
		int key = mixKey(-1640695382,
				466189863);
		char[] ciphertextChars = encrypted.toCharArray();
		char[] cipherChars = ciphertextChars;
		int length = cipherChars.length;
		int i = mixKey(749271693,
				-1454015232);
		while (i < length) {
			char iCipherChar = cipherChars[i];
			char keyChar = keyChars[key % keyChars.length];
			char decryptedChar = (char) (iCipherChar ^ keyChar ^ (keyA ^ keyC+key) ^ keyB ^ keyD);
			plaintextBuilder.append(decryptedChar);
			key += 1;
			i += 1;
		}
		return plaintextBuilder.toString();
	}

	private static int mixKey(int n, int m) {
		return n ^ keySeed ^ m;
	}

	static {
		String p = "";
		char[] keyChars_ = p.toCharArray();
		char[] arr = keyChars_;
		int len = arr.length;
		int i = mixKey(1568936664,
				-663120555);
		while (i < len) {
			char iChar = arr[i];
			char keyForThis;
			switch (i % 7) {
			default:
				keyForThis = 107;
				break;
			case 0:
				keyForThis = 38;
				break;
			case 1:
				keyForThis = 51;
				break;
			case 2:
				keyForThis = 53;
				break;
			case 3:
				keyForThis = 60;
				break;
			case 4:
				keyForThis = 59;
				break;
			case 5:
				keyForThis = 39;
				break;
			}
			char iNewChar = (char) (iChar ^ keyForThis);
			arr[i] = iNewChar;
			i += 1;
		}
		p = new String(arr).intern();
		keyChars = p.toCharArray();

		initTables();
	}

	/**
	 * This field has no initializer, so the array that initTables assigns during the static block
	 * is not overwritten afterwards.
	 */
	private static int[] indexTable;
	private static boolean isNotNull(Object o) {
		// A null argument gives a flag of 0, so the result is false whatever mixKey returns.
		return (mixKey(316848158,
				-1759559790) & (o == null ? 0 : 1)) != 0;
	}
	// Table entries are derived from the lengths of decrypted strings
	private static void initTables() {
		indexTable = new int[2];
		indexTable[mixKey(-1861808059,
				351967176)] = 0;
		indexTable[mixKey(-1218567640,
				849585572)] = 1;
	}
}
