/*
 * Static helpers that read block data from the client's current world (block, state, registry
 * name, numeric state id, collision shape and box, and a per-block float) and that find a block by
 * identifier or list every position in a box. Most lookups go through getBlockState, which reads
 * the world held by the client captured at class load, so that world must be set before they are
 * called. The static block fills decodedChars, then flagTable, then minecraftClient. Boolean
 * results come from the low bit of values built by mixKey.
 */
package meme.optifine;

import java.util.ArrayList;

import fun.braririo.Client;
import net.minecraft.class_151;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public class BlockUtil {

    /**
     * Assigned once in the static block from Client.mc, so it holds whatever client object existed
     * when this class was initialised.
     */
    private final static class_310 minecraftClient;
    private static int[] flagTable;

    // 方块方法
    public static class_2248 getBlockAt(class_2338 pos) {
        return getBlockState(pos).method_26204();
    }

    public static String getBlockName(class_2248 block) {
        // Asks the block registry for the block's identifier and returns that identifier's string
        // form.
        return class_2378.field_11146.method_10221(block).toString();
    }

    public static String getBlockNameAt(class_2338 pos) {
        return getBlockName(getBlockAt(pos));
    }

    public static boolean hasNoCollision(class_2338 pos) {
        // Compares collision shapes by reference, not by equals, and returns the low bit of the
        // flagTable entry chosen by that comparison.
        return ((refEquals(getCollisionShape(pos), class_259.method_1073())
                ? flagTable[mixKey(-61148436, 470381271)]
                : flagTable[mixKey(-1845287267, 1917888167)]) & 1) != 0;
    }

    public static int getBlockStateId(class_2338 pos) {
        return class_2248.method_9507(getBlockState(pos));
    }

    public static float getAmbientOcclusion(class_2338 pos) {
        // Passes two fields of the captured client along with pos, so both must be set when this
        // is called.
        return getBlockState(pos).method_26165(minecraftClient.field_1724, minecraftClient.field_1687, pos);
    }

    public static class_238 getCollisionBox(class_2338 pos) {
        // Takes the bounding box of the collision shape and offsets it by pos.
        return getCollisionShape(pos).method_1107().method_996(pos);
    }

    public static class_2248 getBlockByName(String name) {
        try {
            return class_2378.field_11146.method_10223(new class_2960(name));
        } catch (class_151 exception) {
            return class_2246.field_10124;
        }
    }

    private static class_265 getCollisionShape(class_2338 pos) {
        return getBlockState(pos).method_26218(minecraftClient.field_1687, pos);
    }

    public static class_2680 getBlockState(class_2338 pos) {
        // A null world field on the client throws NullPointerException here, and every state-based
        // helper above inherits that.
        return minecraftClient.field_1687.method_8320(pos);
    }

    public static ArrayList<class_2338> getPositionsBetween(class_2338 pos1, class_2338 pos2) {
        ArrayList<class_2338> result = new ArrayList<>();

        // Normalising each axis separately makes corner order irrelevant: (5,1,-2) and (3,4,0)
        // give min (3,1,-2) and max (5,4,0).
        class_2338 min = new class_2338(Math.min(pos1.method_10263(), pos2.method_10263()),
                Math.min(pos1.method_10264(), pos2.method_10264()),
                Math.min(pos1.method_10260(), pos2.method_10260()));

        class_2338 max = new class_2338(Math.max(pos1.method_10263(), pos2.method_10263()),
                Math.max(pos1.method_10264(), pos2.method_10264()),
                Math.max(pos1.method_10260(), pos2.method_10260()));

        // X is the outer loop and z the inner one, so consecutive entries differ first in z.
        for (int x = min.method_10263(); isLessOrEqual(x, max.method_10263()); x++) {
            for (int y = min.method_10264(); isLessOrEqual(y, max.method_10264()); y++) {

                for (int z = min.method_10260(); isLessOrEqual(z, max.method_10260()); z++) {
                    result.add(new class_2338(x, y, z));
                }
            }
        }

        return result;
    }

    // 工具方法

    private static boolean refEquals(Object a, Object b) {
        return a != b
                ? (mixKey(27453020, -504273306) & 1) != 0
                : (mixKey(-1713387665, 2039236436) & 1) != 0;
    }

    /**
     * Runs from the static block after decodedChars is set, because xorDecode reads it.
     */
    private static void initFlagTable() {
        // Only the low bit of each entry is read by the lookups above
        flagTable = new int[2];

        flagTable[mixKey(1224249805, -1465183754)] = xorDecode(
                -1138608316, 1987206897,
                "",
                1700665841, 124419053
        ).length();

        // Java binds + and - tighter than ^, and ^ tighter than &, so each sum is formed first,
        // then the XORs, then the AND.
        flagTable[mixKey(-1411782994, 1267361428)] =
                (169 + mixKey(-554887961, 1052677341) - 58 + 101 ^ 43 + 96 - 51 + 94)
                & (89 + 111 - 107 + 142 ^ 22 + 104 - 18 + 28
                ^ -xorDecode(-1637635187, 1530732060,
                "",
                -1055572817, -1409311777).length());
    }

    private static boolean isLessOrEqual(int cur, int goal) {
        return cur <= goal
                ? (mixKey(-1986472702, 1774933304) & 1) != 0
                : (mixKey(1112108340, -1575293681) & 1) != 0;
    }

    /**
     * Field initialisers run in textual order, so this is set before the static block calls
     * mixKey; if it were declared below that block, mixKey would see 0 there.
     */
    static int xorKey = 0x19682e93 ^ 0xf93baea8;

    static char[] decodedChars;

    static {
        char[] chars = "".toCharArray();
        for (int i = mixKey(1304547136, -1382920325), l = chars.length; i < l; i++) {
            // The XOR value repeats every seven characters, so index 8 uses the same value as
            // index 1.
            chars[i] ^= (char) (
                    i % 7 != 0
                    ? i % 7 != 1 ? i % 7 != 2 ? i % 7 != 3 ? i % 7 != 4 ? i % 7 != 5 ? 94 : 67 : 60 : 91 : 5 : 119 : 104
            );
        }

        String decoded = new String(chars).intern();
        decodedChars = decoded.toCharArray();
        initFlagTable();
        minecraftClient = Client.mc;
    }


    private static String xorDecode(int o1, int o2,
                                    String valN, int o3, int o4) {

        StringBuilder stringBuilder = new StringBuilder();
        int keyIndex = mixKey(-2024438350, 1728447881);
        char[] chars = valN.toCharArray();

        for (int i = mixKey(-312605595, 218989662); i < chars.length; i++) {
            // Because + binds tighter than ^, o3 + keyIndex is computed before the XOR. The char
            // cast keeps only the low 16 bits.
            stringBuilder
                    .append((char)
                            (chars[i] ^
                                    decodedChars[
                                            keyIndex % decodedChars.length
                                            ] ^ (o1 ^ o3 + keyIndex) ^ o2 ^ o4));
            keyIndex++;
        }

        return stringBuilder.toString();
    }

    public static int mixKey(int mainParam, int randomParam) {
        // XOR is commutative and self-inverse, so this equals mainParam ^ randomParam ^ xorKey;
        // for example, mixKey(n, n) returns xorKey for any n.
        return mainParam ^ (xorKey ^ randomParam);
    }
}
