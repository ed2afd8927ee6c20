package meme.optifine;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.class_1799;
import net.minecraft.class_4587;

public interface ItemRenderStage extends EventListener2 {
    public void accept(ItemRenderContext context);

    public static class ItemRenderContext
            extends ElementCollector<ItemRenderStage> {
        public class_4587 matrixStack;
        public class_1799 itemStack;
        static char[] decodedChars;
        static int xorSeed = 0x1bcd6255 ^ 0x7880a494;

        static {
            // builds the key table used by decryptString
            char[] cArray = "".toCharArray();
            int n = cArray.length;
            int n2 = ItemRenderContext.mixKey(1948944882, 392646451);
            char[] cArray2 = cArray;
            while (n2 < (n = cArray2.length)) {
                char c = cArray2[n2];
                cArray2[n2] = (char)(c ^ (n2 % 7 == 0 ? 35 : n2 % 7 == 1 ? 60 : n2 % 7 == 2
                        ? 118 : n2 % 7 == 3 ? 65 : n2 % 7 == 4 ? 66
                        : n2 % 7 == 5 ? 62 : 44));
                ++n2;
            }
            String string = new String(cArray2).intern();
            n2 = n;
            decodedChars = string.toCharArray();
        }

        @Override
        public void collect(ArrayList<ItemRenderStage> arrayList) {
            Iterator<ItemRenderStage> iterator = arrayList.iterator();
            while (ItemRenderContext.isBitSet(iterator.hasNext() ? 1 : 0)) {
                ItemRenderStage itemRenderStage = iterator.next();
                itemRenderStage.accept(this);
                ItemRenderContext.decryptString(709268935, 1597420876, "", 1265630435, -1005777298).length();
                if ((0x33 ^ 0x6b ^ (2 ^ 0x5f)) == 0) {
                    return;
                }
            }
        }

        @Override
        public Class<ItemRenderStage> getElementClass() {
            return ItemRenderStage.class;
        }

        public ItemRenderContext(class_4587 matrixStack, class_1799 itemStack) {
            this.matrixStack = matrixStack;
            this.itemStack = itemStack;
        }

        private static boolean isBitSet(int value) {
            return value != 0 ? (ItemRenderContext.mixKey(2053918146, 421628674) & 1) != 0 :
                    (ItemRenderContext.mixKey(387823209, 1951428776) & 1) != 0;
        }

        // xors each char with the key table and the given keys
        private static String decryptString(int key1, int key2, String string,
                                            int key3, int key4) {
            StringBuilder builder = new StringBuilder();
            int n = ItemRenderContext.mixKey(-516170018, -2106189793);
            char[] cArray = string.toCharArray();
            char[] cArray2 = cArray;
            int n2 = cArray.length;
            int n3 = ItemRenderContext.mixKey(113742859, 1703563978);
            while (n3 < n2) {
                builder.append((char)(cArray2[n3] ^ decodedChars[n % decodedChars.length]
                        ^ (key1 ^ key3 + n) ^ key2 ^ key4));
                n++;
                ++n3;
            }
            return builder.toString();
        }

        public static int mixKey(int n, int n2) {
            return n ^ (xorSeed ^ n2);
        }
    }
}
