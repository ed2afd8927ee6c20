/*
 * Saves the alt manager's proxy entries to a file through EncryptedJsonFile and reads them back.
 * load creates the file if it is missing; otherwise it turns each top-level JSON member into a
 * SortableEntry named by its key and hands the list to the AltManager. In both cases it then
 * writes the manager's current proxies back out. toJson and parseEntry map priority, enabled and
 * active to and from one nested object per entry. The static initializer builds xorKey before the
 * lookup table because building the table calls decodeString.
 */
package meme.optifine;

import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.ArrayList;
import java.util.Map;

public final class ProxiesFile {
    private final Path file;
    /**
     * Checked by save; readEntries sets it from the lookup table before adding entries and resets
     * it in a finally block, so any save made during that add returns without writing.
     */
    private boolean loading;
    /**
     * Two ints filled by initLookupTable; they serve as the attribute array size and as the int
     * and boolean defaults.
     */
    private static int[] lookupTable;

    public ProxiesFile(Path path) {
        this.file = path;
    }

    public void load(AltManager altManager) {
        try {
            // Create the file if it doesn't exist
            if (!file.toFile().exists()) {
                // A new file is not read, so load goes straight to save and writes whatever the
                // manager already holds.
                Files.createFile(file, new FileAttribute[lookupTable[0]]);
            } else {
                JsonObjectReader jsonObjectReader = EncryptedJsonFile.loadConfig(file);
                readEntries(jsonObjectReader, altManager);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Returning here skips save, so a file that failed to read or parse is not
            // overwritten.
            return;
        }
        save(altManager);
    }

    public void save(AltManager altManager) {
        if (loading) {
            return;
        }

        // Serialization happens outside the try, so an exception from toJson reaches the caller
        // instead of being printed.
        JsonObject jsonObject = toJson(altManager);
        try {
            EncryptedJsonFile.save(jsonObject, file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void readEntries(JsonObjectReader jsonObjectReader, AltManager altManager) {
        // Parsing runs before the flag changes, so a parse error reaches load's catch with loading
        // untouched.
        ArrayList<SortableEntry> entries = parseEntries(jsonObjectReader);

        // The flag suppresses saving while the entries are being added
        try {
            loading = lookupTable[1] != 0;
            altManager.addEntries(entries);
        } finally {
            // Runs even if addEntries throws, so a failed add cannot leave save disabled.
            loading = lookupTable[0] != 0;
        }
    }

    public static JsonObject toJson(AltManager altManager) {
        JsonObject jsonObject = new JsonObject();
        for (SortableEntry entry : altManager.getProxies()) {
            JsonObject entryJsonObject = new JsonObject();
            entryJsonObject.addProperty(decodeString(1331961808,
                    -928293846, "", -1475472091, 1937078675), entry.getPriority());
            entryJsonObject.addProperty(decodeString(-2065099917,
                    1013893789, "", 1439759489, -633442287), entry.getEnabled());
            entryJsonObject.addProperty(decodeString(376198597,
                    368068608, "", -1481165367, -1748298629), entry.getActive());

            // Gson replaces an existing member with the same name, so for duplicate proxy names
            // only the last one is kept.
            jsonObject.add(entry.getName(), entryJsonObject);
        }

        return jsonObject;
    }

    public static ArrayList<SortableEntry> parseEntries(JsonObjectReader jsonObjectReader) {
        ArrayList<SortableEntry> result = new ArrayList<>();
        for (Map.Entry<String, JsonObject> entry : jsonObjectReader.getObjectMap().entrySet()) {
            result.add(parseEntry(entry.getKey(), entry.getValue()));
        }

        return result;
    }

    private static SortableEntry parseEntry(String name, JsonObject jsonObject) {
        // Each field is read through JsonHelper with a default taken from the lookup table.
        int priority = JsonHelper.getIntOrDefault(jsonObject.get(decodeString(-914714020,
                -1623774195, "", 41726084, -1867693502)), lookupTable[0]);
        boolean enabled = JsonHelper.getBooleanOrDefault(jsonObject.get(decodeString(657740909,
                361689775, "", -1835536274, 1528951767)), lookupTable[1] != 0);
        boolean active = JsonHelper.getBooleanOrDefault(jsonObject.get(decodeString(-551731834,
                -899433921, "", 356819184, -1641602741)), lookupTable[0] != 0);

        return new SortableEntry(name, priority, enabled, active);
    }

    /**
     * mixKey XORs both of its arguments with this value.
     */
    static int seed = 0x96d69c21 ^ 0xc998d364;
    static char[] xorKey;

    static {
        // Builds the key used by decodeString
        char[] keyChars = "".toCharArray();
        int length = keyChars.length;
        for (int i = mixKey(1646218308, 1028719361); length > i; i++) {
            int mask;
            // The mask cycles with period seven over the key's character positions.
            switch (i % 7) {
                case 0:
                    mask = 27;
                    break;
                case 1:
                    mask = 4;
                    break;
                case 2:
                    mask = 70;
                    break;
                case 3:
                    mask = 113;
                    break;
                case 4:
                    mask = 55;
                    break;
                case 5:
                    mask = 43;
                    break;
                default:
                    mask = 124;
                    break;
            }
            keyChars[i] = (char) (keyChars[i] ^ mask);
        }
        String key = new String(keyChars).intern();
        xorKey = key.toCharArray();

        // Must follow the xorKey assignment, since initLookupTable calls decodeString, which reads
        // xorKey.
        initLookupTable();
    }

    public static int mixKey(int n, int n2) {
        // XOR is commutative, so swapping n and n2 gives the same result.
        int n3 = n ^ (int)(seed ^ n2);
        return n3;
    }

    // Fills the table of obfuscated integer constants
    private static void initLookupTable() {
        lookupTable = new int[2];
        lookupTable[mixKey(1420139265, 200004676)] = (0x77 ^ mixKey(1497449712, 101649332) ^ (9 ^ 0x6d))
                & (0x8d ^ 0xac ^ (0xf5 ^ 0xc6) ^ -decodeString(1002994997,
                700766003, "", -1104567764, 1697251841).length() ^ 0x12);
        lookupTable[mixKey(1754082665, 935551533)] = decodeString(1473204146,
                -55333758, "", 885451213, -297931464).length() + 1;
    }

    // Reverses the XOR obfuscation of a string constant
    private static String decodeString(int n, int n2, String str, int n3, int n4) {
        StringBuilder stringBuilder = new StringBuilder();
        // n5 advances once per character, so the key character chosen and the mixing term both
        // change with position.
        int n5 = mixKey(643663896, 2031339357);
        char[] chars = str.toCharArray();

        for (int i = mixKey(1068637324, 1627149257); i < chars.length; i++) {
            // Because + binds tighter than ^, n3 + n5 is summed before it is XORed with n; the
            // cast to char keeps the low 16 bits.
            final char c = (char) (chars[i] ^ xorKey[n5 % xorKey.length] ^ (n ^ n3 + n5) ^ n2 ^ n4);
            stringBuilder.append(c);
            ++n5;
        }

        // Produces one character per input character from the start index, and initLookupTable
        // uses that length.
        return stringBuilder.toString();
    }

}
