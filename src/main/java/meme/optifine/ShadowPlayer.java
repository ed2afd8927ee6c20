/*
 * Spawns a copy of the local player in the current client world, built as a class_745 from that
 * world and the local player's method_7334 result. Both constructors copy the
 * class_1657.field_7518 tracker byte, set yaw and pitch from Client.getRotations, set a flag
 * through method_5880 and register the entity with method_2942 under its own id. The no-argument
 * form always copies inventory and stores coordinates through savePosition, while the boolean form
 * does so only when shouldRestore agrees. sendPosition later moves the real player to this copy's
 * coordinates and angles. The static block builds stringKey and fills flags before any instance
 * exists.
 */
package meme.optifine;

import fun.braririo.Client;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2945;
import net.minecraft.class_638;
import net.minecraft.class_745;
import net.minecraft.class_746;

public class ShadowPlayer extends class_745 {
    private static int[] flags;
    private final class_638 world;
    /**
     * Instance field initializers run after super returns and before the rest of the constructor
     * body, so localPlayer is set before its first use and stays fixed for this entity.
     */
    private final class_746 localPlayer = Client.mc.field_1724;
    static char[] stringKey;
    /**
     * Plays the same role for this class's index calls as the mask in DiscordPresence.
     */
    static int indexMask = 0xc6be22e4 ^ 0xb8906e0;

    static {
        char[] charArray = "".toCharArray();
        int length2 = charArray.length;
        int k;

        // Same seven-position XOR cycle as DiscordPresence, but with different values, so this
        // class gets its own key.
        for (k = index(-743295691, 512037169); k < length2; ++k) {
            char c2 = charArray[k];
            switch (k % 7) {
                case 0: {
                    c2 ^= 66;
                    break;
                }
                case 1: {
                    c2 ^= 109;
                    break;
                }
                case 2: {
                    c2 ^= 111;
                    break;
                }
                case 3: {
                    c2 ^= 84;
                    break;
                }
                case 4: {
                    c2 ^= 89;
                    break;
                }
                case 5: {
                    c2 ^= 45;
                    break;
                }
                default: {
                    c2 ^= 22;
                    break;
                }
            }
            charArray[k] = c2;
        }
        final String s = new String(charArray).intern();
        stringKey = s.toCharArray();
        initFlags();
    }

    public ShadowPlayer() {
        super(Client.mc.field_1687, Client.mc.field_1724.method_7334());
        this.world = Client.mc.field_1687;
        this.method_5719(this.localPlayer);
        this.copyInventory();
        this.copyEntityData(this.localPlayer, this);
        this.savePosition();
        this.method_5719(this.localPlayer);
        this.copyState();
        // The boolean passed to method_5880 is read from a flags slot.
        this.method_5880(flags[index(935732404, -84868944)] != 0);
        this.addToWorld();
    }

    public void syncFlags() {
        this.field_5988 = flags[index(1233486884, -2068668383)] != 0;
    }

    private void copyInventory() {
        // Hands the local player's field_7514 to method_7377 on this entity's own field_7514.
        this.field_7514.method_7377(this.localPlayer.field_7514);
    }

    private void copyEntityData(final class_1297 source, final class_1297 target) {
        final class_2945 sourceTracker = source.method_5841();
        final class_2945 targetTracker = target.method_5841();
        // The cast requires the tracked value to be a Byte; any other type throws
        // ClassCastException.
        final Byte dat = (Byte) sourceTracker.method_12789(class_1657.field_7518);
        targetTracker.method_12778(class_1657.field_7518, dat);
    }

    private static boolean shouldRestore(final int n) {
        // n only selects which of two index results is tested, and just the low bit of that result
        // decides.
        return n != 0
                ? (index(-452526809, 674355490) & 1) != 0
                : (index(-139606218, 983229234) & 1) != 0;
    }

    private static void initFlags() {
        flags = new int[2];
        // 0x3d ^ 0xe and 0x98 ^ 0xab both give 0x33, so 0x33 & ~0x33 stores 0 in this slot.
        flags[index(-678748096, 448529476)] = (0x3d ^ 0xe) & ~(0x98 ^ 0xab);
        // This slot holds the length of the decoded text, so it is nonzero only when decoding
        // yields characters.
        flags[index(1825254979, -1577317818)] = decrypt(-730960789, 960458661, "", -2110915049, 1191474782).length();
    }

    public void sendPosition() {
        // Coordinates from method_23317, method_23318 and method_23321 and angles field_6031 and
        // field_5965 of this copy are passed to method_5808 on the real player.
        this.localPlayer.method_5808(this.method_23317(), this.method_23318(), this.method_23321(), this.field_6031, this.field_5965);
    }

    private void addToWorld() {
        // The entity is registered under the id returned by its own method_5628.
        this.world.method_2942(this.method_5628(), this);
    }

    public ShadowPlayer(final boolean restorePosition) {
        super(Client.mc.field_1687, Client.mc.field_1724.method_7334());
        this.world = Client.mc.field_1687;
        // Here tracker data is copied before method_5719, the reverse of the no-argument
        // constructor's order.
        this.copyEntityData(this.localPlayer, this);
        this.method_5719(this.localPlayer);
        // When shouldRestore is false, the inventory is not copied and field_7500, field_7521 and
        // field_7499 keep their defaults.
        if (shouldRestore(restorePosition ? 1 : 0)) {
            this.copyInventory();
            this.savePosition();
        }
        this.copyState();
        this.method_5880(flags[index(210395579, -1044560449)] != 0);
        this.addToWorld();
    }

    private void copyState() {
        // Yaw and pitch come from Client.getRotations, while field_6283 is copied from the local
        // player.
        this.field_6241 = Client.getRotations().getYaw();
        this.field_6283 = this.localPlayer.field_6283;
        this.field_5965 = Client.getRotations().getPitch();
    }

    /**
     * The body is empty, so calling this method has no effect.
     */
    protected void onEntityPushed(final class_1297 entity) {
    }

    private void savePosition() {
        this.field_7500 = this.method_23317();
        this.field_7521 = this.method_23318();
        this.field_7499 = this.method_23321();
    }

    // Decodes an obfuscated string literal using the class key.
    private static String decrypt(int seedA, int seedB, String encoded, int seedC, int seedD) {
        StringBuilder sb = new StringBuilder();
        int keyIndex = index(54791143, -831311901);
        char[] array2 = encoded.toCharArray();
        int length = array2.length;
        for (int j = index(-1323019671, 2081650285); j < length; j++) {
            // Same formula as DiscordPresence.decrypt, applied with this class's stringKey and its
            // own starting keyIndex.
            sb.append((char) (array2[j] ^ stringKey[keyIndex % stringKey.length] ^ (seedA ^ seedC + keyIndex) ^ seedB ^ seedD));
            keyIndex++;
        }
        return sb.toString();
    }

    // Resolves an obfuscated integer constant.
    public static int index(int value, int salt) {
        return value ^ (indexMask ^ salt);
    }
}
