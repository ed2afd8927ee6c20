/*
 * Declares a mouse-button callback and an event that carries one press's window handle, button,
 * action and modifier bits to each listener it is handed. The event's collect walks the given list
 * in order and calls onMouseButton on each listener with the same four stored values. After each
 * call, a length comparison of two decoded strings can end the walk early. A static initializer
 * builds the character table that decodeText XORs against, and mixKey folds the class key into the
 * integers that seed the decoder's counters.
 */
package meme.optifine;

import java.util.ArrayList;
import java.util.Iterator;

public interface MouseButtonListener extends EventListener2 {
    /**
     * Receives the values stored by the event's constructor, passed through unchanged.
     */
    void onMouseButton(long window, int button, int action, int mods);

    class MouseButtonEvent extends ElementCollector<MouseButtonListener> {
        private final long window;
        private final int button;
        private final int action;
        private final int mods;

        /**
         * Reports MouseButtonListener as the element type, matching the list type that collect
         * receives.
         */
        @Override
        public Class<MouseButtonListener> getElementClass() {
            return MouseButtonListener.class;
        }

        @Override
        public void collect(ArrayList<MouseButtonListener> list) {
            Iterator<MouseButtonListener> iterator = list.iterator();
            while (iterator.hasNext()) {
                iterator.next().onMouseButton(this.window, this.button, this.action, this.mods);
                // When the first decoded string is shorter than the second, the method returns and
                // the listeners after the current one are not called.
                if (decodeText(364302268,-680958157,"",-1305553683,-2035837718).length() < decodeText(1614725231,-2126910807,"",21645447,-1107793483).length()) return;
            }
        }

        public MouseButtonEvent(long window, int button, int action, int mods) {
            this.window = window;
            this.button = button;
            this.action = action;
            this.mods = mods;
        }
        static char[] encodedTable;
        /**
         * Computed once when the class loads; every mixKey result in this class depends on it.
         */
        static int xorKey = 0xf3e5ca5f ^ 0x4c6ee3ce;
        private static String decodeText(int encodeType, int bitArg, String text, int e, int key) {
            "".length();
            "".length();
            "".length();
            "".length();
            "".length();
            StringBuilder stringBuilder = new StringBuilder();
            int n = mixKey(1517235893,-438040796);
            char[] charArray = text.toCharArray();
            "".length();
            char[] array = charArray;
            int length6 = charArray.length;
            int i = mixKey(-1441889245,361082290);
            while (i < length6) {
                // Java precedence makes this encodeType ^ (e + n), so the term changes with each
                // character; n also picks the table entry through n modulo the table length, and
                // bitArg and key are the same for every character.
                stringBuilder.append((char)(array[i] ^ MouseButtonEvent.encodedTable[n % MouseButtonEvent.encodedTable.length] ^ (encodeType ^ e + n) ^ bitArg ^ key));
                "".length();
                "".length();
                "".length();
                // n and i advance together, so the table index and the e + n term move one step
                // per character.
                ++n;
                ++i;
            }
            return stringBuilder.toString();
        }
        static {
            char[] charArray = "".toCharArray();
            int length = charArray.length;
            char[] array = charArray;
            int i = mixKey(1136631485,-63654100);
            while (i < length) {
                char[] array2 = array;
                int n = i;
                char c = array2[n];
                int n2;
                // The XOR constant cycles with period 7 over the index; for example, index 9 gives
                // 9 % 7 = 2, so that character is XORed with 25.
                switch (i % 7) {
                    case 0: {
                        n2 = 72;
                        break;
                    }
                    case 1: {
                        n2 = 91;
                        break;
                    }
                    case 2: {
                        n2 = 25;
                        break;
                    }
                    case 3: {
                        n2 = 122;
                        break;
                    }
                    case 4: {
                        n2 = 36;
                        break;
                    }
                    case 5: {
                        n2 = 66;
                        break;
                    }
                    default: {
                        n2 = 13;
                        break;
                    }
                }
                array2[n] = (char)(c ^ n2);
                ++i;
            }
            // The transformed characters are interned and kept as the table that decodeText
            // indexes.
            String intern = new String(array).intern();
            MouseButtonEvent.encodedTable = intern.toCharArray();
        }
        private static boolean testBit(int value) {
            if (value != 0) {
                return (mixKey(-2040709828,970331308) & 1) != 0;
            } else {
                return (mixKey(224173816,-1294485655) & 1) != 0;
            }
        }
        public static int mixKey(int original, int modifier) {
            // XOR is associative and self-inverse, so the result equals original ^ xorKey ^
            // modifier, and a second call with the same modifier restores original.
            return original ^ (MouseButtonEvent.xorKey ^ modifier);
        }
    }
}
