/*
 * Moves key bindings between a JSON file and a BindManager, where the JSON object maps identifier
 * strings to shortcut strings. load and readFile read through parseEntries, which keeps entries
 * whose key passes isValidIdentifier and wraps each one in a CaseInsensitivePair. save and
 * writeFile build the JSON through toJsonObject from the manager's entries. Branch outcomes and
 * array indices here come from mixKey, which XORs its arguments with the shared keySeed, so the
 * static initializer must run before counts or keyChars are read.
 */
package meme.optifine;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_3675;

public final class BindsFile {
	/**
	 * File used by load and save; readFile and writeFile take their own path instead.
	 */
	private final Path path;

	/**
	 * Filled by the static initializer and read by decodeString, which indexes it modulo its
	 * length.
	 */
	static char[] keyChars;
	/**
	 * Two-slot table set by initTables; its entries serve as boolean results and as an array
	 * length.
	 */
	private static int[] counts;
	static int keySeed = 0x13b8e1d7
			^ 0x927f9cb;

	public BindsFile(Path path) {
		this.path = path;
	}

	/**
	 * Replaces the manager's whole set rather than merging into it; an empty parse result is
	 * swapped for the defaults through isNonZero.
	 */
	public void load(BindManager manager) {
		try {
			Set<CaseInsensitivePair> readEntries = parseEntries(
					path);

			if (isNonZero(readEntries.isEmpty()
					? 1
					: 0)) {
				readEntries = BindManager.defaults;
			}

			manager.replaceAll(readEntries);
		} catch (NoSuchFileException e) {
			manager.replaceAll(BindManager.defaults);
		} catch (IOException | DecodeException e) {
			e.printStackTrace();
			manager.replaceAll(BindManager.defaults);
		}
	}

	public void save(BindManager manager) {
		JsonObject jsonObject = toJsonObject(manager);

		try {
			// Failures are only printed, so the caller cannot tell that a save failed.
			JsonHelper.writeJson(jsonObject, path);
		} catch (IOException | DecodeException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unlike load, errors reach the caller and no defaults are applied; a file-name suffix test
	 * passed through intToFlag can reject the path before anything is read.
	 */
	public void readFile(BindManager manager, Path filePath) throws DecodeException, IOException {
		if (intToFlag(filePath.getFileName().toString().endsWith(
				decodeString(414244171,
						-294498254, "", -1066699028, -1211167891)) ? 1 : 0)) {
			throw new IllegalArgumentException();
		}

		manager.replaceAll(parseEntries(filePath));
	}

	public void writeFile(BindManager manager, Path filePath) throws DecodeException, IOException {
		if (intToFlag(filePath.getFileName().toString().endsWith(
				decodeString(-1006275617,
						-1593576045, "", -1609410546, 334341319)) ? 1 : 0)) {
			throw new IllegalArgumentException();
		}

		JsonObject json = toJsonObject(manager);
		// Parent directories are created first so that writeJson has a directory to write into;
		// the attribute array's length comes from counts.
		Files.createDirectories(filePath.getParent(),
				new FileAttribute[counts[mixKey(28763530, 455736727)]]);

		JsonHelper.writeJson(
				json, filePath);
	}

	// True when the given value is non-zero.
	private static boolean isNonZero(final int i) {
		// The result does not come from i alone: each branch returns the low bit of a mixKey
		// result, so the constants and keySeed fix which branch yields true.
		return i != 0
				? (mixKey(-616958529, -1046024798) & 1) != 0
				: (mixKey(1899625346, 1806099358) & 1) != 0;
	}

	// True when the given value is zero.
	private static boolean intToFlag(final int i) {
		// Uses the same scheme as isNonZero, with its own constant pair in each branch.
		return i == 0
				? (mixKey(-1538076931, -1093806368) & 1) != 0
				: (mixKey(484738456, 108764548) & 1) != 0;
	}

	private boolean isValidIdentifier(String path) {
		try {
			// Validity is decided only by whether this call throws IllegalArgumentException; its
			// return value is ignored.
			class_3675.method_15981(path);

			return counts[
					mixKey(-245258085, -335630201)] != 0;
		} catch (IllegalArgumentException e) {
			return counts[
					mixKey(311540121, 135176580)] != 0;
		}
	}

	private Set<CaseInsensitivePair> parseEntries(Path path) throws DecodeException, IOException {
		JsonObjectReader reader = JsonHelper.readJsonObject(path);

		// Because a HashSet collects the entries, CaseInsensitivePair's equality decides which
		// duplicates survive.
		Set<CaseInsensitivePair> parseResult = new HashSet<CaseInsensitivePair>();

		Iterator<Map.Entry<String, String>> itr = reader.getStringMap().entrySet().iterator();

		while (isNonZero(itr.hasNext()
				? 1
				: 0)) {
			Map.Entry<String, String> next = itr.next();

			String id = next.getKey();
			String shortcut = next.getValue();

			// Rejected entries are dropped one by one rather than failing the whole file.
			if (intToFlag(isValidIdentifier(id) ? 1 : 0)) {
				continue;
			}

			parseResult.add(new CaseInsensitivePair(id, shortcut));
		}

		return parseResult;
	}

	private JsonObject toJsonObject(BindManager manager) {

		JsonObject result = new JsonObject();

		Iterator<CaseInsensitivePair> itr = manager.getEntries().iterator();

		while (isNonZero(itr.hasNext()
				? 1
				: 0)) {
			CaseInsensitivePair n = itr.next();

			// addProperty overwrites an existing key, so a later pair with the same key replaces
			// the earlier one.
			result.addProperty(n.getKey(), n.getValue());
		}

		return result;
	}

	private static void initTables() {
		counts = new int[2];
		// counts has length two, so each mixKey index here must be 0 or 1, or an
		// ArrayIndexOutOfBoundsException is thrown.
		counts[mixKey(-156079090, -332565486)] = 1;
		counts[mixKey(-1968079872, -1876007907)] = (0x86 ^ 0xb7 ^ (0x57 ^ 0x7d))
				& (114 + 117 - 172 + 126 ^ 26 + 143 - 10 + 3
						^ 27);
	}

	// XORs each character with the key table and the mixed arguments.
	private static String decodeString(int seed, int mask, String encoded, int offset, int extraMask) {
		StringBuilder builder = new StringBuilder();

		// The key position starts at a mixKey value and advances once per character.
		int keyIndex = mixKey(1361934412, 1269981264);

		char[] encodedChars = encoded.toCharArray();

		char[] chars = encodedChars;
		int lengthLoop = encodedChars.length;
		for (int i = mixKey(224244996, 398634264); isNonZero(i < lengthLoop
				? 1
				: 0); i++) {
			char current = chars[i];

			char keyChar = keyChars[keyIndex % keyChars.length];

			// Because + binds tighter than ^, offset + keyIndex is computed before it is XORed
			// with seed.
			builder.append((char) (current ^ keyChar ^ (seed ^ offset + keyIndex) ^ mask ^ extraMask));

			++keyIndex;
		}

		return builder.toString();
	}

	static {
		// Builds the key table used by decodeString.
		char[] keySource = "".toCharArray();

		char[] chars = keySource;
		int lengthLoop = keySource.length;
		for (int i = mixKey(-745852027, -921424999); lengthLoop > i; ++i) {
			char ch = chars[i];

			char idx;
			// Each character is XORed with one of seven fixed values chosen by its position modulo
			// 7; the default branch covers position 6.
			switch (i % 7) {
			default:
				idx = 13;
				break;
			case 0:
				idx = 37;
				break;
			case 1:
				idx = 120;
				break;
			case 2:
				idx = 116;
				break;
			case 3:
				idx = 101;
				break;
			case 4:
				idx = 108;
				break;
			case 5:
				idx = 26;
			}

			chars[i] = (char) (ch ^ idx);
		}

		String sInit = new String(chars).intern();

		keyChars = sInit.toCharArray();

		// This runs after keySeed is assigned, because keySeed's initializer comes earlier in
		// textual order.
		initTables();
	}

	/**
	 * XOR is symmetric, so swapping a and b gives the same result.
	 */
	public static int mixKey(int a, int b) {
		return a
				^ keySeed ^ b;
	}

}
