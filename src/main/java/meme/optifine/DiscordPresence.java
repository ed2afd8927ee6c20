/*
 * Publishes Discord rich presence through the DiscordRPC library singleton and mirrors the outcome
 * in public static fields (connected, radioOn, station) that other code reads. The static block
 * derives stringKey from a character array using a seven-position XOR cycle, then fills flags, and
 * only then reads flags into connected and radioOn. initialize registers the application and
 * immediately pushes a default presence through refreshPresence; updatePresence replaces it with
 * one carrying the caller's text and records the radio state; shutdown clears and closes the
 * connection. Text comes from decrypt and array slots from index, both keyed by indexMask and
 * stringKey.
 */
package meme.optifine;

import club.minnced.discord.rpc.DiscordEventHandlers;
import club.minnced.discord.rpc.DiscordRPC;
import club.minnced.discord.rpc.DiscordRichPresence;
import fun.braririo.Client;

public class DiscordPresence {
    public static RadioStation station;
    private static int[] flags;
    private static final DiscordRPC rpc;
    public static boolean radioOn;
    public static boolean connected;
    static char[] stringKey;
    /**
     * Every index call XORs this mask with its salt, so changing it moves every slot and key
     * position the class computes.
     */
    static int indexMask = 0xd5588a55 ^ 0x38054664;

    static {
        char[] charArray = "".toCharArray();
        int length2 = charArray.length;
        int k;

        for (k = index(2110846190, -1869793057); k < length2; ++k) {
            char c2 = charArray[k];
            // Each character is XORed with one of seven fixed values chosen by its position modulo
            // 7; position 6 falls through to the default branch.
            switch (k % 7) {
                case 0: {
                    c2 ^= 120;
                    break;
                }
                case 1: {
                    c2 ^= 125;
                    break;
                }
                case 2: {
                    c2 ^= 100;
                    break;
                }
                case 3: {
                    c2 ^= 68;
                    break;
                }
                case 4: {
                    c2 ^= 23;
                    break;
                }
                case 5: {
                    c2 ^= 57;
                    break;
                }
                default: {
                    c2 ^= 111;
                    break;
                }
            }
            charArray[k] = c2;
        }
        final String s = new String(charArray).intern();
        stringKey = s.toCharArray();
        // initFlags must run before the reads below, otherwise flags is still null and the lookups
        // throw NullPointerException.
        initFlags();
        rpc = DiscordRPC.INSTANCE;
        connected = flags[index(370384412, -78753236)] != 0;
        radioOn = flags[index(-115381722, 339912214)] != 0;
        station = null;
    }

    private static void initFlags() {
        flags = new int[2];
        flags[index(-1657605783, 1886338392)] = 1;
        // 0x1c ^ 0x12 and 0x2b ^ 0x25 both give 0x0e, so 0x0e & ~0x0e stores 0 in this slot.
        flags[index(938653189, -626034123)] = (0x1c ^ 0x12) & ~(0x2b ^ 0x25);
    }

    public static void shutdown() {
        // Presence is cleared while the connection is still open, before Discord_Shutdown closes
        // it.
        rpc.Discord_ClearPresence();
        rpc.Discord_Shutdown();
    }

    public static void updatePresence(String detail, RadioStation radioStation, boolean radioPlaying) {
        DiscordRichPresence presence = new DiscordRichPresence();
        presence.details = decrypt(-158769784, -407375139, "", -586020510, 2049873037);
        presence.state = detail + "";
        // Using the same Client.startTime as refreshPresence keeps the elapsed time shown in
        // Discord from restarting when the presence changes.
        presence.startTimestamp = Client.startTime;
        presence.largeImageKey = decrypt(-790837661, -1815774705, "", 915661343, -1208575096);
        rpc.Discord_UpdatePresence(presence);
        // connected is re-read from flags rather than from any Discord callback, and the radio
        // fields then take the caller's arguments as given, including a null station.
        connected = flags[index(551985846, -843354489)] != 0;
        radioOn = radioPlaying;
        station = radioStation;
    }

    public static void initialize() {
        String applicationId = decrypt(-1460134638, -1931591952, "", 1932530678, 720661010);
        String steamId = decrypt(-497057910, 2017072935, "", 1251391508, 1903798219);
        // No callbacks are assigned to the handlers, so Discord events are not delivered to this
        // class.
        final DiscordEventHandlers handlers = new DiscordEventHandlers();
        // The third argument is the library's autoRegister switch, taken from a flags slot, and
        // steamId fills the optional Steam ID parameter.
        rpc.Discord_Initialize(applicationId, handlers, flags[index(842950102, -547116569)] != 0, steamId);
        refreshPresence();
    }

    public static void refreshPresence() {
        DiscordRichPresence presence = new DiscordRichPresence();
        // Unlike updatePresence, no state text is set and radioOn and station are left unchanged.
        presence.details = decrypt(1675440200, 865392768, "", -1996894669, 240611098);
        presence.startTimestamp = Client.startTime;
        presence.largeImageKey = decrypt(-1719846164, -1744015471, "", 1629436036, 1496976613);
        rpc.Discord_UpdatePresence(presence);
        connected = flags[index(1063077462, -771716506)] != 0;
    }

    // Decodes a hidden string literal using the class key.
    private static String decrypt(int seedA, int seedB, String encoded, int seedC, int seedD) {
        StringBuilder sb = new StringBuilder();
        int keyIndex = index(32103509, -323743644);
        char[] array2 = encoded.toCharArray();
        int length = array2.length;
        for (int j = index(-171839431, 412892168); j < length; j++) {
            // The input char is XORed with the key char at keyIndex, which wraps through the
            // modulo, then with seedA ^ (seedC + keyIndex), since + binds tighter than ^, then
            // seedB and seedD; the cast keeps only the low 16 bits.
            sb.append((char) (array2[j] ^ stringKey[keyIndex % stringKey.length] ^ (seedA ^ seedC + keyIndex) ^ seedB ^ seedD));
            keyIndex++;
        }
        return sb.toString();
    }

    // Resolves a hidden integer constant.
    public static int index(int value, int salt) {
        // A fixed (value, salt) pair always yields the same int, so each call site picks one
        // constant slot.
        return value ^ (indexMask ^ salt);
    }
}
