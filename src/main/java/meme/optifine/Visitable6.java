/*
 * Declares a callback that receives an event list and an event type that passes itself to each
 * listener. collect walks the given list in order, calling accept with this same instance, and
 * checks isCancelled after every call so that it stops as soon as the flag is set. getElementClass
 * names Visitable6 as the listener type served. A static initializer fills the character table
 * that decodeText reads, and mixKey combines the class key with the constants at each call site.
 */
package meme.optifine;

import java.util.ArrayList;
import java.util.Iterator;

public interface Visitable6 extends EventListener2 {
    void accept(VisitableList visitable);

    class VisitableList extends CachedToggle<Visitable6> {

        @Override
        public void collect(ArrayList<Visitable6> list) {
            Iterator<Visitable6> iterator = list.iterator();
            while (iterator.hasNext()) {
                // Every listener gets the same event object, so the next listener sees any change
                // the previous one made, including the cancelled state checked below.
                iterator.next().accept(this);
                // stop dispatching once the event has been cancelled
                if (this.isCancelled()) break;
            }
        }

        @Override
        public Class<Visitable6> getElementClass() {
            return Visitable6.class;
        }
        static char[] encodedTable;
        /**
         * Class-wide key fixed at load time and read only by mixKey.
         */
        static int xorKey = 0xf6362a83 ^ 0xca66eec;
            private static boolean testBit(int value) {
                if (value != 0) {
                    return (mixKey(-298534755,346356979) & 1) != 0;
                } else {
                    return (mixKey(165772879,-210683360) & 1) != 0;
                }
            }
        private static String decodeText(int encodeType, int bitArg, String text, int e, int key) {
            "".length();
            StringBuilder stringBuilder = new StringBuilder();
            int n = mixKey(-1698754670,1613712381);
            char[] charArray = text.toCharArray();
            "".length();
            "".length();
            "".length();
            "".length();
            "".length();
            char[] array = charArray;
            int length6 = charArray.length;
            int i = mixKey(-1505190044,1557715723);
            while (i < length6) {
                // Each output character is the input character XORed with the table entry at n
                // modulo the table length, with encodeType ^ (e + n), and with bitArg and key.
                stringBuilder.append((char)(array[i] ^ VisitableList.encodedTable[n % VisitableList.encodedTable.length] ^ (encodeType ^ e + n) ^ bitArg ^ key));
                "".length();
                "".length();
                "".length();
                ++n;
                ++i;
            }
            return stringBuilder.toString();
        }
        static {
            char[] charArray = "".toCharArray();
            int length = charArray.length;
            char[] array = charArray;
            int i = mixKey(-75361826,17978801);
            while (i < length) {
                char[] array2 = array;
                int n = i;
                char c = array2[n];
                int n2;
                // The index modulo 7 selects the XOR constant; for example, index 8 gives 8 % 7 =
                // 1 and uses 83.
                switch (i % 7) {
                    case 0: {
                        n2 = 108;
                        break;
                    }
                    case 1: {
                        n2 = 83;
                        break;
                    }
                    case 2: {
                        n2 = 107;
                        break;
                    }
                    case 3: {
                        n2 = 37;
                        break;
                    }
                    case 4: {
                        n2 = 34;
                        break;
                    }
                    case 5: {
                        n2 = 97;
                        break;
                    }
                    default: {
                        n2 = 28;
                        break;
                    }
                }
                array2[n] = (char)(c ^ n2);
                ++i;
            }
            String intern = new String(array).intern();
            VisitableList.encodedTable = intern.toCharArray();
        }
        public static int mixKey(int original, int modifier) {
            // Evaluates to original ^ xorKey ^ modifier, so the same modifier applied twice
            // cancels out.
            return original ^ (VisitableList.xorKey ^ modifier);
        }
    }
}
