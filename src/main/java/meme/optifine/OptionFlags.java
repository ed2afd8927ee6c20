package meme.optifine;

public class OptionFlags extends Module {
	private final BooleanSetting lightingOption;
	private final BooleanSetting fogOption;
	private final BooleanSetting cloudsOption;
	private final BooleanSetting mipmapOption;
	private final BooleanSetting textureOption;
	private final BooleanSetting shadowOption;
	private static int[] flagValues;
	// XOR key table used by decodeString
	static char[] keyChars;
	// Seed mixed into every mixKey result
	static int keySeed = 0xc01c08b8 ^ 0xa70391b5;

	public boolean isTextureEnabled() {
		int i;
		if (toBoolean(isEnabled() ? 1 : 0) && toBoolean(shadowOption.getValue() ? 1 : 0)) {
			i = flagValues[mixKey(1427710232, 839301141)];
			decodeString(-620567478, -1328587617, "", 2145615009, 2141860213).length();
			"".length();
			"".length();
			"".length();
			if (((0x3b ^ mixKey(1346834316, 928552576)) & ~(0x55 ^ 0x6f))
					>= decodeString(1543444475, 1903306762, "", 1474197692, -1876355686).length()) {
				return ((0x18 ^ 0x30) & ~(0x59 ^ 0x71) & 1) != 0;
			}
		} else {
			i = flagValues[mixKey(42757685, 1704195897)];
		}
		return (i & 1) != 0;
	}

	public boolean isMipmapEnabled() {
		int i;
		if (toBoolean(isEnabled() ? 1 : 0) && toBoolean(lightingOption.getValue() ? 1 : 0)) {
			i = flagValues[mixKey(-530791260, -2025628247)];
			decodeString(-186233123, -888171203, "", -302821000, -1133156518).length();
			"".length();
			"".length();
			if (((decodeString(1454367817, -2025789973, "", 1563626057, -1461749672).length() ^ (0x38 ^ 0x2e))
					& (0xb9 ^ 0x8e ^ (0x63 ^ 0x41)
							^ -decodeString(1870838733, 1831292874, "", -1889211259, 427491071).length())) == 0) {
				"".length();
				"".length();
				"".length();
				int offset = mixKey(-719102965, -1304640250) + 75;
				"".length();
				"".length();
				return ((154 + 43 - 152 + 139 ^ offset - -59 + 7) & (0x29 ^ 0x17 ^ (0xa3 ^ 0xa8)
						^ -decodeString(293680396, 448854979, "", -735689714, 1627835176).length()) & 1) != 0;
			}
		} else {
			i = flagValues[mixKey(380053974, 1907929306)];
		}
		return (i & 1) != 0;
	}

	static {
		char[] chars = "".toCharArray();
		int length = chars.length;
		for (int i = mixKey(1415746034, 863832319); length > i; i++) {
			char c = chars[i];
			int key;
			switch (i % 7) {
				case 0:
					key = 4;
					break;
				case 1:
					key = 25;
					break;
				case 2:
					key = 55;
					break;
				case 3:
					key = 13;
					break;
				case 4:
					key = 46;
					break;
				case 5:
					key = 29;
					break;
				default:
					key = 103;
					break;
			}
			chars[i] = (char) (c ^ key);
		}
		String s = new String(chars).intern();
		keyChars = s.toCharArray();
		initFlagValues();
	}

	public boolean isCloudsEnabled() {
		int i;
		if (toBoolean(isEnabled() ? 1 : 0) && toBoolean(mipmapOption.getValue() ? 1 : 0)) {
			i = flagValues[mixKey(1875567960, 148208725)];
			decodeString(-772241203, -1712906818, "", 1881360589, -959052975).length();
			"".length();
			"".length();
			if (decodeString(-835448209, 465830626, "", 1370868254, 1031314529).length() < 0) {
				return ((0x49 ^ 0x4d) & ~(0x13 ^ 0x17) & 1) != 0;
			}
		} else {
			i = flagValues[mixKey(-1771425369, -243947349)];
		}
		return (i & 1) != 0;
	}

	private static boolean toBoolean(int parent) {
		return parent != 0
				? (mixKey(1839676118, 179872730) & 1) != 0
				: (mixKey(973217623, 1562216026) & 1) != 0;
	}

	public boolean isLightingEnabled() {
		int i;
		if (toBoolean(isEnabled() ? 1 : 0) && toBoolean(cloudsOption.getValue() ? 1 : 0)) {
			i = flagValues[mixKey(2102473795, 441363790)];
			decodeString(-148393474, 1592690292, "", -1340450264, 378525685).length();
			"".length();
			if (-decodeString(-1972837934, -1534965284, "", 639444142, 706701910).length() > 0) {
				"".length();
				"".length();
				"".length();
				"".length();
				"".length();
				"".length();
				"".length();
				"".length();
				"".length();
				int bits = (0xdc ^ 0xb7 ^ (0x55 ^ 0x21)) & (19 + 127 - 60 + 54 ^ 123 + 79 - 164 + 109
						^ -decodeString(2084566729, -1380709692, "", -1518189433, 2094160745).length());
				"".length();
				"".length();
				"".length();
				"".length();
				"".length();
				"".length();
				"".length();
				"".length();
				"".length();
				return (bits & ((36 + 79 - -13 + 10 ^ 146 + 128 - 190 + 64) & (0x1b ^ 0x59 ^ (0x65 ^ 0x39)
						^ -decodeString(2006720535, 1311668578, "", -230367533, -999561177).length())
						^ -decodeString(1449910688, -2011331164, "", -764995849, -1723812173).length()) & 1) != 0;
			}
		} else {
			i = flagValues[mixKey(-110952874, -1635948710)];
		}
		return (i & 1) != 0;
	}

	private static String decodeString(final int timeBasedKey, final int classBasedKey, String s, int keyLength,
			final int lineNumber) {
		"".length();
		"".length();
		"".length();
		StringBuilder builder = new StringBuilder();
		int n = mixKey(-514153366, -2042282649);
		final char[] charArray = s.toCharArray();
		"".length();
		"".length();
		final char[] array = charArray;
		final int length = array.length;
		int i = mixKey(899518958, 1384253667);
		while (i < length) {
			builder.append((char) (array[i] ^ OptionFlags.keyChars[n % OptionFlags.keyChars.length]
					^ (timeBasedKey ^ keyLength + n) ^ classBasedKey ^ lineNumber));
			"".length();
			++n;
			++i;
		}
		return builder.toString();
	}

	private static void initFlagValues() {
		flagValues = new int[2];
		flagValues[mixKey(1301714909, 713625296)] = decodeString(-1428080344, -825145321, "", 809356760, 2125520738)
				.length();
		flagValues[mixKey(-696420893, -1318916881)] = (0x5B ^ 0x25 ^ (0x2D ^ 0x14))
				& (0x2E ^ 0x73 ^ (0x29 ^ 0x33) ^ -decodeString(1354593691, -456319819, "", 856462658, -145010854)
						.length());
	}

	public OptionFlags() {
		super(decodeString(-908055386, 1055386745, "", -937948249, 54901366),
				decodeString(-676501417, 1514253322, "", -1342318098, -657679463));
		this.lightingOption = new BooleanSetting(
				decodeString(1405361226, -969035564, "", -1183948188, -1750170565),
				flagValues[mixKey(2103531418, 444518039)] != 0);
		this.textureOption = new BooleanSetting(
				decodeString(-1788517617, -1745937385, "", -1302655531, -2073960474),
				flagValues[mixKey(601332295, 1153958730)] != 0);
		this.fogOption = new BooleanSetting(decodeString(1154736144, -126360118, "", 65875905, -1747501921),
				flagValues[mixKey(46414791, 1708892874)] != 0);
		this.cloudsOption = new BooleanSetting(decodeString(1930312047, -1108135884, "", -1627372009, 1416011458),
				flagValues[mixKey(-658717227, -1079812904)] != 0);
		this.mipmapOption = new BooleanSetting(decodeString(-1235659849, -95355669, "", 944222386, 331966152),
				flagValues[mixKey(-1649984399, -88562308)] != 0);
		this.shadowOption = new BooleanSetting(decodeString(-1090451748, 1728963514, "", -432980671, 1684707967),
				flagValues[mixKey(921035444, 1375370169)] != 0);
		this.setCategory(Category.RENDER);
		this.addSetting(this.lightingOption);
		this.addSetting(this.textureOption);
		this.addSetting(this.fogOption);
		this.addSetting(this.cloudsOption);
		this.addSetting(this.mipmapOption);
		this.addSetting(this.shadowOption);
	}

	public boolean isFogEnabled() {
		int i;
		if (toBoolean(isEnabled() ? 1 : 0) && toBoolean(fogOption.getValue() ? 1 : 0)) {
			i = flagValues[mixKey(-2025375236, -531062543)];
			decodeString(-476234346, -1664991327, "", 7650359, 2018081532).length();
			"".length();
			"".length();
			"".length();
			"".length();
			if ((0x38 ^ 0x6d ^ (0x5a ^ 0xa)) == 0) {
				"".length();
				"".length();
				"".length();
				"".length();
				"".length();
				return ((0xc2 ^ 0xb1 ^ (0x62 ^ 0x54)) & (131 + 30 - 98 + 159 ^ 53 + 142 - 43 + 3
						^ -decodeString(1014379456, -1755627599, "", 1552484656, -1807786396).length()) & 1) != 0;
			}
		} else {
			i = flagValues[mixKey(-2129869288, -434938092)];
		}
		return (i & 1) != 0;
	}

	public boolean isTextureOptionSet() {
		int i;
		if (toBoolean(isEnabled() ? 1 : 0) && toBoolean(textureOption.getValue() ? 1 : 0)) {
			i = flagValues[mixKey(1116021420, 630897569)];
			decodeString(-1240832099, -1499785743, "", -1809276080, -986478941).length();
			"".length();
			if (decodeString(-1449739893, 1273834625, "", 717695545, -2090071040).length() == (0x9b ^ 0xac
					^ (0x5c ^ 0x6f))) {
				return ((0x1a ^ 0x48 ^ (0x3f ^ 0x50)) & (0x1d ^ 0x68 ^ (0xf ^ 0x47)
						^ -decodeString(615739105, 1631894073, "", 2060014297, -1585216178).length()) & 1) != 0;
			}
		} else {
			i = flagValues[mixKey(-834084470, -1453885306)];
		}
		return (i & 1) != 0;
	}

	public static int mixKey(final int n, final int n2) {
		return n ^ (OptionFlags.keySeed ^ n2);
	}
}
