package meme.optifine;

import java.util.ArrayList;
import java.util.Iterator;

public interface ScaleRenderStage extends EventListener2 {
    public void accept(ScaleRenderContext context);

    public static class ScaleRenderContext
            extends CachedToggle<ScaleRenderStage> {
        public float scale;
        static char[] decodedChars;
        static int xorSeed = 0xde380fbf ^ 0xf7712e9e;

        static {
            // builds the key table used by decryptString
            char[] cArray = "".toCharArray();
            int n = cArray.length;
            int n2 = ScaleRenderContext.mixKey(1656168755, 1274937362);
            char[] cArray2 = cArray;
            while (n2 < (n = cArray2.length)) {
                char c = cArray2[n2];
                cArray2[n2] = (char)(c ^ (n2 % 7 == 0 ? 36 : n2 % 7 == 1 ? 69 : n2 % 7 == 2
                        ? 68 : n2 % 7 == 3 ? 63 : n2 % 7 == 4 ? 69
                        : n2 % 7 == 5 ? 20 : 1));
                ++n2;
            }
            String string = new String(cArray2).intern();
            n2 = n;
            decodedChars = string.toCharArray();
        }

        @Override
        public void collect(ArrayList<ScaleRenderStage> arrayList) {
            Iterator<ScaleRenderStage> iterator = arrayList.iterator();
            while (ScaleRenderContext.isBitSet(iterator.hasNext() ? 1 : 0)) {
                ScaleRenderStage scaleRenderStage = iterator.next();
                scaleRenderStage.accept(this);
                ScaleRenderContext.decryptString(-1296117576, 632014628, "", -1913069525, 947584554).length();
                if (ScaleRenderContext.decryptString(715664916, 343595916, "", -806180936, 790795171).length()
                        < ScaleRenderContext.decryptString(262574203, -1538062350, "", -1647317156,
                        1793950481).length()) {
                    return;
                }
            }
        }

        @Override
        public Class<ScaleRenderStage> getElementClass() {
            return ScaleRenderStage.class;
        }

        public ScaleRenderContext(float scale) {
            this.scale = scale;
        }

        private static boolean isBitSet(int value) {
            return value != 0 ? (ScaleRenderContext.mixKey(2054115578, 1395028442) & 1) != 0 :
                    (ScaleRenderContext.mixKey(-1742943106, -1319768737) & 1) != 0;
        }

        // xors each char with the key table and the given keys
        private static String decryptString(int key1, int key2, String string,
                                            int key3, int key4) {
            StringBuilder builder = new StringBuilder();
            int n = ScaleRenderContext.mixKey(1725041483, 1335569002);
            char[] cArray = string.toCharArray();
            char[] cArray2 = cArray;
            int n2 = cArray.length;
            int n3 = ScaleRenderContext.mixKey(-1821670369, -1172134594);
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
