package meme.optifine;

import fun.braririo.Client;
import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1661;
import net.minecraft.class_1844;
import net.minecraft.class_2708;
import net.minecraft.class_2868;

public class AutoPotionModule extends Module implements TickVisitor, PacketListener {
    int firstTimer = constants[1];
    int secondTimer = constants[1];
    int thirdTimer = constants[1];
    int cooldown = constants[0];
    int phase = constants[0];
    int savedSlot = constants[0];
    BooleanSetting inventoryHook = new BooleanSetting(decrypt(763683630, 1706502922, "", -1632348331, 1249164827), constants[2] != 0);
    BooleanSetting chatHook = new BooleanSetting(decrypt(1700760088, 1400861690, "", -1443710513, 1425059633), constants[2] != 0);
    private static int[] constants;
    static char[] stringKey;

    public AutoPotionModule() {
        super(decrypt(-795166623, 1739412596, "", -1829525661, 382027767),
                decrypt(1083141218, 1502604231, "", -1373734500, -1951559159), Category.COMBAT);
        this.addSetting(this.inventoryHook);
        this.addSetting(this.chatHook);
    }
    
    @Override
	protected void onEnable() {
        eventBus.register(TickVisitor.class, this);
        eventBus.register(PacketListener.class, this);
    }
    
    @Override
	protected void onDisable() {
        eventBus.unregister(TickVisitor.class, this);
        eventBus.unregister(PacketListener.class, this);
    }
    
    @Override
    public void handlePacket(PacketEvent event) {
        if (event.getPacket() instanceof class_2708) {
            this.cooldown = constants[4];
        }
    }
    
    @Override
	public void tick() {
        this.cooldown -= constants[2];
        this.firstTimer -= constants[2];
        this.secondTimer -= constants[2];
        this.thirdTimer -= constants[2];
        if (this.cooldown > 0) {
            return;
        }
        class_1661 inventory = mc.field_1724.field_7514;
        if (this.phase == constants[3]) {
            float yaw = Client.getRotations().getYaw();
            float pitch = mc.field_1724.field_5965;
            float currentPitch = Client.getRotations().getPitch();
            float pitch2 = RotationUtil.fixDelta((pitch - currentPitch) / 2.0F) + Client.getRotations().getPitch();
            Client.getRotations().setRotation(yaw, pitch2, constants[2] != 0);
            this.phase = constants[0];
            this.setSelectedSlot(this.savedSlot);
            return;
        }
        if (Client.getModules().pauseModule.isEnabled() && Client.getModules().pauseModule.isActive()) {
            return;
        }
        if (this.phase == constants[4]) {
            this.phase = constants[5];
            serverHelper.getInteractionManager().clickItem(class_1268.field_5808);
        }
        int oftAbility;
        if (!mc.field_1724.method_6059(class_1294.field_5918) && this.findEffectSlot(inventory, class_1294.field_5918) != constants[6] && this.firstTimer < 0) {
            oftAbility = constants[2];
            decrypt(1339642170, 114515124, "", -393571750, -1942702676).length();
            "".length();
            if (-decrypt(-1817040241, -1059757989, "", -942631939, 913167971).length()
                    != -decrypt(1067998701, 2124858089, "", -1563664138, -1349902290).length()) {
                return;
            }
        } else {
            oftAbility = constants[0];
        }
        int oftHealth;
        if (!mc.field_1724.method_6059(class_1294.field_5910) && this.findEffectSlot(inventory, class_1294.field_5910) != constants[6] && this.secondTimer < 0) {
            oftHealth = constants[2];
            decrypt(-727021856, 2002051002, "", -2138220347, 1179693871).length();
            "".length();
            if (null != null) {
                return;
            }
        } else {
            oftHealth = constants[0];
        }
        int oftRegen;
        if (!mc.field_1724.method_6059(class_1294.field_5904) && this.findEffectSlot(inventory, class_1294.field_5904) != constants[6] && this.thirdTimer < 0) {
            oftRegen = constants[2];
            decrypt(-1539023516, -1168802660, "", 315420273, 1867475784).length();
            "".length();
            if (null != null) {
                return;
            }
        } else {
            oftRegen = constants[0];
        }
        if (this.phase == 0 || this.phase == constants[5]) {
            if (oftAbility != 0) {
                this.setSelectedSlot(this.findEffectSlot(inventory, class_1294.field_5918));
                this.firstTimer = constants[1];
                decrypt(-419161958, -1519835506, "", -660397370, 739035703).length();
                "".length();
                if (((0x8c ^ 0xab) & ~(0x78 ^ 0x5f)) < ((0x58 ^ 0x6e) & ~(0x19 ^ 0x2f))) {
                    return;
                }
            } else if (oftHealth != 0) {
                this.setSelectedSlot(this.findEffectSlot(inventory, class_1294.field_5910));
                this.secondTimer = constants[1];
                decrypt(-1502035725, 426578341, "", 1540282322, -1534793684).length();
                "".length();
                if (null != null) {
                    return;
                }
            } else if (oftRegen != 0) {
                this.setSelectedSlot(this.findEffectSlot(inventory, class_1294.field_5904));
                this.thirdTimer = constants[1];
                decrypt(-1453192128, 1299678613, "", -1954384451, -167142773).length();
                "".length();
                if ((0xcd ^ 0xc2 ^ (0x4b ^ 0x40)) > (0x60 ^ 0x31 ^ (0xec ^ 0xb9))) {
                    return;
                }
            } else if (this.phase == constants[5]) {
                this.phase = constants[3];
            }
        }
        if (oftAbility == 0 && oftHealth == 0 && oftRegen == 0) {
            if (this.phase == 0) {
                this.savedSlot = inventory.field_7545;
            }
        } else {
            float yaw = Client.getRotations().getYaw();
            if (this.phase == 0) {
                float currentPitch = Client.getRotations().getPitch();
                float pitch2 = RotationUtil.fixDelta((90.0f - currentPitch) / 2.0f) + Client.getRotations().getPitch();
                Client.getRotations().setRotation(yaw, pitch2, constants[2] != 0);
                this.phase = constants[2];
                decrypt(-722600168, -1504750442, "", -334567171, 214812070).length();
                "".length();
                if (null != null) {
                    return;
                }
            } else if (this.phase == constants[2] || this.phase == constants[5]) {
                Client.getRotations().setRotation(yaw, 90.0f, constants[2] != 0);
                this.phase = constants[4];
            }
            decrypt(-102753407, -1604812742, "", 1572483501, 1528006106).length();
            "".length();
            if (decrypt(-799020683, 655364486, "", 1351512462, 1846917840).length()
                    <= ((0x4f ^ 0x79) & ~(0x5b ^ 0x6d))) {
                return;
            }
        }
    }
    
    void setSelectedSlot(final int slot) {
        if (this.inventoryHook.getValue()) {
            mc.field_1724.field_7514.field_7545 = slot;
            decrypt(675224056, -96554340, "", 556620520, 560368089).length();
            "".length();
            if (-(0xaa ^ 0xaf) >= 0) {
                return;
            }
        }
        else {
            mc.field_1724.field_3944.method_2883(new class_2868(slot));
        }
        if (this.chatHook.getValue()) {
            ChatLogger.sendMessage(this, "" + slot + "" + mc.field_1724.field_7514.method_5438(slot).method_7964().getString() + "");
        }
    }
    
    // Scans the hotbar for a potion carrying the given effect; constants[6] when none is found.
    int findEffectSlot(final class_1661 inventory, final class_1291 effect) {
        int slot = constants[6];
        int i = constants[0];
        while (i < constants[7]) {
            for (final class_1293 instance : class_1844.method_8063(inventory.method_5438(i)).method_8049()) {
                if (instance.method_5579() == effect) {
                    slot = i;
                }
                decrypt(97056953, -349207483, "", -433495624, 1443924158).length();
                "".length();
                if (((0x7d ^ 0x43 ^ (0x2f ^ 0x5e)) & (140 + 82 - 125 + 123 ^ 133 + 139 - 232 + 107
                        ^ -1)) != 0) {
                    return (0x63 ^ 0x6f ^ (0xd8 ^ 0x91)) & (0x6a ^ 0x71 ^ (0x26 ^ 0x78)
                            ^ -decrypt(-1538762326, 685412044, "", -1992051023, -1824408437).length());
                }
            }
            ++i;
            decrypt(-1640101530, 88855993, "", -1650661929, -246247508).length();
            "".length();
            if (decrypt(-118278396, -886822506, "", 703853725, 1628898581).length()
                    < decrypt(637659421, -12730000, "", 1191078851, 810864178).length()) {
                "".length();
                return (150 + 77 - 213 + 185 ^ 70 + 60 - 28 + 41) & (159 + 176 - 142 + 32 ^ 152 + 167 - 231 + 81
                        ^ -decrypt(-57161745, -856120051, "", 260897161, 1709098783).length());
            }
        }
        return slot;
    }
    
    private static void initConstants() {
        (AutoPotionModule.constants = new int[8])[0] = (0x01 ^ 0x5d ^ (0xb5 ^ 0xbe)) & (172 + 120 - 176 + 85 ^ 92 + 117 - 130 + 79
                ^ -1);
        AutoPotionModule.constants[1] = 0x9c ^ 0x96;
        AutoPotionModule.constants[2] = 1;
        AutoPotionModule.constants[3] = 0x5e ^ 0x5a;
        AutoPotionModule.constants[4] = 2;
        AutoPotionModule.constants[5] = 3;
        AutoPotionModule.constants[6] = -1;
        AutoPotionModule.constants[7] = 0xae ^ 0xa7;
    }

    // Decodes an obfuscated string literal against the XOR key and the given seeds.
    private static String decrypt(int seedA, int seedB, String text, int seedC, int seedD) {
        StringBuilder builder = new StringBuilder();
        int keyIndex = 0;
        char[] chars = text.toCharArray();
        int length = chars.length;
        for (int index = 0; index < length; index++) {
            builder.append((char) (chars[index]
                    ^ stringKey[keyIndex % stringKey.length]
                    ^ (seedA ^ seedC + keyIndex) ^ seedB ^ seedD));
            keyIndex++;
        }
        return builder.toString();
    }

	static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 26;
                    break;
                case 1:
                    mask = 29;
                    break;
                case 2:
                    mask = 41;
                    break;
                case 3:
                    mask = 100;
                    break;
                case 4:
                    mask = 73;
                    break;
                case 5:
                    mask = 0;
                    break;
                default:
                    mask = 24;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        stringKey = new String(chars).intern().toCharArray();
        initConstants();
    }
}
