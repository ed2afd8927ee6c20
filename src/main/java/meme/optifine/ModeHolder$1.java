package meme.optifine;

class ModeHolder$1 {

   private static int[] lookupTable;
   static final int[] $SwitchMap$meme$optifine$ModeHolder$Mode;
   static char[] keyChars;
   static int keySeed = 0xe3b536a5 ^ 0x2a2cce72;


   private static void initLookupTable() {
      lookupTable = new int[2];
      lookupTable[applyKey(-2010745873, 1103072056)] = decodeString(1744742875, 1796094467, "", 546824821, 1968888241).length();
      lookupTable[applyKey(-1486948527, 1858539399)] = decodeString(372532897, -1279639132, "", -1652893865, -422889972).length();
   }

   // XORs every char of the text with the key chars and the given keys
   private static String decodeString(int key1, int key2, String text, int key3, int key4) {
      "".length();
      "".length();
      "".length();
      "".length();
      StringBuilder builder = new StringBuilder();
      int keyIndex = applyKey(-1690734600, 1386256175);
      char[] chars = text.toCharArray();
      "".length();
      "".length();
      "".length();
      "".length();
      "".length();
      char[] source = chars;
      int length = chars.length;

      for(int index = applyKey(2125072842, -1221332707); index < length; ++index) {
         builder.append((char)(source[index] ^ keyChars[keyIndex % keyChars.length] ^ (key1 ^ key3 + keyIndex) ^ key2 ^ key4));
         "".length();
         "".length();
         "".length();
         ++keyIndex;
      }

      return builder.toString();
   }

   public static int applyKey(int key, int seed) {
      return key ^ (keySeed ^ seed);
   }

   static {
      char[] chars = "".toCharArray();
      int index;
      char[] source = chars;
      int length = chars.length;

      for(index = applyKey(-1611340178, 1449991865); length > index; ++index) {
         int position = index;
         char[] target = source;
         char current = source[index];
         byte shift;
         switch(index % 7) {
         case 0:
            shift = 26;
            break;
         case 1:
            shift = 18;
            break;
         case 2:
            shift = 116;
            break;
         case 3:
            shift = 1;
            break;
         case 4:
            shift = 13;
            break;
         case 5:
            shift = 89;
            break;
         default:
            shift = 116;
         }

         target[position] = (char)(current ^ shift);
      }

      String decoded = (new String(source)).intern();
      length = length;
      keyChars = decoded.toCharArray();
      initLookupTable();
      $SwitchMap$meme$optifine$ModeHolder$Mode = new int[ModeHolder.Mode.values().length];
      mapped: {
         secondEntry: {
            try {
               $SwitchMap$meme$optifine$ModeHolder$Mode[ModeHolder.Mode.FIRST.ordinal()] = lookupTable[applyKey(1842663917, -1538447046)];
            } catch (NoSuchFieldError e) {
               break secondEntry;
            }
            decodeString(98440978, 1059095201, "", -964715592, -1779586779).length();
            // the mask is always zero, so this never breaks
            if (((0x8b ^ 0xa9) & ~(0x8e ^ 0xac)) < 0) {
               break mapped;
            }
         }
         try {
            $SwitchMap$meme$optifine$ModeHolder$Mode[ModeHolder.Mode.SECOND.ordinal()] = lookupTable[applyKey(2068051153, -1294332921)];
         } catch (NoSuchFieldError e) {
            break mapped;
         }
         decodeString(2079539483, 1729788368, "", 524410580, 587075550).length();
      }
   }
}
