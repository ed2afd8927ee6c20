/*
 * Registers a module in the THIRD category whose name and description are produced by XOR-decoding
 * at class load. The static block fills keyChars first, and the constructor then passes each
 * encoded string through decodeString. decodeString starts its key position from applyKey and
 * mixes every char with keyChars and four integer keys.
 */
package meme.optifine;

public final class EmptyThirdModule extends Module {

   static char[] keyChars;
   /**
    * Mixed with a per-call seed in applyKey to derive start indices.
    */
   static int keySeed = 0x9ce4cafb ^ 0x93642854;


   public EmptyThirdModule() {
      super(decodeString(595269819, -2011400622, "", -1710840248, 1021049603), decodeString(1980923814, 136368762, "", -2014279411, 1030331727), Category.THIRD);
   }

   // XORs every char of the text with the key chars and the given keys
   private static String decodeString(int key1, int key2, String text, int key3, int key4) {
      "".length();
      "".length();
      "".length();
      StringBuilder builder = new StringBuilder();
      // keyIndex advances once per char, and the modulo below cycles it through keyChars.
      int keyIndex = applyKey(1818809071, 1676161088);
      char[] chars = text.toCharArray();
      "".length();
      "".length();
      "".length();
      char[] source = chars;
      int length = chars.length;

      for(int index = applyKey(-616012988, -725057045); index < length; ++index) {
         // Java precedence adds key3 to keyIndex before the XOR with key1, so this term differs
         // for each char.
         builder.append((char)(source[index] ^ keyChars[keyIndex % keyChars.length] ^ (key1 ^ key3 + keyIndex) ^ key2 ^ key4));
         "".length();
         "".length();
         "".length();
         ++keyIndex;
      }

      return builder.toString();
   }

   public static int applyKey(int key, int seed) {
      // XOR is its own inverse, so applying the same seed again restores key.
      return key ^ (keySeed ^ seed);
   }

   static {
      char[] chars = "".toCharArray();
      int index;
      char[] source = chars;
      int length = chars.length;

      for(index = applyKey(919929160, 961930215); length > index; ++index) {
         int position = index;
         char[] target = source;
         char current = source[index];
         byte shift;
         // The XOR value depends on index modulo 7, so the pattern repeats every seven chars.
         switch(index % 7) {
         case 0:
            shift = 48;
            break;
         case 1:
            shift = 19;
            break;
         case 2:
            shift = 24;
            break;
         case 3:
            shift = 52;
            break;
         case 4:
            shift = 44;
            break;
         case 5:
            shift = 40;
            break;
         default:
            shift = 38;
         }

         target[position] = (char)(current ^ shift);
      }

      String decoded = (new String(source)).intern();
      length = length;
      // decodeString reads this array, so it must be set before the constructor runs.
      keyChars = decoded.toCharArray();
   }
}
