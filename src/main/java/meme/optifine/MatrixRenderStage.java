package meme.optifine;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.class_4587;

public interface MatrixRenderStage extends EventListener2 {
    public void accept(MatrixRenderContext context);

    public static class MatrixRenderContext
            extends ElementCollector<MatrixRenderStage> {
        public class_4587 matrixStack;
        static char[] decodedChars;
        static int xorSeed = 0x3b9527d8 ^ 0x92a6b9b4;

        static {
            // builds the key table used by decryptString
            char[] cArray = "".toCharArray();
            int n = cArray.length;
            int n2 = MatrixRenderContext.mixKey(33323537, -1462770563);
            char[] cArray2 = cArray;
            while (n2 < (n = cArray2.length)) {
                char c = cArray2[n2];
                cArray2[n2] = (char)(c ^ (n2 % 7 == 0 ? 107 : n2 % 7 == 1 ? 71 : n2 % 7 == 2
                        ? 23 : n2 % 7 == 3 ? 68 : n2 % 7 == 4 ? 107
                        : n2 % 7 == 5 ? 57 : 39));
                ++n2;
            }
            String string = new String(cArray2).intern();
            n2 = n;
            decodedChars = string.toCharArray();
        }

        @Override
        public Class<MatrixRenderStage> getElementClass() {
            return MatrixRenderStage.class;
        }

        public MatrixRenderContext(class_4587 matrixStack) {
            this.matrixStack = matrixStack;
        }

        @Override
        public void collect(ArrayList<MatrixRenderStage> arrayList) {
            Iterator<MatrixRenderStage> iterator = arrayList.iterator();
            while (MatrixRenderContext.isBitSet(iterator.hasNext() ? 1 : 0)) {
                MatrixRenderStage matrixRenderStage = iterator.next();
                matrixRenderStage.accept(this);
                MatrixRenderContext.decryptString(1729608978, -184451983, "", 1796673179, -725071491).length();
                if ((0xb1 ^ 0xb5 ^ (0xa2 ^ 0xa5) & ~(0xac ^ 0xab)) != (0x93 ^ 0x99 ^ (0x37 ^ 0x39))) {
                    return;
                }
            }
        }

        private static boolean isBitSet(int value) {
            return value != 0 ? (MatrixRenderContext.mixKey(-1215427401, 515740378) & 1) != 0 :
                    (MatrixRenderContext.mixKey(-1479421535, 249712589) & 1) != 0;
        }

        // xors each char with the key table and the given keys
        private static String decryptString(int key1, int key2, String string,
                                            int key3, int key4) {
            StringBuilder builder = new StringBuilder();
            int n = MatrixRenderContext.mixKey(-2071724475, 766533673);
            char[] cArray = string.toCharArray();
            char[] cArray2 = cArray;
            int n2 = cArray.length;
            int n3 = MatrixRenderContext.mixKey(1456857588, -1671272);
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
