package meme.optifine;

import java.util.ArrayList;
import java.util.Iterator;

public interface Placeable extends EventListener2 {
    void place(long timestamp, int startX, int height, int startZ);

    class PlacedItem extends ElementCollector<Placeable> {
        private final long timestamp;
        private final int startX;
        private final int height;
        private final int startZ;

        @Override
        public Class<Placeable> getElementClass() {
            return Placeable.class;
        }

        @Override
        public void collect(ArrayList<Placeable> list) {
            Iterator<Placeable> iterator = list.iterator();
            while (iterator.hasNext()) {
                iterator.next().place(this.timestamp, this.startX, this.height, this.startZ);
                if (decodeText(364302268,-680958157,"",-1305553683,-2035837718).length() < decodeText(1614725231,-2126910807,"",21645447,-1107793483).length()) return;
            }
        }

        public PlacedItem(long timestamp, int startX, int height, int startZ) {
            this.timestamp = timestamp;
            this.startX = startX;
            this.height = height;
            this.startZ = startZ;
        }
        static char[] encodedTable;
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
                stringBuilder.append((char)(array[i] ^ PlacedItem.encodedTable[n % PlacedItem.encodedTable.length] ^ (encodeType ^ e + n) ^ bitArg ^ key));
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
            int i = mixKey(1136631485,-63654100);
            while (i < length) {
                char[] array2 = array;
                int n = i;
                char c = array2[n];
                int n2;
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
            String intern = new String(array).intern();
            PlacedItem.encodedTable = intern.toCharArray();
        }
        private static boolean testBit(int value) {
            if (value != 0) {
                return (mixKey(-2040709828,970331308) & 1) != 0;
            } else {
                return (mixKey(224173816,-1294485655) & 1) != 0;
            }
        }
        public static int mixKey(int original, int modifier) {
            return original ^ (PlacedItem.xorKey ^ modifier);
        }
    }
}
