package meme.optifine;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.class_4587;

public interface PartVisitor extends EventListener2 {
    void visitTranslate(PartVisitor.MatrixVisitor visitor);

    void visitReplay(PartVisitor.ReplayVisitor visitor);

    void visitPush(PartVisitor.PushVisitor visitor);

    void visitScale(PartVisitor.ScaleVisitor visitor);

    public static class ScaleVisitor extends ElementCollector<PartVisitor> {
        private static int[] flagBits;
        public boolean enabled;
        public class_4587 matrices;
        public final float scale;
        static char[] keyChars;
        static int xorKey = 0xB4B36EBF ^ 0x8BA5BFAA;

        static {
            char[] chars = "".toCharArray();
            int n = chars.length;

            int n2;
            int n3;

            for (n3 = mixKey(1396853558, 1817483811); (n2 = n) > n3; ++n3) {
                char c = chars[n3];
                int c2;

                switch (n3 % 7) {
                    case 0: {
                        c2 = 114;
                        break;
                    }
                    case 1: {
                        c2 = 90;
                        break;
                    }
                    case 2: {
                        c2 = 28;
                        break;
                    }
                    case 3: {
                        c2 = 20;
                        break;
                    }
                    case 4: {
                        c2 = 26;
                        break;
                    }
                    case 5: {
                        c2 = 89;
                        break;
                    }
                    default: {
                        c2 = 108;
                        break;
                    }
                }
                chars[n3] = (char) (c ^ c2);
            }
            String name = new String(chars);
            n2 = n;
            keyChars = name.intern().toCharArray();
            initFlagBits();
        }

        @Override
        public void collect(ArrayList<PartVisitor> elements) {
            Iterator iterator = elements.iterator();

            while (isSet(iterator.hasNext() ? 1 : 0)) {
                PartVisitor v = (PartVisitor) iterator.next();
                v.visitScale(this);
                decodeString(-388943582, -1771182192, "", 1599862448, 1405341966).length();
                "".length();
                "".length();
                "".length();
                "".length();
                "".length();
                "".length();
                if (((0x19 ^ 0x54 ^ (0xfe ^ 0xb8)) & (54 + 127 - 71 + 67 ^ 81 + 105 - 59 + 59
                        ^ -decodeString(290051063, 526682999, "", -813575543, -894849406).length()))
                        == decodeString(-1842062407, 788718535, "", 1526202126, -329968739).length()) {
                    return;
                }
            }

        }

        @Override
        public Class<PartVisitor> getElementClass() {
            return PartVisitor.class;
        }

        private static boolean isSet(int flag) {
            if (flag != 0) {
                return (mixKey(-1182718633, -2036861885) & 1) != 0;
            }
            return (mixKey(-812744685, -258453242) & 1) != 0;
        }

        private static void initFlagBits() {
            flagBits = new int[mixKey(105257351, 961595539)];
            flagBits[mixKey(1838000224, 1385920885)] = decodeString(420190468, 777591885, "", 1509567370,
                    -636721958).length();
        }

        public ScaleVisitor(float scale, class_4587 matrices) {
            this.enabled = (flagBits[mixKey(1911292115, 1325060550)] != 0);
            this.scale = scale;
            this.matrices = matrices;
        }

        // XORs each char with the key table and the mixed arguments
        private static String decodeString(int x, int x2, String input, int x3, int x4) {
            "".length();
            StringBuilder builder = new StringBuilder();
            int key = mixKey(-1377306299, -1829689264);
            char[] chars = input.toCharArray();
            "".length();
            char[] charsCopy = chars;
            int n = chars.length;
            int y = mixKey(1303924351, 1924046698);

            while (y < n) {
                int c = charsCopy[y];
                int c2 = keyChars[key % keyChars.length];
                int c3 = x ^ (x3 + key);
                c = c ^ c2 ^ c3 ^ x2 ^ x4;
                builder.append((char) c);
                "".length();
                ++key;
                ++y;
            }
            return builder.toString();
        }

        public static int mixKey(int n, int n2) {
            return n ^ (xorKey ^ n2);
        }
    }

    public static class MatrixVisitor extends ElementCollector<PartVisitor> {
        public boolean enabled;
        private static int[] flagBits;
        public class_4587 matrices;
        static char[] keyChars;
        static int xorKey = 0x56A7CBA5 ^ 0x934EA061;

        static {
            char[] chars = "".toCharArray();
            int n = chars.length;

            int n2;
            int n3;

            for (n3 = mixKey(-1755243186, 1384674954); (n2 = n) > n3; ++n3) {
                char c = chars[n3];
                int c2;

                switch (n3 % 7) {
                    case 0: {
                        c2 = 14;
                        break;
                    }
                    case 1: {
                        c2 = 16;
                        break;
                    }
                    case 2: {
                        c2 = 123;
                        break;
                    }
                    case 3: {
                        c2 = 122;
                        break;
                    }
                    case 4: {
                        c2 = 58;
                        break;
                    }
                    case 5: {
                        c2 = 98;
                        break;
                    }
                    default: {
                        c2 = 104;
                        break;
                    }
                }
                chars[n3] = (char) (c ^ c2);
            }
            String name = new String(chars);
            n2 = n;
            keyChars = name.intern().toCharArray();
            initFlagBits();
        }

        @Override
        public void collect(ArrayList<PartVisitor> elements) {
            Iterator iterator = elements.iterator();

            while (isSet(iterator.hasNext() ? 1 : 0)) {
                PartVisitor v = (PartVisitor) iterator.next();
                v.visitTranslate(this);
                decodeString(271949042, 1718285312, "", -1345160643, -1333081732).length();
                "".length();
                "".length();
                "".length();
                if (decodeString(-76944340, -2131735619, "", 992000130, -1154986716).length()
                        != decodeString(-2014868173, -913501730, "", -1128773363, 1125765673).length()) {
                    return;
                }
            }

        }

        public MatrixVisitor(class_4587 matrices) {

            this.enabled = (flagBits[MatrixVisitor.mixKey(-1988837291, 1285401489)] != 0);
            this.matrices = matrices;
        }

        @Override
        public Class<PartVisitor> getElementClass() {
            return PartVisitor.class;
        }

        private static void initFlagBits() {
            flagBits = new int[mixKey(-1495951614, 1664941255)];
            flagBits[mixKey(-15069565, 989029703)] = decodeString(1305678215, -1256128434, "", 1918366742,
                    -2061197721).length();
        }

        // XORs each char with the key table and the mixed arguments
        private static String decodeString(int x, int x2, String packageName, int x3,
                                           int x4) {
            "".length();
            "".length();
            "".length();
            "".length();
            StringBuilder builder = new StringBuilder();
            int key = mixKey(-774639352, 339385036);
            char[] chars = packageName.toCharArray();
            "".length();
            "".length();
            char[] charsCopy = chars;
            int n = chars.length;
            int y = mixKey(-760385351, 390339453);

            while (y < n) {
                int c = charsCopy[y];
                int c2 = keyChars[key % keyChars.length];
                int c3 = x ^ (x3 + key);
                c = c ^ c2 ^ c3 ^ x2 ^ x4;
                builder.append((char) c);
                "".length();
                "".length();
                ++key;
                ++y;
            }
            return builder.toString();
        }

        private static boolean isSet(int a3) {
            if (a3 != 0) {
                return (mixKey(89698326, -1062085677) & 1) != 0;
            }
            return (mixKey(335552033, -773229083) & 1) != 0;
        }

        public static int mixKey(int n, int n2) {
            return n ^ (xorKey ^ n2);
        }
    }

    public static class ReplayVisitor extends ElementCollector<PartVisitor> {
        private static int[] flagBits;
        public boolean enabled;
        public class_4587 matrices;
        static char[] keyChars;
        static int xorKey = 0xCE4F4890 ^ 0x7C85A903;

        static {
            char[] chars = "".toCharArray();
            int n = chars.length;

            int bound;
            int lengthCopy;
            int ip = mixKey(392995711, -1515830548);

            while ((bound = n) > ip) {
                char c = chars[ip];
                int xorKey;
                switch (ip % 7) {
                    case 0: {
                        xorKey = 92;
                        break;
                    }
                    case 1: {
                        xorKey = 103;
                        break;
                    }
                    case 2: {
                        xorKey = 61;
                        break;
                    }
                    case 3: {
                        xorKey = 57;
                        break;
                    }
                    case 4: {
                        xorKey = 98;
                        break;
                    }
                    case 5: {
                        xorKey = 97;
                        break;
                    }
                    default: {
                        xorKey = 112;
                        break;
                    }
                }
                chars[ip] = (char) (c ^ xorKey);
                ++ip;
            }
            String name = new String(chars);
            lengthCopy = n;
            keyChars = name.intern().toCharArray();
            initFlagBits();
        }

        @Override
        public void collect(ArrayList<PartVisitor> elements) {
            Iterator iterator = elements.iterator();

            while (isSet(iterator.hasNext() ? 1 : 0)) {
                PartVisitor v = (PartVisitor) iterator.next();
                v.visitReplay(this);
                decodeString(1975086099, -250170375, "", -1200464663, 1839662036).length();
                "".length();
                "".length();
                "".length();
                if (ReplayVisitor.decodeString(
                        959321054,
                        -618865856,
                        "",
                        -201463099,
                        -901759682).length() < ReplayVisitor
                        .decodeString(-178446208, -145173588,
                                "",
                                -602834866, -84255842).length()) {
                    return;
                }
            }

        }

        private static void initFlagBits() {
            flagBits = new int[mixKey(1582611429, -325166473)];
            flagBits[mixKey(2068426106, -914141975)] = decodeString(-1934125259, -2013825045, "", -991181438,
                    -1211709575).length();
        }

        @Override
        public Class<PartVisitor> getElementClass() {
            return PartVisitor.class;
        }

        // XORs each char with the key table and the mixed arguments
        private static String decodeString(int xorKey, int xorKey2, String playerNickname, int xorKey3,
                                           int xorKey4) {
            "".length();
            "".length();
            "".length();
            StringBuilder builder = new StringBuilder();
            int k = mixKey(892419723, -2013536488);
            char[] chars = playerNickname.toCharArray();
            "".length();
            "".length();
            "".length();
            "".length();
            char[] chs = chars;
            int n = chars.length;
            int i2 = mixKey(-1941400149, 1048736824);

            while (i2 < n) {
                int teamRGB = chs[i2];
                int color = keyChars[k % keyChars.length];
                int v1 = xorKey ^ (xorKey3 + k);
                teamRGB = teamRGB ^ color ^ v1 ^ xorKey2 ^ xorKey4;
                builder.append((char) teamRGB);
                "".length();
                "".length();
                "".length();
                "".length();
                ++k;
                ++i2;
            }
            return builder.toString();
        }

        private static boolean isSet(int a) {
            if (a != 0) {
                return (mixKey(-875491908, 2031873070) & 1) != 0;
            }
            return (mixKey(1899080969, -1006941030) & 1) != 0;
        }

        public static int mixKey(int n, int n2) {
            return n ^ (xorKey ^ n2);
        }

        public ReplayVisitor(class_4587 matrices) {
            this.enabled = (flagBits[ReplayVisitor.mixKey(1820902800, -566090749)] != 0);
            this.matrices = matrices;
        }
    }

    public static class PushVisitor extends ElementCollector<PartVisitor> {
        public class_4587 matrices;
        public boolean enabled;
        private static int[] flagBits;
        static char[] keyChars;
        static int xorKey = 0x367A95DA ^ 0xC37DE30E;

        static {
            char[] chars = "".toCharArray();
            int length = chars.length;

            for (int i = mixKey(-1056486653, 872431063); (length = length) > i; ++i) {
                char c = chars[i];
                char c3;

                switch (i % 7) {
                    case 0: {
                        c3 = 'm';
                        break;
                    }
                    case 1: {
                        c3 = '\b';
                        break;
                    }
                    case 2: {
                        c3 = 'X';
                        break;
                    }
                    case 3: {
                        c3 = 'p';
                        break;
                    }
                    case 4: {
                        c3 = '$';
                        break;
                    }
                    case 5: {
                        c3 = '\u0004';
                        break;
                    }
                    default: {
                        c3 = '\'';
                        break;
                    }
                }
                chars[i] = (char) (c ^ c3);
            }
            keyChars = new String(chars).intern().toCharArray();
            initFlagBits();
        }

        @Override
        public Class<PartVisitor> getElementClass() {
            return PartVisitor.class;
        }

        private static void initFlagBits() {
            flagBits = new int[mixKey(-1087750771, 1244482392)];
            flagBits[mixKey(-1198167044, 1301421352)] = decodeString(-1416656025, 345510207, "", -2087100268,
                    -356924246).length();
        }

        @Override
        public void collect(ArrayList<PartVisitor> elements) {
            Iterator iterator = elements.iterator();

            while (isSet(iterator.hasNext() ? 1 : 0)) {
                PartVisitor v = (PartVisitor) iterator.next();
                v.visitPush(this);
                decodeString(2074122660, 813354792, "", -1768495421, -332140521).length();
                "".length();
                "".length();
                if (((0x97 ^ 0x9a) & ~(0x35 ^ 0x38))
                        > PushVisitor.decodeString(-2143660687, 1640861915, "", -2036254594, -82477833).length()) {
                    return;
                }
            }
        }

        private static boolean isSet(int a10) {
            if (a10 != '\u0000') {
                return (mixKey(492692926, -396717205) & 0x1) != 0x0;
            }
            return (mixKey(2034057588, -1942341728) & 0x1) != 0x0;
        }

        public PushVisitor(class_4587 matrices) {
            this.enabled = (flagBits[PushVisitor.mixKey(1689457327, -1850448773)] != 0);
            this.matrices = matrices;
        }

        // XORs each char with the key table and the mixed arguments
        private static String decodeString(int key, int key1, String appName, int key2, int key3) {
            "".length();
            StringBuilder builder = new StringBuilder();
            int j = mixKey(-875986262, 1053750398);
            char[] chars = appName.toCharArray();
            "".length();
            char[] array = chars;
            int length = chars.length;
            int n = mixKey(1332091912, -1168020772);

            while (n < length) {
                int chr = array[n];
                int chr2 = keyChars[j % keyChars.length];
                int chr3 = key ^ (key2 + j);
                chr = chr ^ chr2 ^ chr3 ^ key1 ^ key3;
                builder.append((char) chr);
                "".length();
                "".length();
                "".length();
                ++j;
                ++n;
            }
            return builder.toString();
        }

        public static int mixKey(int n, int n2) {
            return n ^ (xorKey ^ n2);
        }
    }
}
