/*
 * Keeps a map from sound keys to their effects and an on/off switch that drives one shared player.
 * Starting a sound skips it when it is exclusive and already mapped. Stopping resets the matching
 * entries, and toggling or changing mode refreshes the player and then saves the client config.
 * Every boolean test goes through helpers that return the low bit of xorWithSeed on fixed
 * constants, and indices into the two-slot flagTable come from the same function. So the static
 * initializers must run in order: key first, then flags, then the fields that read them.
 */
package meme.optifine;

import fun.braririo.Client;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class EntryRegistry {
	public static RadioStation mode;
	private static int[] flagTable;
	/**
	 * Shared player that refresh loads while active is set and resets otherwise.
	 */
	public static final RadioPlayer store;
	/**
	 * Lookups use FeatureKey equality, but stop matches keys by reference identity.
	 */
	static HashMap<FeatureKey, SoundEffect> entries;
	public static boolean active;
	static char[] xorKey;
	/**
	 * Mixed into every xorWithSeed result, so every derived index and predicate depends on it.
	 */
	static int xorSeed = 0x32185e8e ^ 0xf3362b1f;

	static {
        String k1 = "";
        char[] kc1 = k1.toCharArray();
        // Each character is XORed with a mask picked by its index modulo 7; the result is interned
        // and copied into xorKey.
        for (int i = 0, l = kc1.length; i < l; i++) {
            int m;
            switch (i % 7) {
                case 1:
                    m = 0x3a;
                    break;
                case 2:
                    m = 0x1c;
                    break;
                case 3:
                    m = 0x62;
                    break;
                case 4:
                    m = 0x2f;
                    break;
                case 5:
                    m = 0x13;
                    break;
                case 0:
                    m = 0x79;
                    break;
                default:
                    m = 0x6f;
            }

            kc1[i] = (char) (kc1[i] ^ m);
        }

        xorKey = new String(kc1).intern().toCharArray();
    }

    static {
        // Must come before the line setting active, which indexes flagTable; without it that read
        // would hit a null array.
        initFlags();
        store = new RadioPlayer();
        mode = RadioStation.DEFAULT;
        active = flagTable[xorWithSeed(-873877703, 180869800)] != 0;
        entries = new HashMap<>();
    }

    /**
     * Compares by reference identity, not equals; each branch returns the low bit of a fixed
     * xorWithSeed value.
     */
    private static boolean matchKeys(Object keyA, Object keyB) {
        return keyA == keyB
                ? (xorWithSeed(-444588485, 615410603) & 1) != 0
                : (xorWithSeed(1014177781, -44209564) & 1) != 0;
    }

    public static void stopAll() {
        for (Iterator<Map.Entry<FeatureKey, SoundEffect>> i =
                     entries.entrySet().iterator();
             isNonZero(i.hasNext() ? 1 : 0); ) {
            SoundEffect c = i.next().getValue();
            c.reset();
        }
    }

    /**
     * refresh does not read mode, so the player state follows active alone before the config is
     * saved.
     */
    public static void setMode(RadioStation newMode) {
        mode = newMode;
        refresh();
        Client.config.save();
    }

    private static boolean isNotNull(Object value) {
        return value != null
                ? (xorWithSeed(-493190129, 599060895) & 1) != 0
                : (xorWithSeed(-1984986303, 1216476880) & 1) != 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0
                ? (xorWithSeed(-1523695833, 1677740727) & 1) != 0
                : (xorWithSeed(464284205, -629006404) & 1) != 0;
    }

    public static void start(FeatureKey sound, double volume) {
        // Plays at the given volume unless the sound is exclusive and isActive reports it as
        // mapped.
        if (!isNonZero(sound.exclusive ? 1 : 0)
                || !isNonZero(EntryRegistry.isActive(sound) ? 1
                : 0))
            (new SoundEffect(sound)).play(volume);
    }

    private static void initFlags() {
        flagTable = new int[2];
        flagTable[xorWithSeed(-1883048683, 1324122244)] =
                1;
        flagTable[xorWithSeed(525466548, -562065884)] = (0x78 ^ 0x1b) & ~(0x69 ^ 0xa);
    }

    private static boolean isZero(int value) {
        return value == 0
                ? (xorWithSeed(-829264886, 263985562) & 1) != 0
                : (xorWithSeed(-179514904, 878879865) & 1) != 0;
    }

    public static void start(FeatureKey sound) {
        if (!isNonZero(sound.exclusive ? 1 : 0)
                || !isNonZero(EntryRegistry.isActive(sound) ? 1
                : 0))
            (new SoundEffect(sound)).play(1.0D);
    }

    public static void stop(FeatureKey sound) {
        for (Iterator<Map.Entry<FeatureKey, SoundEffect>> i =
                     entries.entrySet().iterator(); isNonZero(i.hasNext() ? 1 : 0); ) {
            Map.Entry<FeatureKey, SoundEffect> entry = i.next();
            // Resets every entry whose key is the very same object passed in.
            if (matchKeys(entry.getKey(), sound))
                (entry.getValue()).reset();
        }
    }

    public static void refresh() {
        if (isNonZero(active ? 1 : 0)) {
            store.load();
        } else {
            store.reset();
        }
    }

    public static void reload() {
        // Picks one of the two flagTable slots depending on the current flag and keeps its low
        // bit.
        active = ((isZero(active ? 1 : 0)
                ? flagTable[xorWithSeed(1372045801, -1863732104)]
                : flagTable[xorWithSeed(-168776565, 887019803)]) & 0x1) != 0;
        refresh();
        Client.config.save();
    }

    /**
     * Loads the player whatever active holds.
     */
    public static void flush() {
        store.load();
    }

    /**
     * The slot is chosen by whether the map holds a non-null effect for the key.
     */
    public static boolean isActive(FeatureKey sound) {
        return ((
                !isNotNull(entries.get(sound))
                        ? flagTable[xorWithSeed(652742079, -406423505)]
                        : flagTable[xorWithSeed(2005961149, -1228997588)]
        )
                & 0x1) != 0;
    }

    private static String decryptString(int keySeed1, int keySeed2, String src,
                                        int keySeed3, int keySeed4) {
        StringBuilder sb = new StringBuilder();
        int i = xorWithSeed(1435377072, -1801426911);
        for (char c : src.toCharArray()) {
            // Since + binds tighter than ^, keySeed3 + i is summed first; key characters cycle
            // through i % xorKey.length.
            sb.append((char) (c ^ xorKey[i % xorKey.length]
                    ^ (keySeed1 ^ keySeed3 + i) ^ keySeed2 ^ keySeed4));
            i++;
        }
        return sb.toString();
    }

    /**
     * XOR is its own inverse, so xorWithSeed(xorWithSeed(v, k), k) returns v for any v and k.
     */
    public static int xorWithSeed(int value, int key) {
        return value ^ xorSeed ^ key;
    }
}
