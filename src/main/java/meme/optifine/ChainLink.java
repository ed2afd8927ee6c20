/*
 * Hands one ChainLinkBase event to each ChainLink in a list, in list order, and stops as soon as
 * the event reports itself cancelled. Loop checks go through testFlag, whose answer depends on the
 * static key set when the class initialises.
 */
package meme.optifine;

import java.util.ArrayList;
import java.util.Iterator;

public interface ChainLink extends EventListener2 {

     void accept(ChainLinkBase chainLink);

     class ChainLinkBase extends CachedToggle<ChainLink> {

      @Override
      public void collect(ArrayList<ChainLink> list) {
         Iterator<ChainLink> iterator = list.iterator();

         while (testFlag(iterator.hasNext() ? 1 : 0)) {
            ChainLink link = iterator.next();
            // The same event instance goes to every link, so a link can cancel it here and the
            // check below ends the walk before later links run.
            link.accept(this);
            // stop handing on once the flag is set
            if (testFlag(this.isCancelled() ? 1 : 0)) {
               return;
            }
         }
      }

      @Override
      public Class<ChainLink> getElementClass() {
         return ChainLink.class;
      }

      // true exactly when x is non-zero
      private static boolean testFlag(int x) {
         return x != 0 ? (mixKey(-1098440430, 1275217293) & 1) != 0 : (mixKey(1610703448, -1836841274) & 1) != 0;
      }

      static char[] table;
      // XOR-decodes the character table
      static {
         // key must be assigned before the loop, because the loop's start index and every testFlag
         // call go through mixKey, which reads key.
         key = 0x95520cdb ^ 0x67d76845;
         char[] chars = "".toCharArray();
         int length = chars.length;

         for (int index = mixKey(-1047536831, 856342495); length > index; ++index) {
            int mask;
            // Masks repeat every seven characters: index 9 gives 9 % 7 = 2, so that character is
            // XORed with 73.
            switch (index % 7) {
               case 0:
                  mask = 102;
                  break;
               case 1:
                  mask = 1;
                  break;
               case 2:
                  mask = 73;
                  break;
               case 3:
                  mask = 18;
                  break;
               case 4:
                  mask = 82;
                  break;
               case 5:
                  mask = 41;
                  break;
               default:
                  mask = 37;
            }

            chars[index] = (char)(chars[index] ^ mask);
         }

         table = new String(chars).intern().toCharArray();
      }
      static int key;
      public static int mixKey(int value, int other) {
         return value ^ (key ^ other);
      }
   }
}
