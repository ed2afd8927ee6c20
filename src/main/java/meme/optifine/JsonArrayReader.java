/*
 * Reads a Gson JsonArray into a list of its string elements, using static state built once when
 * the class loads. The static block fills keyChars by XOR-ing a character array with a repeating
 * seven-value mask. It then calls initLookupTable, whose entry is computed partly through
 * decodeString and so needs keyChars first. getStringList reads that entry to decide whether its
 * stream runs in parallel.
 */
package meme.optifine;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

public final class JsonArrayReader
{
    private final JsonArray json;
    private static int[] lookupTable;
    static char[] keyChars;
    /**
     * Declared before the static block so it is already set when that block calls xorWithKey,
     * because static initializers run in textual order.
     */
    static int keySeed = 0xc8ee3dce ^ 0xd77c3174;

    static
    {
        char[] chars = "".toCharArray();
        // Aliases chars, so the loop XORs the array in place; the mask repeats every seven
        // indices, e.g. index 9 uses the case-2 mask.
        char[] encryptedChars = chars;
        for (int j = encryptedChars.length, i = xorWithKey(489960705, 44448187); i < j; i++)
        {
            int mask;
            switch (i % 7)
            {
                case 0:
                    mask = 44;
                    break;
                case 1:
                    mask = 82;
                    break;
                case 2:
                    mask = 60;
                    break;
                case 3:
                    mask = 42;
                    break;
                case 4:
                    mask = 47;
                    break;
                case 5:
                    mask = 84;
                    break;
                default:
                    mask = 98;
                    break;
            }
            encryptedChars[i] = (char) (encryptedChars[i] ^ mask);
        }
        keyChars = new String(encryptedChars).intern().toCharArray();
        // Runs only after keyChars is assigned, because initLookupTable reaches decodeString,
        // which indexes keyChars.
        JsonArrayReader.initLookupTable();
    }

    public JsonArrayReader(JsonArray json)
    {
        this.json = Objects.requireNonNull(json);
    }

    public ArrayList<String> getStringList()
    {
        // The second argument to StreamSupport.stream is the parallel flag, true when the table
        // entry is non-zero; elements JsonHelper.isString rejects are dropped rather than failing
        // the call.
        return StreamSupport.stream(this.json.spliterator(), lookupTable[xorWithKey(1548070782, 1138205636)] != 0).filter(JsonHelper::isString).map(JsonElement::getAsString).collect(Collectors.toCollection(ArrayList::new));
    }

    private static void initLookupTable(){
        lookupTable = new int[xorWithKey(1948738002, 1807052137)];
        lookupTable[xorWithKey(2131762766, 1619137268)] = (178 + 128 - 226 + 116 ^ 71 + 20 - -45 + 23)
                & (xorWithKey(1919283005, 1844962182) ^ 0x1b ^ (0x77 ^ 0x36)
                ^ -decodeString(1952900877, -1059977704, "", -850744421, -1699454867).length());
    }

    // XORs each character with the key characters and the given seeds
    private static String decodeString(int seedA, int seedB, String text, int seedC, int seedD)
    {
        StringBuilder builder = new StringBuilder();
        int keyIndex = xorWithKey(1460754445, 1216566455);
        char[] chars = text.toCharArray();
        int length = chars.length;
        for (int i = xorWithKey(-277349868, -253364562); i < length; i++)
        {
            // Java's + binds tighter than ^, so the per-position term is seedA ^ (seedC +
            // keyIndex); the char cast keeps only the low 16 bits of the mixed int.
            builder.append((char) (chars[i] ^ keyChars[keyIndex % keyChars.length] ^ (seedA ^ seedC + keyIndex) ^ seedB ^ seedD));
            keyIndex++;
        }
        return builder.toString();
    }

    public static int xorWithKey(int value, int keyBits) {
        return value ^ (keySeed ^ keyBits);
    }
}
