package meme.optifine;

public class ExtraRenderer extends Module implements TickVisitor {
    static char[] stringKey;
    static int keyMask = 0x51a5e178 ^ 0x5aa75ef6;

    static {
        // builds the key used by decodeStringB
        char[] chars = "".toCharArray();
        int length = chars.length;
        for (int i = 0; i < length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 11;
                    break;
                case 1:
                    mask = 82;
                    break;
                case 2:
                    mask = 42;
                    break;
                case 3:
                    mask = 18;
                    break;
                case 4:
                    mask = 6;
                    break;
                case 5:
                    mask = 78;
                    break;
                default:
                    mask = 117;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        stringKey = new String(chars).intern().toCharArray();
    }

    public ExtraRenderer() {
        super(decodeStringB(-643441532, -593464624, "", 356067108, 1847228311));
        setCategory(Category.RENDER);
    }

    @Override
    public void tick() {

    }

    // XORs each char with the key and the given numbers
    private static String decodeStringB(int key1a, int key2a, String xory, int key2b, int key1b) {
        StringBuilder builder = new StringBuilder();
        int keyIndex = 0;
        char[] chars = xory.toCharArray();
        int length = chars.length;
        for (int i = 0; i < length; i++) {
            builder.append((char) (chars[i]
                    ^ stringKey[keyIndex % stringKey.length]
                    ^ (key1a ^ key2b + keyIndex) ^ key2a ^ key1b));
            keyIndex++;
        }
        return builder.toString();
    }

    public static int mixKey(int first, int second) {
        return first ^ (keyMask ^ second);
    }
}
