/*
 * Base class for named, categorised objects that each own an ordered map of Setting objects under
 * lower-cased keys. The static initializer fills keyChars and allocates flags through initFlags.
 * It then reads the event bus, mc and the game access object from Client, so these shared fields
 * are set once, before any instance exists. Each instance gets its own LinkedHashMap, which is
 * changed by addSetting and removeSetting and exposed read-only by getSettings. In this class
 * isEnabled reads one slot of the static flags array, and toggle has an empty body that subclasses
 * may override.
 */
package meme.optifine;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_310;

import org.jetbrains.annotations.NotNull;

import fun.braririo.Client;

public abstract class SettingsHolder {
	@NotNull
	protected static final class_310 mc;
	@NotNull
	protected static final ListenerRegistry eventBus;
	@NotNull
	protected static final GameClientAccess serverHelper;
	/**
	 * Insertion-ordered, so getSettings iterates settings in the order they were first put.
	 */
	private final LinkedHashMap<String, Setting> settings;
	/**
	 * Shared by all instances; its length and the slot written in initFlags both come from mixKey.
	 */
	private static int[] flags;
	static char[] keyChars;
	static int keySalt = 0xb77dab08 ^ 0x9446660c;

	static {
		final char[] chars = "".toCharArray();
		final int length = chars.length;
		// Scrambles the key characters with a fixed repeating pattern of seven values
		for (int i = SettingsHolder.mixKey(-1209417183, -1798172891); i < length; i++) {
			final int index = i;
			final char ch = chars[index];
			final char xor;
			final int xor_index = i % 7;
			if (xor_index == 0) {
				xor = (char) (ch ^ 43);
			} else if (xor_index == 1) {
				xor = (char) (ch ^ 21);
			} else if (xor_index == 2) {
				xor = (char) (ch ^ 95);
			} else if (xor_index == 3) {
				xor = (char) (ch ^ 60);
			} else if (xor_index == 4) {
				xor = (char) (ch ^ 102);
			} else if (xor_index == 5) {
				xor = (char) (ch ^ 16);
			} else {
				xor = (char) (ch ^ 56);
			}
			chars[index] = xor;
		}
		final String key = new String(chars).intern();
		keyChars = key.toCharArray();
		// Must run before any instance calls isEnabled, or flags would still be null.
		initFlags();
		// The final statics are assigned after the key and flag setup and take whatever Client
		// exposes when this class is first initialised.
		eventBus = Client.getEventBus();
		mc = Client.mc;
		serverHelper = Client.getGame();
	}
	{
		// Runs before every constructor body, so each subclass instance starts with its own empty
		// map.
		settings = new LinkedHashMap<>();
	}

	public final Map<String, Setting> getSettings() {
		final Map<String, Setting> settings = this.settings;
		// The view throws on mutation but still shows later addSetting and removeSetting changes.
		return Collections.unmodifiableMap(settings);
	}

	public boolean isEnabled() {
		// Every instance reads the same slot, because flags is static and the index is a fixed
		// mixed constant.
		return SettingsHolder.flags[SettingsHolder.mixKey(1469643185, 1956852917)] != 0;
	}

	public void toggle() {
	}

	public abstract String getName();

	public abstract String getDescription();

	public abstract Category getCategory();

	protected final void addSetting(final Setting setting) {
		// Lower-casing makes keys such as "Mode" and "mode" collide.
		String key = setting.getKey().toLowerCase();
		final boolean containsKey = this.settings.containsKey(key);
		// When the key is taken and isFlagSet returns true for that case, a setting already in the
		// map under any key is skipped. Any other setting is stored under the current map size
		// instead, so a map of three entries files it under "3". Otherwise put replaces whatever
		// was under the key.
		if (SettingsHolder.isFlagSet(containsKey ? 1 : 0)) {
			if (this.settings.containsValue(setting)) {
				return;
			}
			key = String.valueOf(this.settings.size());
		}
		this.settings.put(key, setting);
		SettingsHolder.decodeString(2140428438, 167782720, "", -1296616955, 1373284095).length();
	}

	protected final void removeSetting(final Setting setting) {
		// Removing through values() drops only the first entry, in insertion order, whose value
		// equals the setting.
		this.settings.values().remove(setting);
		SettingsHolder.decodeString(-317813529, -1353661670, "", 61149537, 1803372551).length();
	}

	private static void initFlags() {
		flags = new int[SettingsHolder.mixKey(-1647859892, -1090753975)];
		// The right-hand side is constant arithmetic, so this slot gets a fixed value when the
		// class loads.
		flags[SettingsHolder.mixKey(820121747, 333045143)] = (0x20 ^ 0x29) & ~(0x22 ^ 0x2b);
	}

	// Maps a non-zero flag and a zero flag to the low bit of two mixed constants
	private static boolean isFlagSet(final int flag) {
		return flag != 0
		       ? (SettingsHolder.mixKey(-1910091808, -1390574875) & 1) != 0
		       : (SettingsHolder.mixKey(1311591055, 1830193035) & 1) != 0;
	}

	private static String decodeString(final int key1,
	                                   final int key2,
	                                   final String source_str,
	                                   final int keyPart0,
	                                   final int keyPart1) {
		final StringBuilder decoded_str_builder = new StringBuilder();
		int charIndex = SettingsHolder.mixKey(236822988, 757492936);
		final char[] chars = source_str.toCharArray();
		final int length = chars.length;
		for (int i = SettingsHolder.mixKey(-205323648, -789000316); i < length; i++) {
			final char decodedChar =
			        (char) (chars[i] ^ SettingsHolder.keyChars[charIndex % SettingsHolder.keyChars.length] ^ (key1 ^ keyPart0 + charIndex) ^ key2 ^ keyPart1);
			decoded_str_builder.append(decodedChar);
			charIndex++;
		}
		return decoded_str_builder.toString();
	}

	public static int mixKey(final int key1, final int key2) {
		// Equivalent to key1 ^ key2 ^ keySalt, so the order of the two arguments does not change
		// the result.
		final int mixedKey =
		        key1 ^ (SettingsHolder.keySalt ^ key2);
		return mixedKey;
	}
}
