package meme.optifine;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;

public class JsonHelper {

	static char[] decodedChars;
	static int xorKey = 0x403cba5e ^ 0x1aae57fe;
	private static int[] flagArray;
	public static final JsonParser parser;
	public static final Gson gson;

	public static java.util.ArrayList<Path> listFiles(Path directory) {
		try (java.util.stream.Stream<Path> files = Files.list(directory)) {
			return files.filter(Files::isRegularFile).sorted().collect(java.util.stream.Collectors.toCollection(java.util.ArrayList::new));
		} catch (IOException e) {
			return new java.util.ArrayList<>();
		}
	}

	public static Path resolveIn(Path directory, String name) throws IOException {
		Path path = directory.resolve(name).normalize();
		if (!directory.equals(path.getParent())) {
			throw new IOException(name);
		}
		return path;
	}

	public static int requireInt(JsonElement element) throws DecodeException {
		if (JsonHelper.intToBoolean(JsonHelper.isNumber(element) ? 1 : 0)) {
			throw new DecodeException();
		}
		return element.getAsInt();
	}

	public static void writeJson(JsonElement element, Path path) throws DecodeException, IOException {
		try (BufferedWriter writer = Files.newBufferedWriter(path, new OpenOption[flagArray[JsonHelper.mixKey(-1888058522, -706449722)]])) {
			gson.toJson(element, writer);
		} catch (JsonParseException e) {
			throw new DecodeException(e);
		}
	}

	public static JsonArrayReader readJsonArray(Path path) throws DecodeException, IOException {
		JsonElement element = JsonHelper.readJson(path);
		if (JsonHelper.intToBoolean(element.isJsonArray() ? 1 : 0)) {
			throw new DecodeException();
		}
		return new JsonArrayReader(element.getAsJsonArray());
	}

	public static String requireString(JsonElement element) throws DecodeException {
		if (JsonHelper.intToBoolean(JsonHelper.isString(element) ? 1 : 0)) {
			throw new DecodeException();
		}
		return element.getAsString();
	}

	public static boolean isString(JsonElement element) {
		if (!JsonHelper.isNotNull(element) || JsonHelper.intToBoolean(element.isJsonPrimitive() ? 1 : 0)) {
			return flagArray[JsonHelper.mixKey(-1224931256, -328210968)] != 0;
		}
		return element.getAsJsonPrimitive().isString();
	}

	public static boolean requireBoolean(JsonElement element) throws DecodeException {
		if (JsonHelper.intToBoolean(JsonHelper.isBoolean(element) ? 1 : 0)) {
			throw new DecodeException();
		}
		return element.getAsBoolean();
	}

	public static boolean isBoolean(JsonElement element) {
		if (!JsonHelper.isNotNull(element) || JsonHelper.intToBoolean(element.isJsonPrimitive() ? 1 : 0)) {
			return flagArray[JsonHelper.mixKey(-474551413, -1188821461)] != 0;
		}
		return element.getAsJsonPrimitive().isBoolean();
	}

	public static long getLongOrDefault(JsonElement element, long defaultValue) {
		if (JsonHelper.intToBoolean(JsonHelper.isNumber(element) ? 1 : 0)) {
			return defaultValue;
		}
		return element.getAsLong();
	}

	public static JsonElement readJson(Path path) throws DecodeException, IOException {
		try (BufferedReader reader = Files.newBufferedReader(path)) {
			JsonElement jsonElement = parser.parse(reader);
			return jsonElement;
		} catch (JsonParseException e) {
			throw new DecodeException(e);
		}
	}

	public static boolean isNumber(JsonElement element) {
		if (!JsonHelper.isNotNull(element) || JsonHelper.intToBoolean(element.isJsonPrimitive() ? 1 : 0)) {
			return flagArray[JsonHelper.mixKey(890343715, 1870888067)] != 0;
		}
		return element.getAsJsonPrimitive().isNumber();
	}

	// True when the given flag is zero.
	private static boolean intToBoolean(int n) {
		return n == 0 ? (JsonHelper.mixKey(-840236934, -1753616933) & 1) != 0 : (JsonHelper.mixKey(-1431566916, -264312804) & 1) != 0;
	}

	public static String getStringOrDefault(JsonElement element, String defaultValue) {
		if (JsonHelper.intToBoolean(JsonHelper.isString(element) ? 1 : 0)) {
			return defaultValue;
		}
		return element.getAsString();
	}

	private static boolean isNotNull(Object object) {
		return object != null ? (JsonHelper.mixKey(-1817966680, -919148023) & 1) != 0 : (JsonHelper.mixKey(1854173872, 873897744) & 1) != 0;
	}

	public static long requireLong(JsonElement element) throws DecodeException {
		if (JsonHelper.intToBoolean(JsonHelper.isNumber(element) ? 1 : 0)) {
			throw new DecodeException();
		}
		return element.getAsLong();
	}

	public static boolean getBooleanOrDefault(JsonElement element, boolean defaultValue) {
		if (JsonHelper.intToBoolean(JsonHelper.isBoolean(element) ? 1 : 0)) {
			return defaultValue;
		}
		return element.getAsBoolean();
	}

	public static JsonObjectReader readJsonObject(Path path) throws DecodeException, IOException {
		JsonElement element = JsonHelper.readJson(path);
		if (JsonHelper.intToBoolean(element.isJsonObject() ? 1 : 0)) {
			throw new DecodeException();
		}
		return new JsonObjectReader(element.getAsJsonObject());
	}

	private static void initFlagArray() {
		flagArray = new int[JsonHelper.mixKey(-2054320799, -551591744)];
		int[] flags = flagArray;
		int slot = JsonHelper.mixKey(-1511321527, -8782359);
		flags[slot] = (0x7d ^ 0x5d ^ (0x45 ^ 0x53)) & ~(52 + 149 - 109 + 64 ^ 29 + 87 - 48 + 102 ^ -JsonHelper.decodeString(2087493149, 271717047, "", -165653235, -1239782537).length());
	}

	public static JsonArrayReader requireJsonArray(JsonElement element) throws DecodeException {
		if (JsonHelper.intToBoolean(element.isJsonArray() ? 1 : 0)) {
			throw new DecodeException();
		}
		return new JsonArrayReader(element.getAsJsonArray());
	}

	public static int getIntOrDefault(JsonElement element, int defaultValue) {
		if (JsonHelper.intToBoolean(JsonHelper.isNumber(element) ? 1 : 0)) {
			return defaultValue;
		}
		return element.getAsInt();
	}

	static {
		// Builds the key stream used by decodeString.
		char[] keyChars = "".toCharArray();
		int length = keyChars.length;
		for (int index = JsonHelper.mixKey(1749642479, 853246287); length > index; index++) {
			char current = keyChars[index];
			int mask;
			switch (index % 7) {
				case 0:
					mask = 69;
					break;
				case 1:
					mask = 86;
					break;
				case 2:
					mask = 43;
					break;
				case 3:
					mask = 21;
					break;
				case 4:
					mask = 3;
					break;
				case 5:
					mask = 124;
					break;
				default:
					mask = 60;
					break;
			}
			keyChars[index] = (char) (current ^ mask);
		}
		decodedChars = new String(keyChars).intern().toCharArray();
		JsonHelper.initFlagArray();
		gson = new GsonBuilder().setPrettyPrinting().create();
		parser = new JsonParser();
	}

	private static String decodeString(int seed1, int seed2, String string, int seed3, int seed4) {
		StringBuilder stringBuilder = new StringBuilder();
		int keyIndex = JsonHelper.mixKey(204726727, 1453395047);
		char[] chars = string.toCharArray();
		char[] encoded = chars;
		int count = chars.length;
		int position = JsonHelper.mixKey(-1078401398, -450229462);
		while (position < count) {
			int seed = seed1;
			int offsetSeed = seed3 + keyIndex;
			int current = encoded[position];
			int cycleIndex = keyIndex;
			int keyLength = decodedChars.length;
			stringBuilder.append((char) (current ^ decodedChars[cycleIndex % keyLength] ^ (seed ^ offsetSeed) ^ seed2 ^ seed4));
			++position;
			++keyIndex;
		}
		return stringBuilder.toString();
	}

	public static int mixKey(int key1, int key2) {
		return key1 ^ (xorKey ^ key2);
	}

}
