/*
 * Holds one static server entry and opens a connection to it through the game's screens.
 * setServerInfo stores the entry, and getServerInfo returns it or, when none is stored, the value
 * from Client.mc.method_1558. openConnectScreen shows a new class_412 built with the entry, while
 * connectTo hands the entry to a class_500 screen cast to ServerConnector. Both first pass the
 * stored field to isNull and return early when that check yields true. decodeString and mixKey
 * derive values from keyChars and keySalt, which the static initializer sets up.
 */
package meme.optifine;

import net.minecraft.class_310;
import net.minecraft.class_412;
import net.minecraft.class_437;
import net.minecraft.class_500;
import net.minecraft.class_642;

import fun.braririo.Client;

public class ServerConnector2 {
	/**
	 * Shared by all callers; setServerInfo overwrites it and also accepts null.
	 */
	private static class_642 serverInfo;
	static char[] keyChars;
	/**
	 * XORed into every mixKey result, so each mixed constant in this class depends on it.
	 */
	static int keySalt = 0xc6d02888 ^ 0x8a72d00e;

	static {
		final char[] chars = "".toCharArray();
		final int length = chars.length;
		// Scrambles the key characters with a fixed repeating pattern of seven values
		for (int i = ServerConnector2.mixKey(-1839403254, -553773172); i < length; i++) {
			final int index = i;
			final char ch = chars[index];
			final char xor;
			// Cycles 0 to 6 and picks which of the seven branches applies to each character.
			final int xor_index = i % 7;
			if (xor_index == 0) {
				xor = (char) (ch ^ 7);
			} else if (xor_index == 1) {
				xor = (char) (ch ^ 14);
			} else if (xor_index == 2) {
				xor = (char) (ch ^ 50);
			} else if (xor_index == 3) {
				xor = (char) (ch ^ 56);
			} else if (xor_index == 4) {
				xor = (char) (ch ^ 109);
			} else if (xor_index == 5) {
				xor = (char) (ch ^ 2);
			} else {
				xor = (char) (ch ^ 101);
			}
			chars[index] = xor;
		}
		final String key = new String(chars).intern();
		// toCharArray returns a new array, which decodeString indexes modulo its length.
		keyChars = key.toCharArray();
	}

	public static class_642 getServerInfo() {
		final class_642 serverInfo = ServerConnector2.serverInfo;
		// Falls back to the game client's value instead of returning null when nothing is stored.
		return serverInfo != null ? serverInfo : Client.mc.method_1558();
	}

	public static void openConnectScreen(final class_437 parent) {
		if (ServerConnector2.isNull(ServerConnector2.serverInfo)) {
			return;
		}
		final class_310 mc = Client.mc;
		// Reads the field directly rather than calling getServerInfo, so the fallback never
		// applies here.
		final class_412 connectScreen =
		        new class_412(parent, Client.mc, ServerConnector2.serverInfo);
		mc.method_1507(connectScreen);
	}

	/**
	 * The argument must also implement ServerConnector, or the cast throws ClassCastException.
	 */
	public static void connectTo(final class_500 connectScreen) {
		if (ServerConnector2.isNull(ServerConnector2.serverInfo)) {
			return;
		}
		((ServerConnector) connectScreen).connectToServer(ServerConnector2.serverInfo);
	}

	// Maps null and non-null to the low bit of two mixed constants
	private static boolean isNull(final Object o) {
		return o == null
		       ? (ServerConnector2.mixKey(925851799, 2072877072) & 1) != 0
		       : (ServerConnector2.mixKey(1041372029, 1924197371) & 1) != 0;
	}

	public static void setServerInfo(final class_642 serverInfo) {
		ServerConnector2.serverInfo = serverInfo;
	}

	private static String decodeString(final int key1,
	                                   final int key2,
	                                   final String source_str,
	                                   final int keyPart0,
	                                   final int keyPart1) {
		final StringBuilder decoded_str_builder = new StringBuilder();
		int charIndex = ServerConnector2.mixKey(-368774116, -1499067238);
		final char[] chars = source_str.toCharArray();
		final int length = chars.length;
		for (int i = ServerConnector2.mixKey(-1466966854, -466803652); i < length; i++) {
			// Because + binds tighter than ^, keyPart0 + charIndex is summed before being XORed
			// with key1. The other terms are XORed in unchanged, and the result is cut to a char.
			final char decodedChar =
			        (char) (chars[i] ^ ServerConnector2.keyChars[charIndex % ServerConnector2.keyChars.length] ^ (key1 ^ keyPart0 + charIndex) ^ key2 ^ keyPart1);
			decoded_str_builder.append(decodedChar);
			charIndex++;
		}
		return decoded_str_builder.toString();
	}

	public static int mixKey(final int key1, final int key2) {
		// XOR is commutative, so the result equals key1 ^ key2 ^ keySalt, and swapping the two
		// arguments gives the same value.
		final int mixedKey =
		        key1 ^ (ServerConnector2.keySalt ^ key2);
		return mixedKey;
	}
}
