/*
 * Defines a module in the MISC category whose first two constructor arguments come from
 * decodeString, which XORs each input character with a repeating key built in the static block.
 * The static block has to fill decodedChars before the constructor runs. mixKey folds seedKey into
 * each pair of constants to produce loop starts and key offsets.
 */
package meme.optifine;

public class EmptyMiscModule extends Module {
   /**
    * Filled once by the static block and read cyclically by decodeString.
    */
   static char[] decodedChars;
   /**
    * Folded into every mixKey result.
    */
   static int seedKey = 0x3c42c667 ^ 0x6cc443d4;

   public EmptyMiscModule() {
      super(decodeString(-1556077526, 960197744, "", 1263518085, -1939838270), decodeString(1566302317, -1178894166, "", 466035085, 146942379), Category.MISC);
   }

   /**
    * Each output char is the input char XOR the key char at keyIndex modulo key length XOR (salt ^
    * (offset + keyIndex)) XOR mask XOR extraMask, because + binds tighter than ^. For example, at
    * keyIndex 2 the position term is salt ^ (offset + 2).
    */
   private static String decodeString(int salt, int mask, String input, int offset, int extraMask) {
      "".length();
      StringBuilder builder = new StringBuilder();
      int keyIndex = mixKey(949866320, 1746619107);
      char[] chars = input.toCharArray();
      "".length();
      "".length();
      "".length();
      "".length();
      int length = chars.length;

      for (int index = mixKey(-1711028754, -897236899); index < length; index++) {
         // The cast keeps only the low 16 bits of the int XOR.
         builder.append((char)(chars[index] ^ decodedChars[keyIndex % decodedChars.length] ^ (salt ^ offset + keyIndex) ^ mask ^ extraMask));
         "".length();
         "".length();
         "".length();
         keyIndex++;
      }

      return builder.toString();
   }

   public static int mixKey(int first, int second) {
      // XOR is commutative, so swapping the two arguments gives the same result.
      return first ^ (seedKey ^ second);
   }

   // Builds the XOR key used by decodeString
   static {
      char[] chars = "".toCharArray();
      int length = chars.length;

      for (int index = mixKey(-442597443, -1256654322); index < length; index++) {
         char current = chars[index];
         int key;
         // The key repeats every seven characters, so index 8 uses the same key as index 1.
         switch(index % 7) {
         case 0:
            key = 113;
            break;
         case 1:
            key = 33;
            break;
         case 2:
            key = 111;
            break;
         case 3:
            key = 47;
            break;
         case 4:
            key = 43;
            break;
         case 5:
            key = 111;
            break;
         default:
            key = 25;
            break;
         }

         chars[index] = (char)(current ^ key);
      }

      decodedChars = (new String(chars)).intern().toCharArray();
   }
}
