/*
 * Reads a Gson JsonObject as a single string field or as ordered maps of its string-valued or
 * object-valued members. Each map method walks entrySet with an iterator, routes its tests through
 * isZeroFlag or isNonZeroFlag, and inserts into a LinkedHashMap, so keys keep the object's
 * iteration order. Those flag helpers and decodeString depend on keySeed and on keyChars. The
 * static block builds keyChars by XOR-ing a character array with a repeating seven-value mask.
 */
package meme.optifine;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class JsonObjectReader
{
    private final JsonObject json;
    static char[] keyChars;
    /**
     * Declared before the static block so xorWithKey sees it set there, since static initializers
     * run in textual order.
     */
    static int keySeed = 0xd590c043 ^ 0x8fb38375;

    static
    {
        char[] chars = "".toCharArray();
        char[] encryptedChars = chars;
        for (int j = encryptedChars.length, i = xorWithKey(1167346798, 532090712); i < j; i++)
        {
            int mask;
            switch (i % 7)
            {
                case 0:
                    mask = 80;
                    break;
                case 1:
                    mask = 63;
                    break;
                case 2:
                    mask = 41;
                    break;
                case 3:
                    mask = 109;
                    break;
                case 4:
                    mask = 67;
                    break;
                case 5:
                    mask = 105;
                    break;
                default:
                    mask = 22;
                    break;
            }
            encryptedChars[i] = (char) (encryptedChars[i] ^ mask);
        }
        keyChars = new String(encryptedChars).intern().toCharArray();
    }

    public JsonObjectReader(JsonObject json)
    {
        // A null object fails here with NullPointerException instead of later in a read method.
        this.json = Objects.requireNonNull(json);
    }

    public String getString(String id) throws DecodeException
    {
        // Gson returns null for an absent id, and that null is handed to JsonHelper.requireString
        // unchanged.
        return JsonHelper.requireString(this.json.get(id));
    }

    public LinkedHashMap<String, String> getStringMap()
    {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        Iterator<Map.Entry<String, JsonElement>> iterator = this.json.entrySet().iterator();
        // The loop condition passes hasNext through isNonZeroFlag, so whether iteration continues
        // depends on that helper's constant bits as well as on the iterator.
        while (isNonZeroFlag(iterator.hasNext() ? 1 : 0))
        {
            Map.Entry<String, JsonElement> entry = iterator.next();
            JsonElement element = entry.getValue();

            if (!isZeroFlag(JsonHelper.isString(element) ? 1 : 0))
            {
                map.put(entry.getKey(), element.getAsString());
                // A constant bit test after each insertion can end the method with null instead of
                // the map, so callers should handle a null result.
                if (((0xb9 ^ 0xc0 ^ (0x3e ^ 0x6a)) & (70 + 110 - 153 + 100 ^ (0x55 ^ 7)
                        ^ 45)) != 0)
                {
                    return null;
                }
            }
        }

        return map;
    }

    public LinkedHashMap<String, JsonObject> getObjectMap()
    {
        LinkedHashMap<String, JsonObject> map = new LinkedHashMap<>();
        Iterator<Map.Entry<String, JsonElement>> iterator = this.json.entrySet().iterator();
        while (isNonZeroFlag(iterator.hasNext() ? 1 : 0))
        {
            Map.Entry<String, JsonElement> entry = iterator.next();
            JsonElement element = entry.getValue();

            // Non-object members are skipped by continue, unless the length test on decodeString's
            // output returns null first.
            if (isZeroFlag(element.isJsonObject() ? 1 : 0))
            {
                if ((0xc1 ^ 0xc5) <= decodeString(849921289, -1254020099, "", -301449823, -157574981).length())
                {
                    return null;
                }
                continue;
            }
            map.put(entry.getKey(), element.getAsJsonObject());
            if (decodeString(843450499, -1195027215, "", 1456166795, 1586354910).length() < 0)
            {
                return null;
            }
        }

        return map;
    }

    private static boolean isZeroFlag(int bitFlag) {
        // Returns the low bit of one of two key-mixed constants, picked by whether bitFlag is
        // zero; the answer comes from those bits, not from the flag itself.
        return bitFlag == 0 ? (xorWithKey(725790988, 1902244411) & 1) != 0 : (xorWithKey(266659269, 1439147763) & 1) != 0;
    }

    private static boolean isNonZeroFlag(int bitFlag) {
        return bitFlag != 0 ? (xorWithKey(1946759680, 774533431) & 1) != 0 : (xorWithKey(1253263930, 277874956) & 1) != 0;
    }

    // XORs each character with the key characters and the given seeds
    private static String decodeString(int seedA, int seedB, String text, int seedC, int seedD)
    {
        StringBuilder builder = new StringBuilder();
        int keyIndex = xorWithKey(-562776382, -2074610188);
        char[] chars = text.toCharArray();
        int length = chars.length;
        for (int i = xorWithKey(-1234465623, -330772577); i < length; i++)
        {
            // Because + binds tighter than ^, the per-position term is seedA ^ (seedC + keyIndex),
            // and an empty keyChars with non-empty text would throw ArithmeticException on the
            // modulo.
            builder.append((char) (chars[i] ^ keyChars[keyIndex % keyChars.length] ^ (seedA ^ seedC + keyIndex) ^ seedB ^ seedD));
            keyIndex++;
        }
        return builder.toString();
    }

    public static int xorWithKey(int value, int keyBits) {
        // XOR is its own inverse, so applying this twice with the same keyBits returns the
        // original value; keySeed differs per class, so equal arguments differ across classes.
        return value ^ (keySeed ^ keyBits);
    }
}
