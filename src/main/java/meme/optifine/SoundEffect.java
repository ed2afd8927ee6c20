/*
 * Plays one sound per source: play stores the requested volume, registers the effect in
 * EntryRegistry.entries under its source, and hands loading to the inherited executor, which
 * streams the source's resource or finishes at once when the path is empty. onFinished removes the
 * entry only while it still maps to this effect. A static initializer fills xorKey10 and flags
 * before any instance exists.
 */
package meme.optifine;

public class SoundEffect extends AlStreamPlayer {
    private static int[] flags;
    double volume;
    private final FeatureKey source;
    static char[] xorKey10;
    /**
     * Combined with both arguments in mixBits to derive the indices, loop starts and array size
     * used in this class.
     */
    static int mixSeed = 0x6C9C9C43  // initialSeed
            ^ 0x17481757; // seedTransform

    static {
        // Each char is XORed with a key picked by its index modulo 7, and the result becomes the
        // table decodeString16 cycles through.
        char[] chars = "".toCharArray();
        int len = chars.length;
        for(int i = mixBits(-1263920205, -813789017); i < len; i++) {
            char c = chars[i];
            int mod = i % 7;
            int key;
            switch(mod) {
                case 0:
                    key = 54;
                    break;
                case 1:
                    key = 22;
                    break;
                case 2:
                    key = 40;
                    break;
                case 3:
                    key = 31;
                    break;
                case 4:
                    key = 55;
                    break;
                case 5:
                    key = 27;
                    break;
                default:
                    key = 121; // corresponds to mod==6
                    break;
            }
            chars[i] = (char)(c ^ key);
        }
        String s = new String(chars).intern();
        xorKey10 = s.toCharArray();
        // Runs after xorKey10 is set, so flags exists before play reads it.
        initTables();
    }

    /**
     * The result depends only on whether flag is zero; each branch takes the low bit of a fixed
     * mixBits value.
     */
    private static boolean isFlagSet(int flag) {
        return flag != 0 ? (mixBits(313697987, 1768304086) & 1) != 0 : (mixBits(-1833316254, -378709130) & 1) != 0;
    }

    public SoundEffect(FeatureKey source) {
        this.source = source;
    }

    public void play(double volume) {
        if (isFlagSet(this.playing ? 1 : 0)) {
            return;
        }
        this.volume = volume;
        // Registered before the task is submitted; put replaces any earlier effect for the same
        // source.
        EntryRegistry.entries.put(this.source, this);
        decodeString16(-507005179, -1480572660, "", -1764902273, -1874633524).length();
        // The task runs on the executor thread, so playing is set there rather than in the caller.
        executor.submit(() -> {
            this.playing = flags[mixBits(-1785544625, -297383077)] != 0;
            if (this.source.resourcePath.isEmpty()) {
                this.onFinished();
                return;
            }
            this.loadAndPlay(EntryRegistry.class.getResourceAsStream("" + this.source.resourcePath));
        });
        decodeString16(-496953222, -1544761911, "", 1155837623, -557845595).length();
    }

    @Override
    protected void onFinished() {
        // The two-argument remove leaves a newer effect for the same source in place.
        EntryRegistry.entries.remove(this.source, this);
        decodeString16(-1931865337, 877846484, "", -114662873, 2122764788).length();
    }

    private static void initTables() {
        flags = new int[mixBits(1804037508, 273933969)];
        flags[mixBits(1732003126, 485019170)] = 1;
    }

    @Override
    protected double getEffectiveVolume() {
        // With an inherited volume of 0.5, volumeScale 0.8 and requested volume 0.5, the result is
        // 0.2.
        return super.getEffectiveVolume() * this.source.volumeScale * this.volume;
    }

    // XORs each char with the key table, a running counter and the given ints
    private static String decodeString16(int paramA2, int paramA3, String paramA4, int paramA5, int paramA6) {
        java.lang.StringBuilder b = new java.lang.StringBuilder();
        // counter both indexes xorKey10 cyclically and feeds the paramA5 term, so each output char
        // depends on its position.
        int counter = mixBits(369902903, 1842925091);
        char[] chars = paramA4.toCharArray();
        int len = chars.length;
        for(int i = mixBits(191068388, 1891103728); i < len; i++) {
            char c = (char)(chars[i] ^
                    xorKey10[counter % xorKey10.length] ^
                    (paramA2 ^ (paramA5 + counter)) ^
                    paramA3 ^
                    paramA6);
            b.append(c);
            counter++;
        }
        return b.toString();
    }

    public static int mixBits(int key, int data) {
        // XOR is order-free, so swapping key and data gives the same result.
        return key ^ (mixSeed ^ data);
    }

}
