/*
 * Builds random names in two ways. generateName starts from the text returned by
 * Client.mc.method_1548().method_1676(). It lowercases that text and randomly swaps some letters
 * for characters from the shared table. It may add padding characters and text pieces at both
 * ends, then cuts a window of bounded length from the result. generateWord assembles a word from
 * one-character picks out of two pools, then optionally changes case, appends digits, applies
 * substitutions and adds decoration. Both methods read the int table that the static initializer
 * fills once, and many of their indexes and loop starts come from xorWithMask, so class
 * initialization must finish before either runs.
 */
package meme.optifine;

import fun.braririo.Client;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class NameGenerator {
	/**
	 * Eighteen-entry table filled by initConstants. Both generators read it for replacement
	 * characters, loop bounds, window sizes and the values that pick branches.
	 */
	private static int[] constants;
	/**
	 * Shared generator that generateWord uses for coin flips. generateName uses ThreadLocalRandom
	 * instead and never touches this field.
	 */
	private static final Random random;
	/**
	 * Key that decryptString cycles through by offset modulo its length, so it must be non-empty
	 * whenever decryptString is given non-empty text.
	 */
	static char[] xorKey;
	/**
	 * Mixed into every xorWithMask call, so changing it shifts every table index and helper result
	 * derived from it.
	 */
	static int xorMask = 0X7a6ac205 ^ 0Xc895f210;

	static {
		char[] encoded = "".toCharArray();
		int length = encoded.length;
		char[] target = encoded;
		// Each character is XORed in place with a mask chosen by its position modulo 7. For
		// example, index 8 gives 8 % 7 = 1, so the mask is 6, and index 13 falls to the default
		// mask.
		for (int index = xorWithMask(22408375, -1280648030); index < (length = length); ++index) {
			char[] buffer = target;
			int position = index;
			char c = buffer[position];
			int mask;
			switch (index % 7) {
				case 0: {
					mask = 124;
					break;
				}
				case 1: {
					mask = 6;
					break;
				}
				case 2: {
					mask = 21;
					break;
				}
				case 3: {
					mask = 94;
					break;
				}
				case 4: {
					mask = 74;
					break;
				}
				case 5: {
					mask = 26;
					break;
				}
				default: {
					mask = 113;
				}
			}
			buffer[position] = (char) (c ^ mask);
		}
		// The decoded buffer becomes an interned string, and that string's characters become the
		// decryptString key.
		String decoded = new String(target).intern();
		int count = length;
		// The key has to be set before initConstants runs, because initConstants calls
		// decryptString, which indexes xorKey.
		xorKey = decoded.toCharArray();
		NameGenerator.initConstants();
		// Created last because nothing during initialization draws random values. Only
		// generateWord uses it.
		random = new Random();
	}

	/**
	 * Allocates the table, then fills each slot from literal XOR expressions, from xorWithMask
	 * results, or from the length of a decryptString result. Rerunning it rebuilds the same
	 * values, since none of them are random.
	 */
	private static void initConstants() {
		NameGenerator.constants = new int[18];
		int[] table = constants;
		int slot = xorWithMask(541056609, -1832849804);
		"".length();
		"".length();
		"".length();
		"".length();
		"".length();
		"".length();
		table[slot] = (0x5f ^ 0x4b ^ (0x87 ^ 0xa8)) & ((58 + 219 - 61 + 33) ^ (154 + 33 - 131 + 138) ^ 59);
		// Relies on xorKey already being assigned, since decryptString reads it for any non-empty
		// text.
		constants[xorWithMask(98036305, -1222059451)] = NameGenerator
				.decryptString(-682693069, 1559131780, "", -80256407, 1882258979).length();
		constants[2] = 0x6d ^ 0x15;
		constants[3] = 0x54 ^ 0xc;
		constants[4] = 0xb1 ^ 0x80;
		constants[5] = 0x7a ^ 0x4a;
		constants[6] = 0x35 ^ 0x46 ^ (0xe8 ^ 0xa8);
		constants[7] = 0x54 ^ xorWithMask(1557800657, -299559227) ^ (0x32 ^ 0x50);
		constants[8] = 0x1e ^ 0x64;
		constants[9] = 0xb8 ^ 0x8c;
		constants[10] = 0x55 ^ 0x48 ^ (0x64 ^ 0x69);
		// Serves as the divisor that halves the excess length in generateName, and as one of the
		// selector values in generateWord.
		constants[11] = 2;
		int[] table12 = constants;
		"".length();
		"".length();
		"".length();
		"".length();
		table12[12] = (66 + 44 - 94 + 128) ^ (22 + 146 - 32 + 13);
		// Used as the length of every one-character substring and as the "exactly one" value in
		// comparisons in generateWord.
		constants[13] = 1;
		constants[14] = ~0x7940 & 0x1ffdf;
		int[] table15 = constants;
		"".length();
		"".length();
		"".length();
		table15[15] = (20 + 32 - 31 + 133) ^ (38 + 144 - 154 + 130);
		// Like slots 12, 15 and 17, this one is only compared against the random variant in
		// generateWord's substitution step.
		constants[16] = 0x2b ^ 0x35 ^ (0x1c ^ 4);
		constants[17] = 0xbd ^ 0xba;
	}

	// The comparison helpers return a bit of the masked value instead of a plain boolean.
	private static boolean bitsDiffer(int a, int b) {
		// Returns the low bit of one of two xorWithMask results, chosen by whether a and b differ.
		// The boolean a caller sees therefore depends on xorMask as well as on the comparison.
		return a != b ? (xorWithMask(-596340231, 1854644717) & 1) != 0 : (xorWithMask(1250684177, -126558972) & 1) != 0;
	}

	private static boolean isNonZero(int value) {
		// Follows the same pattern as bitsDiffer, keyed on value != 0. Both generators pass
		// coin-flip and equality results through it as 1 or 0.
		return value != 0 ? (xorWithMask(1083317654, -227725950) & 1) != 0
				: (xorWithMask(496845133, -1352502952) & 1) != 0;
	}

	public static String generateName() {
		String token = Client.mc.method_1548().method_1676();
		// A per-thread generator, so calls from different threads do not share state with the
		// static random field.
		Random rng = ThreadLocalRandom.current();
		"".length();
		StringBuilder builder = new StringBuilder();
		// flagA controls the padding runs at both ends and flagB controls the text pieces around
		// the token. Each is drawn once, so the same decision applies to the prefix and the
		// suffix.
		int flagA = rng.nextBoolean() ? 1 : 0;
		int flagB = rng.nextBoolean() ? 1 : 0;
		if (NameGenerator.isNonZero(flagA)) {
			int index = NameGenerator.constants[xorWithMask(-252550069, 1108169822)];
			// Appends one padding character per pass, taking constants[2] or constants[3] by an
			// independent coin flip. The pass count runs from one table entry up to another.
			while (NameGenerator.isLess(index, NameGenerator.constants[xorWithMask(195443454, -1185346838)])) {
				int ch;
				if (NameGenerator.isNonZero(rng.nextBoolean() ? 1 : 0)) {
					ch = NameGenerator.constants[2];
					decryptString(1103870400, -2022589957, "", -765948619, 947762904).length();
					"".length();
					if (decryptString(1508019247, -1125295535, "", 887119088, 692825915)
							.length() == ((0x58 ^ 0x77) ^ (0xd ^ 0x26))) {
						return null;
					}
				} else {
					ch = constants[3];
				}
				// The table value is cast to char, so only its low 16 bits reach the name.
				builder.append((char) ch);
				decryptString(2139232821, -791934322, "", -10090914, 1593764079).length();
				++index;
				NameGenerator.decryptString(125249620, -1983781040, "", -1501184692, 642645759).length();
				"".length();
				"".length();
				if (-NameGenerator.decryptString(850120987, -1328868391, "", 69788870, -2112407650).length() < -NameGenerator
						.decryptString(574963755, 389406171, "", 1867070222, 1855987730).length()) {
					return null;
				}
			}
		}
		if (NameGenerator.isNonZero(flagB)) {
			builder.append(NameGenerator.decryptString(-23723053, -2059617074, "", -1210981971, 1501932463));
			decryptString(1141902024, 1382010776, "", -1702044132, -804976028).length();
		}
		// Lowercasing first means the switch only has to match lowercase codes. For example, 'A'
		// becomes 'a' and may then be replaced by constants[9].
		char[] chars = token.toLowerCase().toCharArray();
		int length = chars.length;
		int index = constants[xorWithMask(-655866707, 1779922104)];
		while (NameGenerator.isLess(index, length)) {
			int ch = chars[index];
			// Each character gets its own coin flip, so only about half of the matching letters
			// change. Letters other than 'a', 'e', 'i', 'o', 's' and 't' pass through unchanged.
			if (NameGenerator.isNonZero(rng.nextBoolean() ? 1 : 0)) {
				switch (ch) {
					case 97: {
						ch = NameGenerator.constants[9];
						break;
					}
					case 101: {
						ch = constants[6];
						NameGenerator.decryptString(-1331006431, 1024800340, "", 540281674, 1341018109).length();
						"".length();
						"".length();
						"".length();
						if (NameGenerator.decryptString(271042753, -483193844, "", -709214060, -367756596)
								.length() >= NameGenerator
										.decryptString(1084723839, -1937581708, "", -1133396396, 1624763629)
										.length() + 1) {
							return null;
						}
						break;
					}
					case 105: {
						ch = NameGenerator.constants[4];
						decryptString(128944215, 929472564, "", 1136778259, 1027811802).length();
						"".length();
						if (NameGenerator.decryptString(-2071010615, 1233299034, "", -58381081, 452030437)
								.length() != NameGenerator
										.decryptString(282314504, -1288957846, "", -1177039388, 1635967442)
										.length()) {
							return null;
						}
						break;
					}
					case 111: {
						ch = NameGenerator.constants[5];
						NameGenerator.decryptString(-2111718078, -25002922, "", -1779746421, 2093805248).length();
						"".length();
						"".length();
						"".length();
						"".length();
						if (NameGenerator.decryptString(-1961200131, -943054518, "", 1120557238, 1513769259)
								.length() == 1) {
							return null;
						}
						break;
					}
					case 115: {
						ch = NameGenerator.constants[8];
						decryptString(-360629321, 652993888, "", 2043972712, -1463906870).length();
						"".length();
						"".length();
						"".length();
						"".length();
						"".length();
						if (1 == 0) {
							return null;
						}
						break;
					}
					// This is the last case, so leaving out break just exits the switch.
					case 116: {
						ch = NameGenerator.constants[7];
						decryptString(-346055382, -180009759, "", 1372865808, 313260935).length();
						"".length();
						"".length();
						"".length();
						if (1 == 0) {
							return null;
						}
					}
				}
			}
			builder.append((char) ch);
			NameGenerator.decryptString(-1988837496, -1363409450, "", -203775258, -1615542274).length();
			++index;
			NameGenerator.decryptString(-836398838, -861694606, "", -528368392, 227623121).length();
			"".length();
			if (-NameGenerator.decryptString(-390967818, -1576582253, "", -1948590094, -14103750)
					.length() > 0) {
				return null;
			}
		}
		if (NameGenerator.isNonZero(flagB)) {
			// Uses different seeds from the prefix call, so the piece after the token can differ
			// from the one before it.
			builder.append(NameGenerator.decryptString(1350385329, 32901749, "", 1938326848, 565978793));
			NameGenerator.decryptString(364737172, 1243986549, "", 1524723788, 33950813).length();
		}
		if (NameGenerator.isNonZero(flagA)) {
			// Mirrors the leading padding loop with fresh coin flips, so the characters on the two
			// sides need not match.
			int limit = NameGenerator.constants[xorWithMask(1330870198, -39041117)];
			while (NameGenerator.isLess(limit, NameGenerator.constants[xorWithMask(-1964352520, 940927980)])) {
				int choice;
				if (NameGenerator.isNonZero(rng.nextBoolean() ? 1 : 0)) {
					choice = NameGenerator.constants[2];
					NameGenerator.decryptString(-320387988, -1312492512, "", -889829792, 11758216).length();
					"".length();
					"".length();
					if ((0x37 ^ 0x3b ^ (4 ^ 0xc)) == 0) {
						return null;
					}
				} else {
					choice = constants[3];
				}
				builder.append((char) choice);
				NameGenerator.decryptString(1420345352, 815414932, "", -544083672, 1463870444).length();
				++limit;
				NameGenerator.decryptString(1248255294, -1243479749, "", 1930101144, 263792530).length();
				"".length();
				if (NameGenerator.decryptString(2004570949, 89870736, "", -440700389, -2056751594)
						.length() < NameGenerator.decryptString(1630963770, -1854803007, "", -1352681841, 994308863)
								.length()) {
					return null;
				}
			}
		}
		// Measured after every append, so the window is cut from the full padded text.
		int total = builder.length();
		int maxLength = NameGenerator.constants[10];
		"".length();
		"".length();
		"".length();
		// The start is the larger of half the excess length and a table floor, and the end adds
		// constants[10] but is clipped to the builder's length. With 20 characters and a limit of
		// 16, half the excess is 2, so the window is 2 to 18 unless the floor is larger. When the
		// text is shorter than the limit the excess is negative, so the floor decides the start.
		return builder.substring(
				Math.max((total - maxLength) / constants[11], constants[xorWithMask(-1906813749, 1017603294)]),
				Math.min(builder.length(), Math.max((total - maxLength) / constants[11], constants[xorWithMask(-1906813749, 1017603294)]) + NameGenerator.constants[10]));
	}

	private static boolean isZero(int value) {
		return value == 0 ? (xorWithMask(842597595, -2134494001) & 1) != 0
				: (xorWithMask(-788582871, 1644174908) & 1) != 0;
	}

	private static boolean isEqual(int a, int b) {
		return a == b ? (xorWithMask(834101824, -2092412332) & 1) != 0 : (xorWithMask(-713213463, 1736575484) & 1) != 0;
	}

	private static boolean isLess(int a, int b) {
		return a < b ? (xorWithMask(655015406, -1779069446) & 1) != 0 : (xorWithMask(1840253026, -548456329) & 1) != 0;
	}

	public static String generateWord() {
		String result = NameGenerator.decryptString(-1822762437, 1979410954, "", -2117088934, -1084640898);
		// Math.round of a value in [0, 4) yields 0 to 4, so the number of rounds takes one of five
		// values starting at constants[12].
		int rounds = (int) Math.round(Math.random() * 4.0) + NameGenerator.constants[12];
		String pool1 = NameGenerator.decryptString(-1304083227, 1739005365, "", -1211611803, 349885011);
		String pool2 = NameGenerator.decryptString(-1427928117, 1762023646, "", -1540977616, 4313352);
		// run1 counts consecutive pool2 picks and run2 counts consecutive pool1 picks. Each branch
		// increments its own counter and resets the other, which lets the branch test limit how
		// long a run from one pool can get.
		int run1 = NameGenerator.constants[xorWithMask(1675595256, -786383379)];
		int run2 = NameGenerator.constants[xorWithMask(2124899017, -866626852)];
		String previous = NameGenerator.decryptString(-309992698, -1905040500, "", 1939184337, -488849303);
		int count = NameGenerator.constants[xorWithMask(592064472, -1850400819)];
		while (NameGenerator.isLess(count, rounds)) {
			String piece = previous;
			// && binds tighter than ||, so the run2 test on its own can send the pick to pool2
			// whatever the coin flip and run1 give.
			if (NameGenerator.isZero(random.nextBoolean() ? 1 : 0) && !NameGenerator.isEqual(run1, NameGenerator.constants[13])
					|| !NameGenerator.isLess(run2, NameGenerator.constants[11])) {
				// Loops on whether the new piece still equals the previous one, drawing a fresh
				// single character from pool2 on each pass.
				while (NameGenerator.isNonZero(piece.equals(previous) ? 1 : 0)) {
					// (int) of a value below the pool length gives an offset from 0 to length
					// minus 1. That keeps offset + 1 inside the pool, but an empty pool would make
					// substring throw.
					double d = Math.random() * (double) pool2.length();
					"".length();
					int offset = (int) d;
					piece = pool2.substring(offset, offset + NameGenerator.constants[13]);
					NameGenerator.decryptString(-1080929755, -966584938, "", 1003499747, 1374903432).length();
					"".length();
					"".length();
					if (NameGenerator.decryptString(1708802320, 156677261, "", 1544089063, -38823431)
							.length() < NameGenerator.decryptString(1329113741, 35445609, "", -802213180, -709610979)
									.length()) {
						return null;
					}
				}
				++run1;
				run2 = NameGenerator.constants[xorWithMask(250953851, -1140166546)];
			} else {
				while (NameGenerator.isNonZero(piece.equals(previous) ? 1 : 0)) {
					double d = Math.random() * (double) pool1.length();
					"".length();
					"".length();
					"".length();
					"".length();
					int offset = (int) d;
					piece = pool1.substring(offset, offset + NameGenerator.constants[13]);
					NameGenerator.decryptString(756593740, -1708351103, "", -2056175496, -715002164).length();
					"".length();
					"".length();
					"".length();
					if (-NameGenerator.decryptString(-877399587, 1813937171, "", -844291823, 891308697)
							.length() != -NameGenerator
							.decryptString(281908040, -1314149035, "", -760657414, 1864812961).length()) {
						return null;
					}
				}
				run1 = NameGenerator.constants[xorWithMask(-1810938469, 653292942)];
				++run2;
				decryptString(-292412671, 1747711912, "", 1277271003, -680414587).length();
				"".length();
				if (-decryptString(936601392, -2140545806, "", -2015596898, -207657382)
						.length() >= decryptString(-1791979278, -2125483356, "", 1920797052, -2001563264)
								.length()) {
					return null;
				}
			}
			// The accepted piece becomes the comparison value for the next round's re-draw loop.
			previous = piece;
			result = result.concat(piece);
			++count;
			NameGenerator.decryptString(-1793471830, 1773538478, "", -847855743, 1699687336).length();
			"".length();
			"".length();
			if (null != null) {
				return null;
			}
		}
		// Rounding a value in [0, 2) gives 0 for [0, 0.5), 1 for [0.5, 1.5) and 2 for [1.5, 2).
		// Value 1 therefore comes up half the time, and 0 and 2 a quarter of the time each.
		int choice = (int) Math.round(Math.random() * 2.0);
		if (NameGenerator.isEqual(choice, NameGenerator.constants[13])) {
			// Uppercases the slice that ends at index constants[13] and keeps the rest from that
			// index on, which changes the case of the leading character only.
			result = result
					.substring(NameGenerator.constants[xorWithMask(-209015607, 1098226908)], NameGenerator.constants[13])
					.toUpperCase() + result.substring(NameGenerator.constants[13]);
			decryptString(1310547512, -510103940, "", -933219897, 1486602960).length();
			"".length();
			if (decryptString(-1001573045, 1174967857, "", 368319581, -1991108548)
					.length() <= decryptString(1128273895, 1594175742, "", 2143946314, -1799277479).length()) {
				return null;
			}
		} else if (NameGenerator.isEqual(choice, NameGenerator.constants[11])) {
			int position = NameGenerator.constants[xorWithMask(-1318902268, 60560913)];
			while (NameGenerator.isLess(position, rounds)) {
				// Math.round(Math.random() * 3.0) equals 1 exactly when the random value lies in
				// [1/6, 1/2). Each position is therefore uppercased with probability one third.
				if (NameGenerator.isEqual((int) Math.round(Math.random() * 3.0), NameGenerator.constants[13])) {
					String before = result.substring(NameGenerator.constants[xorWithMask(125767423, -1249886486)], position);
					String middle = result.substring(position, NameGenerator.constants[13] + position).toUpperCase();
					String after;
					if (NameGenerator.isEqual(position, rounds)) {
						after = NameGenerator.decryptString(1683712597, 991491654, "", -166050960, -519768724);
						NameGenerator.decryptString(-709227618, 454134899, "", 2140617928, -1416925120).length();
						"".length();
						if (NameGenerator.decryptString(-1958861794, -1527556787, "", 20856906, -2035751475)
								.length() == NameGenerator
								.decryptString(-769149367, -1247309796, "", 420479981, 1610959464).length()) {
							return null;
						}
					} else {
						// Keeps everything after the single uppercased character, so the total
						// length does not change.
						after = result.substring(position + NameGenerator.constants[13]);
					}
					result = before + middle + after;
				}
				++position;
				decryptString(-458850367, -1848649011, "", -844838962, 1436638842).length();
				"".length();
				"".length();
				"".length();
				if (decryptString(-177091243, 1294217629, "", -2030531890, 1895793256).length() == 0) {
					return null;
				}
			}
		}
		// The rounded part is 0 with probability 1/6, 1 or 2 with 1/3 each, and 3 with 1/6. After
		// adding constants[13], the digit count is 1 to 4, with the middle counts most likely.
		int digitCount = (int) Math.round(Math.random() * 3.0) + NameGenerator.constants[13];
		int digitStyle = (int) Math.round(Math.random() * 3.0);
		// The same flag is tested again before the substitution step, so whether digits are
		// appended also affects whether substitutions are considered.
		int nextBoolean = random.nextBoolean() ? 1 : 0;
		if (NameGenerator.isNonZero(nextBoolean)) {
			if (NameGenerator.isEqual(digitCount, NameGenerator.constants[13])) {
				// Rounding a value in [0, 9) gives 0 to 9, with 0 and 9 half as likely as the
				// other digits.
				result = result.concat(Integer.toString((int) Math.round(Math.random() * 9.0)));
				decryptString(950815286, 774864110, "", 652904451, 744968906).length();
				"".length();
				"".length();
				if (-decryptString(748134918, -580611424, "", -1518995028, -1570686194)
						.length() >= 0) {
					return null;
				}
			} else if (NameGenerator.isZero(digitStyle)) {
				// One digit from 1 to 9 is chosen and then repeated, so every appended digit in
				// this style is the same.
				int digit = (int) ((long) Math.round(Math.random() * 8.0) + 1);
				int n = NameGenerator.constants[xorWithMask(1468330493, -444874264)];
				while (NameGenerator.isLess(n, digitCount)) {
					result = result.concat(Integer.toString(digit));
					++n;
					decryptString(602951551, -1514796222, "", -807700296, 547831688).length();
					"".length();
					"".length();
					if ((0x4a ^ 0x45 ^ (0x67 ^ 0x6c)) == 0) {
						return null;
					}
				}
				decryptString(1356841569, 1411673085, "", 1126303515, -318909379).length();
				"".length();
				"".length();
				if (-decryptString(988639102, 1236237730, "", 1436218672, -993473923).length() >= 0) {
					return null;
				}
			} else if (NameGenerator.isEqual(digitStyle, NameGenerator.constants[13])) {
				// Starts with a nonzero digit, then appends a decrypted piece for each remaining
				// position.
				result = result.concat(Integer.toString((int) ((long) Math.round(Math.random() * 8.0) + 1L)));
				int n = NameGenerator.constants[13];
				while (NameGenerator.isLess(n, digitCount)) {
					result = result
							.concat(NameGenerator.decryptString(-1915556916, 1677988770, "", -2041173617, 1213213846));
					++n;
					NameGenerator.decryptString(663693412, 932531924, "", -422946636, -1595457890).length();
					"".length();
					"".length();
					"".length();
					"".length();
					"".length();
					"".length();
					"".length();
					"".length();
					"".length();
					"".length();
					"".length();
					"".length();
					if ((((3 + 226 - 156 + 160) ^ (50 + 112 - 89 + 65))
							& ((178 + 140 - 137 + 28) ^ (148 + 39 - 177 + 168)
									^ -NameGenerator.decryptString(1621080978, -841631641, "", -1256635879, -1980254505)
											.length())) != 0) {
						return null;
					}
				}
				NameGenerator.decryptString(-815578655, -785573442, "", -128527930, 63754380).length();
				"".length();
				"".length();
				"".length();
				"".length();
				if (-(0xeb ^ 0xa7 ^ (0x11 ^ 0x58)) >= 0) {
					return null;
				}
			} else if (NameGenerator.isEqual(digitStyle, NameGenerator.constants[11])) {
				// The first digit is 1 to 9 and the later ones are 0 to 9, so the number never
				// starts with zero.
				result = result.concat(Integer.toString((int) ((long) Math.round(Math.random() * 8.0) + 1L)));
				int n = NameGenerator.constants[xorWithMask(324508650, -1582781441)];
				while (NameGenerator.isLess(n, digitCount)) {
					result = result.concat(Integer.toString((int) Math.round(Math.random() * 9.0)));
					++n;
					decryptString(1550869763, -888501394, "", -1904864891, -1831258195).length();
					"".length();
					"".length();
					"".length();
					"".length();
					"".length();
					"".length();
					"".length();
					"".length();
					if (((0x19 ^ 0x5c ^ (9 + 12 - -73 + 33))
							& (46 + 58 - 89 + 112 ^ (0x77 ^ 0x32)
									^ -decryptString(1323651634, 164953545, "", 1912469322, -1012286495).length()))
							!= ((0x4f ^ 0x62 ^ (0x45 ^ 0xa)) & (0x50 ^ 0x2a ^ (0x3a ^ 0x22)
									^ -decryptString(-201587531, 1134625316, "", -1142176700, -579152431)
											.length()))) {
						return null;
					}
				}
				decryptString(139641154, 565139025, "", -325553802, 63329965).length();
				"".length();
				"".length();
				if (-decryptString(110052058, -1895383865, "", 1448505049, 298816004).length() >= 0) {
					return null;
				}
			} else if (NameGenerator.isEqual(digitStyle,
					NameGenerator.constants[xorWithMask(818912975, -2110738725)])) {
				// constants[14] is only the starting value. The loop keeps replacing it until its
				// decimal length fits the digit count.
				int power = NameGenerator.constants[14];
				// Picks powers of two until one has the wanted number of digits.
				while (NameGenerator.bitsDiffer(Integer.toString(power).length(), digitCount)) {
					// The exponent is 1 to 13, so the candidates run from 2 to 8192. Every count
					// from 1 to 4 is reachable: 2, 4 and 8 have one digit, 16 to 64 have two, 128
					// to 512 have three, and 1024 to 8192 have four.
					power = (int) Math.pow(2.0, (int) ((long) Math.round(Math.random() * 12.0) + 1L));
					NameGenerator.decryptString(401059739, -1964656817, "", 1401872739, -704650939).length();
					"".length();
					"".length();
					"".length();
					"".length();
					if (NameGenerator.decryptString(1790077912, 1414112379, "", -2113843277, 1404225864)
							.length() <= 0) {
						return null;
					}
				}
				result = result.concat(Integer.toString(power));
			}
		}
		int replaceFlag;
		if (NameGenerator.isZero(nextBoolean) && NameGenerator.isNonZero(random.nextBoolean() ? 1 : 0)) {
			replaceFlag = NameGenerator.constants[13];
			NameGenerator.decryptString(-686589292, 1751968847, "", -1931576507, 2018041943).length();
			"".length();
			"".length();
			"".length();
			if (NameGenerator.decryptString(1153789673, -697866454, "", -1039846839, 40617891)
					.length() == NameGenerator.decryptString(-1961631559, 379632412, "", 670716379, 1153972966)
							.length()) {
				return null;
			}
		} else {
			// Otherwise the flag comes from a table entry, so the substitution step is decided by
			// that entry rather than by a fresh coin flip.
			replaceFlag = NameGenerator.constants[xorWithMask(-735729995, 1725601440)];
		}
		int shouldReplace = replaceFlag;
		if (NameGenerator.isNonZero(shouldReplace)) {
			String previousResult = result;
			// Keeps applying a random substitution until the text changes.
			while (NameGenerator.isNonZero(result.equals(previousResult) ? 1 : 0)) {
				// Rounding gives 0 to 7, with 0 and 7 half as likely. Each value is compared
				// against a different table slot, and a match applies that slot's pair of
				// replacements.
				int variant = (int) Math.round(Math.random() * 7.0);
				if (NameGenerator.isZero(variant)) {
					result = result.replace(NameGenerator.decryptString(-1948559675, 1091792719, "", -501597741, 1703577844),
							NameGenerator.decryptString(-951927240, -1318099394, "", 89144410, 943224430))
							.replace(
									NameGenerator.decryptString(-618716895, 465807993, "", -1251887423, 1049152683),
									NameGenerator.decryptString(-900759595, 1395076965, "", -1121660994, -1126014631));
				}
				if (NameGenerator.isEqual(variant, NameGenerator.constants[13])) {
					result = result.replace(NameGenerator.decryptString(968684171, -1975619493, "", -1252359734, -405991367),
							NameGenerator.decryptString(-517116750, 625788477, "", -1321679186, 1764604618))
							.replace(NameGenerator.decryptString(448626131, -1607997244, "", 1978134063, -314763688),
									NameGenerator.decryptString(667449194, -73896781, "", -1028708292, 430429602));
				}
				if (NameGenerator.isEqual(variant, NameGenerator.constants[11])) {
					result = result.replace(NameGenerator.decryptString(-1181431419, -244233769, "", 385959680, 60339349),
							NameGenerator.decryptString(-434601090, -538751436, "", -85282174, -1964033901))
							.replace(
									NameGenerator.decryptString(1843817246, -1074343470, "", -795990946, 1442129856),
									NameGenerator.decryptString(-877319796, 1711603025, "", 1135823700, 541517056));
				}
				if (NameGenerator.isEqual(variant,
						NameGenerator.constants[xorWithMask(-925411615, 2049468149)])) {
					result = result.replace(
							NameGenerator.decryptString(-1990880702, -1640170411, "", -665664335, 1272264775),
							NameGenerator.decryptString(-1982470831, -1150292768, "", -1768912631, -11147593))
							.replace(NameGenerator.decryptString(-457281035, 22316727, "", -348763520, 1851508453),
									NameGenerator.decryptString(-1600293500, -1357069337, "", -820361638, 1994061123));
				}
				if (NameGenerator.isEqual(variant, NameGenerator.constants[15])) {
					result = result.replace(NameGenerator.decryptString(-1751891780, 1266288429, "", 2110475801, -1396732259),
							NameGenerator.decryptString(-271452158, -1265063411, "", -1235502203, 1783995841))
							.replace(
									NameGenerator.decryptString(-102597267, 1816275842, "", 1417139249, 2037672758),
									NameGenerator.decryptString(-2060972821, 1958067939, "", 1483488145, -805326532));
				}
				if (NameGenerator.isEqual(variant, NameGenerator.constants[12])) {
					result = result.replace(NameGenerator.decryptString(-1212240496, 729338570, "", 1168630193, 2055047528),
							NameGenerator.decryptString(-1482104629, -1053578820, "", 1733553166, -1897416937))
							.replace(
									NameGenerator.decryptString(1280375445, -69297685, "", -2052365036, 592128564),
									NameGenerator.decryptString(-1651986346, 1042482303, "", 1968417817, -171485733));
				}
				if (NameGenerator.isEqual(variant, NameGenerator.constants[16])) {
					result = result.replace(NameGenerator.decryptString(1528004582, 149718034, "", 679787221, -1678861088),
							NameGenerator.decryptString(-1264495080, 1296387853, "", -2120963909, -964300874))
							.replace(
									NameGenerator.decryptString(1172443892, -677906005, "", -1636376634, -1188955727),
									NameGenerator.decryptString(1071166315, -1123402826, "", 1933617024, 1539437000));
				}
				if (NameGenerator.isEqual(variant, NameGenerator.constants[17])) {
					result = result.replace(NameGenerator.decryptString(-100486181, 507593183, "", 546300012, 998138929),
							NameGenerator.decryptString(303665175, -1706172148, "", -60966062, -1851582589))
							.replace(NameGenerator.decryptString(160292563, -351992447, "", 260017798, -513257114),
									NameGenerator.decryptString(-1462708261, -1345498612, "", -968885840, -1198787713));
				}
				NameGenerator.decryptString(523833981, 698872512, "", -1622006054, -1625132910).length();
				"".length();
				"".length();
				"".length();
				if (null != null) {
					return null;
				}
			}
		}
		// Rounding a value in [0, 8) gives 0 to 8. Three of those values wrap the word or add a
		// suffix, and any other value leaves it unchanged.
		int decoration = (int) Math.round(Math.random() * 8.0);
		if (NameGenerator.isEqual(decoration, NameGenerator.constants[xorWithMask(823916294, -2082158830)])) {
			// Prefix and suffix come from separate decryptString calls, so the two sides of the
			// wrapped word can differ.
			result = NameGenerator.decryptString(6688564, -1662549508, "", 1757451878, 814540410).concat(result)
					.concat(NameGenerator.decryptString(442630696, -1241800557, "", 882140871, 819015502));
			decryptString(1953525769, 667297082, "", -1266694469, 2128761652).length();
			"".length();
			if (NameGenerator.decryptString(1545420610, -86897574, "", -217034308, -1189636182)
					.length() >= (0x54 ^ 0x50)) {
				return null;
			}
		} else if (NameGenerator.isEqual(decoration, NameGenerator.constants[15])) {
			result = result.concat(NameGenerator.decryptString(282817959, -267451940, "", 1638002431, 532321627));
			NameGenerator.decryptString(2065026495, -1056398477, "", -1855947202, -341003103).length();
			"".length();
			if ((xorWithMask(1879489998, -1023832613) ^ 4) <= ((0x52 ^ 0x67) & ~(0x4d ^ 0x78))) {
				return null;
			}
		} else if (NameGenerator.isEqual(decoration, NameGenerator.constants[12])) {
			result = result.concat(NameGenerator.decryptString(667958369, 1331384676, "", -834918260, -198284379));
		}
		return result;
	}

	// XOR-decodes the text with the key table and the four seeds.
	private static String decryptString(int k1, int k2, String text, int k3, int k4) {
		"".length();
		"".length();
		StringBuilder builder = new StringBuilder();
		// The starting offset sets both the first key position and the first k3 term, so shifting
		// it changes every output character.
		int offset = xorWithMask(1563834920, -272037315);
		char[] chars = text.toCharArray();
		"".length();
		"".length();
		"".length();
		"".length();
		char[] source = chars;
		int sourceLength = source.length;
		for (int index = xorWithMask(-1088235996, 232646193); index < sourceLength; ++index) {
			// + binds tighter than ^, so k3 + offset is added before the XOR. With k3 = 10 and
			// offset 5 the term is k1 ^ 15, not (k1 ^ 10) + 5. The cast to char keeps the low 16
			// bits. The output depends only on the arguments and the key, so equal arguments
			// always give equal text.
			builder.append((char) (source[index] ^ xorKey[offset % xorKey.length]
					^ (k1 ^ k3 + offset) ^ k2 ^ k4));
			"".length();
			"".length();
			++offset;
		}
		return builder.toString();
	}

	public static int xorWithMask(int value, int other) {
		// XOR is associative and commutative, so the two arguments can be swapped without changing
		// the result. Applying the method twice with the same second argument gives back the
		// first: xorWithMask(xorWithMask(v, o), o) equals v.
		return value ^ (xorMask ^ other);
	}
}
