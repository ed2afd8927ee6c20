/*
 * Supplies clamping helpers, numeric-string checks and two math constants, with array indices
 * computed through xorWithKey. Class initialization XORs a literal into keyChars and then fills
 * the two-entry flags array. The parse checks return one of those flag entries, picked by whether
 * parsing threw. decode reads keyChars, so it relies on that setup having run.
 */
package meme.optifine;

public class MathUtil {
   public static double TAU;
   public static double GOLDEN_RATIO;
   private static int[] flags;
   static char[] keyChars;
   /**
    * This is set before the static block runs, because static field initializers and static blocks
    * run in textual order. xorWithKey reads this value, so every index computed during
    * initialization depends on it.
    */
   static int key = 0xf7fb9ac ^ 0x252590e9;

   // Decodes a string by XOR-ing each char with the key chars and the given key values
   private static String decode(
      int keyA, int keyB, String encoded, int keyC, int keyD
   ) {
      StringBuilder builder = new StringBuilder();
      int keyIndex = xorWithKey(1536779071, 1908623994);
      char[] chars = encoded.toCharArray();
      int length = chars.length;

      for (
      int index = xorWithKey(1113559583, 1745206106);
         index < length;
         index++
      ) {
         // Each output char mixes the input char, a key char at a cycling position and the four
         // arguments. keyC + keyIndex is computed before the XOR with keyA, because + binds
         // tighter than ^.
         builder.append((char)(chars[index] ^ keyChars[keyIndex % keyChars.length] ^ (keyA ^ keyC + keyIndex) ^ keyB ^ keyD));
         keyIndex++;
      }

      return builder.toString();
   }

   public static int clampInt(int value, int min, int max) {
      // If min exceeds max, max wins, because the outer Math.min is applied last: clampInt(5, 10,
      // 3) gives max(5, 10) = 10, then min(10, 3) = 3.
      return Math.min(Math.max(value, min), max);
   }

   public static double clampDouble(double value, double min, double max) {
      return Math.min(Math.max(value, min), max);
   }

   public static float clampFloat(float value, float min, float max) {
      return Math.min(Math.max(value, min), max);
   }

   public static boolean isDouble(String text) {
      try {
         Double.parseDouble(text);
         // The result is read from flags rather than a literal, so initFlags must already have
         // filled the array. Class initialization ensures this before any static method runs.
         return flags[xorWithKey(-686911048, -44779267)] != 0;
      } catch (NumberFormatException e) {
         return flags[xorWithKey(-1775032481, -1133965797)] != 0;
      }
   }

   public static boolean isInteger(String text) {
      try {
         Integer.parseInt(text);
         decode(-1221489035, -99788307, "", -477914687, 1956109629).length();
         return flags[xorWithKey(-259610418, -623083125)] != 0;
      } catch (NumberFormatException e) {
         return flags[xorWithKey(-71240226, -778380134)] != 0;
      }
   }

   private static void initFlags() {
      flags = new int[2];
      flags[xorWithKey(-606964972, -242722223)] = 1;

      int index = xorWithKey(78637547, 787857583);
      flags[index] = 0;
   }

   static {
      char[] chars = "".toCharArray();
      int length = chars.length;

      for (int i = xorWithKey(-1228666153, -1667357806); length > i; i++) {
         char c = chars[i];
         int mask;
         // The masks repeat every seven characters, so position 8 uses the same mask as position
         // 1.
         switch (i % 7) {
            case 0:
               mask = 73;
               break;
            case 1:
               mask = 41;
               break;
            case 2:
               mask = 23;
               break;
            case 3:
               mask = 36;
               break;
            case 4:
               mask = 30;
               break;
            case 5:
               mask = 64;
               break;
            default:
               mask = 124;
         }

         chars[i] = (char)(c ^ mask);
      }

      String decoded = new String(chars).intern();
      keyChars = decoded.toCharArray();

      // The flags are filled only after keyChars is set.
      initFlags();
      TAU = Math.PI * 2;
      GOLDEN_RATIO = (1.0 + Math.sqrt(5.0)) / 2.0;
   }

   public static int xorWithKey(int value, int salt) {
      return value ^ (key ^ salt);
   }
}
