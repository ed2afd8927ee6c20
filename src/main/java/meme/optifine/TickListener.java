/*
 * Reads the game's gamma option on each tick and records it into a GammaModule, then unregisters
 * itself. compareDoubles turns the gamma value into a sign, and testFlag turns that sign into a
 * branch. One branch sets the module's restoreGamma flag from keyTable, and the other stores the
 * value in savedGamma. The static block has to build decodedChars and keyTable before any tick,
 * because tick reads both through mixKey-derived indices.
 */
package meme.optifine;

class TickListener implements TickVisitor {
   private static int[] keyTable;
   /**
    * The module whose restoreGamma and savedGamma fields tick writes.
    */
   final GammaModule outer;
   static char[] decodedChars;
   static int seedKey = 0xb0997a7 ^ 0xa512393;

   // Builds the XOR key used by decodeString
   static {
      char[] chars = "".toCharArray();
      int length = chars.length;

      for (int index = mixKey(-1171687055, -1150169787); index < length; index++) {
         char current = chars[index];
         int key;
         switch(index % 7) {
         case 0:
            key = 56;
            break;
         case 1:
            key = 75;
            break;
         case 2:
            key = 125;
            break;
         case 3:
            key = 78;
            break;
         case 4:
            key = 11;
            break;
         case 5:
            key = 37;
            break;
         default:
            key = 22;
            break;
         }

         chars[index] = (char)(current ^ key);
      }

      decodedChars = (new String(chars)).intern().toCharArray();
      // Runs after decodedChars is set, and tick relies on keyTable being allocated here.
      initKeyTable();
   }

   TickListener(GammaModule module) {
      this.outer = module;
   }

   /**
    * Only the sign matters: a positive value picks one mixKey bit, while zero or a negative value
    * picks the other. So "equal" and "smaller" take the same branch.
    */
   private static boolean testFlag(int value) {
      return value > 0
              ? (mixKey(-152233486, -139088441) & 1) != 0
              : (mixKey(-933974154, -921953470) & 1) != 0;
   }

   /**
    * A NaN in either argument fails both tests and yields -1. For example, compareDoubles(NaN,
    * 1.0) returns -1.
    */
   private static int compareDoubles(double first, double second) {
      return first > second ? 1 : (first == second ? 0 : -1);
   }

   private static void initKeyTable() {
      // The table size and the single index set to 1 both come from mixKey, and every other entry
      // stays 0.
      keyTable = new int[mixKey(-1743880357, -1722365074)];
      keyTable[mixKey(1874102595, 1860975991)] = 1;
   }

   @Override
   public void tick() {
      double gamma = GammaModule.mc.field_1690.field_1840;
      if (testFlag(compareDoubles(gamma, 1.0D))) {
         // restoreGamma becomes true only if the mixKey-selected slot is the one initKeyTable set
         // to 1.
         this.outer.restoreGamma = keyTable[mixKey(375161533, 386152073)] != 0;
         decodeString(-907814094, -1250209448, "", -1688716348, 647774770).length();
         "".length();
         "".length();
         "".length();
         // Returning here skips the unregister call below, so the listener stays registered for
         // later ticks.
         if (decodeString(1865296027, 265506110, "", -474549320, -173784971).length() < decodeString(1720296623, 741286547, "", 1143095077, 1149875745).length()) {
            return;
         }
      } else {
         this.outer.savedGamma = gamma;
      }

      // Removes this instance from GammaModule's event bus for TickVisitor once a tick reaches
      // this point.
      GammaModule.eventBus.unregister(TickVisitor.class, this);
   }

   private static String decodeString(int salt, int mask, String input, int offset, int extraMask) {
      "".length();
      "".length();
      "".length();
      StringBuilder builder = new StringBuilder();
      int keyIndex = mixKey(438632507, 461222927);
      char[] chars = input.toCharArray();
      "".length();
      "".length();
      "".length();
      int length = chars.length;

      for (int index = mixKey(-1739710075, -1726573135); index < length; index++) {
         // The + in offset + keyIndex is evaluated before the surrounding ^, and the char cast
         // drops the high bits.
         builder.append((char)(chars[index] ^ decodedChars[keyIndex % decodedChars.length] ^ (salt ^ offset + keyIndex) ^ mask ^ extraMask));
         "".length();
         "".length();
         "".length();
         "".length();
         keyIndex++;
      }

      return builder.toString();
   }

   public static int mixKey(int first, int second) {
      return first ^ (seedKey ^ second);
   }
}
