/*
 * Defines a settings entry whose enabled state and display name come from a static int table and a
 * character-wise XOR decoder. The string given to the constructor is returned only as the
 * description. The static initializer fills keyChars8 and then the flag table, so decodeString and
 * mixKey7 work before any instance exists. isEnabled reads that shared table, and the category is
 * fixed.
 */
package meme.optifine;

public abstract class NamedOption  extends SettingsHolder {

	private static int[] flags2;
	static char[] keyChars8;
	static int keyMask = 0x6d49c8d0 ^ 0xe8f13ba6;
	// builds the key characters used by decodeString
	static {
		String encoded = "";
		char[] chars = encoded.toCharArray();
		int length = chars.length;
		// Each character is XORed with one of seven masks chosen by its index modulo 7, so index 7
		// gives 7 % 7 = 0 and reuses mask 20.
		for (int index = mixKey7(-582259317, 1492360957), end = length; end > index; index++) {
			char[] target = chars;
			int pos = index;
			char desiredChar = target[pos];
			int mask;
			switch (index % 7) {
				case 0:
					mask = 20;
					break;
				case 1:
					mask = 103;
					break;
				case 2:
					mask = 79;
					break;
				case 3:
					mask = 21;
					break;
				case 4:
					mask = 86;
					break;
				case 5:
					mask = 12;
					break;
				default:
					mask = 65;
			}

			target[pos] = (char)(desiredChar ^ mask);
		}

		String keyString = new String(chars).intern();
		keyChars8 = keyString.toCharArray();
		// Must come after keyChars8 is assigned, because initFlags2 calls decodeString, which
		// indexes keyChars8.
		initFlags2();
	}

	private static void initFlags2() {
		flags2 = new int[mixKey7(128914327, -2112364320)];
		// The stored flag is a bitwise AND of constant XORs with the negated length of a decoded
		// string, so isEnabled depends on decodeString at class-load time.
		flags2[mixKey7(1927577203, -144929531)] = (232 ^ 146 ^ (116 ^ 34)) & (54 ^ 76 ^ (28 ^ 74) ^ -decodeString(1169928749, -643484875, "", -451028012, -2098351302).length());
	}
	
	private final String name;

	@Override
	public boolean isEnabled() {
		return flags2[mixKey7(-1549981551, 640015335)] != 0;
	}

	@Override
	public Category getCategory() {
		return Category.MISC;
	}

	@Override
	public String getName() {
		return decodeString(-767356000, -590512489, "", 1107981829, -1805769885);
	}
	
	public NamedOption(String name) {
		this.name = name;
	}

	@Override
	public void toggle(){

	}

	@Override
	public final String getDescription() {
		return name;
	}

	private static String decodeString(int seed1, int seed2, String input, int seed3, int seed4) {
		StringBuilder stringBuilder = new StringBuilder();
		int offset = mixKey7(593181996, -1495019942);
		int seed = seed3 + offset;
		char[] chars = input.toCharArray();
		char[] buffer = chars;
		int limit = chars.length;
		for (int i = mixKey7(1069976146, -1166116572); i < limit; i++) {
			char ch = buffer[i];
			// The key character is picked cyclically by offset, and seed3 + offset changes per
			// position. Equal input characters at different positions therefore decode
			// differently; with a key of length 5, offset 7 uses key index 2.
			char decodedChar = (char)(ch ^ keyChars8[offset % keyChars8.length] ^ (seed1 ^ seed) ^ seed2 ^ seed4);
			stringBuilder.append(decodedChar);
			offset++;
			seed = seed3 + offset;
		}

		return stringBuilder.toString();
	}

	public static int mixKey7(int value, int seed) {
		// XOR is its own inverse, so mixKey7(mixKey7(v, s), s) returns v.
		return value ^ (keyMask ^ seed);
	}
}
