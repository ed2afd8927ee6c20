/*
 * While enabled, the module listens on the event bus for ticks. On each tick where
 * mc.field_1724.method_29504() is true, it calls method_7331 on that field and then
 * mc.method_1507(null). Its name comes from decryptString, which reads the keyChars table that the
 * static block builds before any constructor runs.
 */
package meme.optifine;

import fun.braririo.util.gui.Translatable;

public final class AutoRespawn extends Module implements TickVisitor
{
    // Key material for decryptString, filled in by the static initializer below
    static char[] keyChars;
    static int keySeed = 0x512CFB5A ^ 0x9F108AA4;
    
    @Override
    public void onEnable()
    {
        // Uses the same TickVisitor key as onDisable, so the register and unregister calls stay
        // paired.
        eventBus.register(TickVisitor.class, this);
    }
    
    @Override
    public void onDisable()
    {
        eventBus.unregister(TickVisitor.class, this);
    }
    
    @Override
    public void tick() {
        if (!AutoRespawn.mc.field_1724.method_29504()) return;
        AutoRespawn.mc.field_1724.method_7331();
        AutoRespawn.mc.method_1507(null);
    }
    
    public AutoRespawn() {
        super(decryptString(1556495446, -2142380205, "", -735238255, -962910053), Translatable.AUTO_RESPAWN, Category.PLAYER);
    }
    
    // XORs each char with the rolling key and the four seeds
    private static String decryptString(final int seedA, final int seedB, final String str, final int seedC, final int seedD) {
        final StringBuilder builder = new StringBuilder();
        final char[] chars = str.toCharArray();
        for (int key = mixKey(1577052081, -1815898545), length = chars.length, i = mixKey(-1162590960, 1955083502); i < length; ++i) {
            // Java binds + tighter than ^, so the middle term is seedA ^ (seedC + key). The char
            // cast keeps only the low 16 bits of the int result.
            builder.append((char)(chars[i] ^ AutoRespawn.keyChars[key % AutoRespawn.keyChars.length] ^ (seedA ^ seedC + key) ^ seedB ^ seedD));
            ++key;
        }
        return builder.toString();
    }
    
    /**
     * XOR is its own inverse, so mixKey(mixKey(k, s), s) returns k.
     */
    public static int mixKey(final int key, final int seed) {
        return key ^ (AutoRespawn.keySeed ^ seed);
    }
    
    static {
        final char[] charArray = "".toCharArray();
        final int length = charArray.length;
        // keySeed gets its value on its line above before this block runs, because static
        // initializers execute in textual order, so mixKey sees that value here.
        for (int i = mixKey(750587087, -494830287); i < length; ++i) {
            final int mask;
            // The mask repeats every seven indices. For example, index 8 gives 8 % 7 = 1 and mask
            // 60.
            switch (i % 7) {
                case 0:
                    mask = 117;
                    break;
                case 1:
                    mask = 60;
                    break;
                case 2:
                    mask = 77;
                    break;
                case 3:
                    mask = 48;
                    break;
                case 4:
                    mask = 80;
                    break;
                case 5:
                    mask = 59;
                    break;
                default:
                    mask = 81;
                    break;
            }
            charArray[i] ^= (char)mask;
        }
        keyChars = new String(charArray).intern().toCharArray();
    }
}
