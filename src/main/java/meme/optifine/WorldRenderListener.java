/*
 * Broadcasts one float, fixed when a WorldRender is built, to every WorldRenderListener in the
 * given list through applyFloat. There is no cancellation check, so each listener in the list is
 * called once, in list order. Loop control goes through testFlag, which reads the static key that
 * the class initialiser sets.
 */
package meme.optifine;

import java.util.ArrayList;
import java.util.Iterator;

public interface WorldRenderListener extends EventListener2 {

     void applyFloat(float f);
     class WorldRender extends ElementCollector<WorldRenderListener> {
      /**
       * Final and set only in the constructor, so every listener in one collect call receives the
       * same number.
       */
      private final float value;

      @Override
      public Class<WorldRenderListener> getElementClass() {
         return WorldRenderListener.class;
      }

      @Override
      public void collect(ArrayList<WorldRenderListener> list) {
         Iterator<WorldRenderListener> iterator = list.iterator();

         while (testFlag(iterator.hasNext() ? 1 : 0)) {
            WorldRenderListener listener = iterator.next();
            listener.applyFloat(this.value);
         }
      }

      // true exactly when x is non-zero
      private static boolean testFlag(int x) {
         return x != 0 ? (mixKey(1089672846, 1630458669) & 1) != 0 : (mixKey(-1742522931, -1174474641) & 1) != 0;
      }

      static char[] table;
      // XOR-decodes the character table
      static {
         // key is assigned here rather than at its declaration below, and a declaration
         // initialiser there would run after this block in textual order and replace it.
         key = 0xa6b72ab ^ 0x2bb6b709;
         char[] chars = "".toCharArray();
         int length = chars.length;

         for (int index = mixKey(-1984174154, -1469701612); length > index; ++index) {
            int mask;
            // Index 12 gives 12 % 7 = 5, so that character is XORed with 113.
            switch (index % 7) {
               case 0:
                  mask = 116;
                  break;
               case 1:
                  mask = 110;
                  break;
               case 2:
                  mask = 101;
                  break;
               case 3:
                  mask = 66;
                  break;
               case 4:
                  mask = 101;
                  break;
               case 5:
                  mask = 113;
                  break;
               default:
                  mask = 115;
            }

            chars[index] = (char)(chars[index] ^ mask);
         }

         table = new String(chars).intern().toCharArray();
      }
      static int key;
      public static int mixKey(int value, int other) {
         return value ^ (key ^ other);
      }

      public WorldRender(float value) {
         this.value = value;
      }
   }
}
