package meme.optifine;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import fun.braririo.Client;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1738;
import net.minecraft.class_1743;
import net.minecraft.class_1744;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1821;
import net.minecraft.class_1823;
import net.minecraft.class_1829;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_465;
import net.minecraft.class_490;

public class AutoEquip extends Module implements TickVisitor{

    BooleanSetting toolSetting;
    BooleanSetting bowSetting;
    BooleanSetting shieldSetting;
    private static int[] constants;
    BooleanSetting swordSetting;
    BooleanSetting armorSetting;
    BooleanSetting mainToggle;
    static char[] decryptKey;
    static int decryptSalt = 0xaf434b8d ^ 0x1222c60;

    public AutoEquip(){
        super(
                decryptString(-2133607397,-427853838,"",1957835944,-1208550579),
                decryptString(1552792243,-413477736,"",-569737326,-16592317),
                Category.PLAYER);
    mainToggle = new BooleanSetting(decryptString(-946818034,-1761436670,"",2120640235,-1292376914), constants[0] != 0);

        swordSetting = new BooleanSetting(decryptString(-1683790024,-1462876219,"",-196458848,-1236162027), constants[0] != 0);
        bowSetting = new BooleanSetting(decryptString(-839612298,-1654128464,"",1260420494,455524531), constants[0] != 0);
        armorSetting = new BooleanSetting(decryptString(554660954,-1289099018,"",-13692515,-1616086238), constants[0] != 0);
        shieldSetting = new BooleanSetting(decryptString(-1804707900,-1675375984,"",-144215304,-469749690), constants[0] != 0);
        toolSetting = new BooleanSetting(decryptString(1821162475,-643192058,"",-888981282,-525288585), constants[0] != 0);

        addSetting(mainToggle);
        addSetting(swordSetting);
        addSetting(bowSetting);
        addSetting(armorSetting);
        addSetting(shieldSetting);
        addSetting(toolSetting);
    }


    @Override
    protected void onEnable() {
        eventBus.register(TickVisitor.class,this);
    }

    private static boolean compareGreater(int l, int r) {return l > r ? (xorDecrypt(1389959408,-55017700) & 1) != 0 : (xorDecrypt(509663634,-1342062977) & 1) != 0;}
    private static boolean compareLess(int l, int r) {return l < r ? (xorDecrypt(-560581922,1895257394) & 1) != 0 : (xorDecrypt(-788564312,2124288325) & 1) != 0;}

    // throws out the entry with the lowest value; hotbar slots 0-8 become container slots 36-44
    private boolean hasBetterSlot(LinkedHashMap<Integer, Float> map) {
        if (compareGreater(map.size(), constants[0])) {
            int miniSlot = map.entrySet()
                    .stream()
                    .sorted(Map.Entry.comparingByValue())
                    .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (e1, e2) -> e1, LinkedHashMap::new))
                    .keySet()
                    .iterator()
                    .next();

            if (compareLess(miniSlot, constants[5])) {
                miniSlot += 36;
            } else if (miniSlot >= 36) {
                miniSlot = miniSlot == 40 ? 45 : 44 - miniSlot;
            }
            serverHelper.getInteractionManager().windowClick_THROW(miniSlot);
             return constants[0] != 0;
        }
        return constants[1] != 0;
    }



    private static void initConstants() {
        constants = new int[6];
        constants[0] = 1;
        constants[1] = (0x8e ^ 0x97) & ~(0x21 ^ 0x38);
        constants[2] = 0xb1 ^ 0xbe ^ (0x21 ^ 3);
        constants[3] = 5 ^ 0x64 ^ (0x23 ^ 0x47);
        constants[4] = decryptString(1580638295,801209506,"",291250652,1705755086).length();
        constants[5] = 0x7e ^ 0x70 ^ (0x7f ^ 0x78);

    }

    private static boolean toBool(int i) {return i != 0 ? (xorDecrypt(1470452351,-104581741) & 1) != 0 : (xorDecrypt(800325796,-2116720823) & 1) != 0;}
    static {
        // the key text is stored masked with a repeating 7-value xor pattern
        char[] keyChars = "".toCharArray();
        for (int i = xorDecrypt(1522980186, -190336329); i < keyChars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 14;
                    break;
                case 1:
                    mask = 96;
                    break;
                case 2:
                    mask = 45;
                    break;
                case 3:
                    mask = 46;
                    break;
                case 4:
                    mask = 8;
                    break;
                case 5:
                    mask = 64;
                    break;
                default:
                    mask = 49;
                    break;
            }
            keyChars[i] = (char) (keyChars[i] ^ mask);
        }
        decryptKey = new String(keyChars).intern().toCharArray();
        initConstants();
    }
    @Override
    protected void onDisable() {
        eventBus.unregister(TickVisitor.class, this);
    }

    private int getArmorScore(class_1738 armor, class_1799 itemStack) {
        int armorScore = armor.method_7687();
        int armorTypeToughness = (int)((Toughened)armor).getToughness();
        int armorTypeDamageReduceAmount = armor.method_7686().method_7697(class_1304.field_6172);
        class_1887 enchantment = class_1893.field_9111;
        int armorTypeProtect = enchantment.method_8181(class_1890.method_8225(enchantment, itemStack), class_1282.method_5532(mc.field_1724));
        return (int)(armorScore * constants[3] + armorTypeProtect * constants[4] + armorTypeToughness + armorTypeDamageReduceAmount);
    }

    @Override
    public void tick() {
        if(toBool(mainToggle.getValue() ? 1 : 0) && !(!toBool(mc.field_1755 instanceof class_465 ? 1 : 0) || toBool(mc.field_1755 instanceof class_490 ? 1 : 0)))
            return;

        LinkedHashMap<Integer, Float> swordSlots = new LinkedHashMap<>();
        LinkedHashMap<Integer, Float> pickaxeSlots = new LinkedHashMap<>();
        LinkedHashMap<Integer, Float> axeSlots = new LinkedHashMap<>();
        LinkedHashMap<Integer, Float> shovelSlots = new LinkedHashMap<>();
        LinkedHashMap<Integer, Float> bootsSlots = new LinkedHashMap<>();
        LinkedHashMap<Integer, Float> leggginsSlots = new LinkedHashMap<>();
        LinkedHashMap<Integer, Float> chestplateSlots = new LinkedHashMap<>();
        LinkedHashMap<Integer, Float> helmetSlots = new LinkedHashMap<>();
        LinkedHashMap<Integer, Float> shieldSlots = new LinkedHashMap<>();
        LinkedHashMap<Integer, Float> arrowSlots = new LinkedHashMap<>();
        LinkedHashMap<Integer, Float> buildingSlots = new LinkedHashMap<>();

        for (int i = constants[1]; compareLess(i,constants[2]); i++) {
            class_1799 itemStack = mc.field_1724.field_7514.method_5438(i);
            class_1792 item = itemStack.method_7909();

            if (toBool(item instanceof class_1829 ? 1 : 0)) {
                swordSlots.put(i, ((class_1829)item).method_8020());
            }

            if (toBool(item instanceof class_1810 ? 1 : 0)) {
                pickaxeSlots.put(i, (float) ((class_1810)item).method_8022().method_8027());
            }

            if(toBool(item instanceof class_1743 ? 1 : 0)){
                axeSlots.put(i,(float)((class_1743) item).method_8022().method_8027());
            }

            if(toBool(item instanceof class_1821 ? 1 : 0)){
                shovelSlots.put(i,(float)((class_1821) item).method_8022().method_8027());
            }

            if(toBool(item instanceof class_1753 ? 1 : 0)){
                shieldSlots.put(i,(float)0);
            }

            if(toBool(item instanceof class_1823 ? 1 : 0)){
                arrowSlots.put(i,(float)itemStack.method_7947());
            }

            if(toBool(item instanceof class_1744 ? 1 : 0)){
                buildingSlots.put(i, (float)itemStack.method_7947());
            }

            if(toBool(item instanceof class_1738 ? 1: 0)) {
                switch (((class_1738)item).method_7685()) {
                    case field_6169:
                        bootsSlots.put(i ,(float)getArmorScore((class_1738) item,itemStack));
                        break;
                    case field_6174:
                        leggginsSlots.put(i, (float)getArmorScore((class_1738) item, itemStack));
                        break;
                    case field_6172:
                        chestplateSlots.put(i, (float)getArmorScore((class_1738) item, itemStack));
                        break;
                    case field_6166:
                        helmetSlots.put(i ,(float)getArmorScore((class_1738) item,itemStack));
                        break;
                    default:
                        break;
                }
            }
        }

        if (toBool(swordSetting.getValue() ? 1 : 0) && toBool(hasBetterSlot(swordSlots) ? 1 : 0))
            return;

        if (toBool(bowSetting.getValue() ? 1 : 0) && toBool(hasBetterSlot(pickaxeSlots) ? 1 : 0))
            return;

        if (toBool(bowSetting.getValue() ? 1 : 0) && toBool(hasBetterSlot(axeSlots) ? 1 : 0))
            return;

        if (toBool(bowSetting.getValue() ? 1 : 0) && toBool(hasBetterSlot(shovelSlots) ? 1 : 0))
            return;

        if (toBool(armorSetting.getValue() ? 1 : 0) && toBool(hasBetterSlot(bootsSlots) ? 1 : 0))
            return;

        if (toBool(armorSetting.getValue() ? 1 : 0) && toBool(hasBetterSlot(leggginsSlots) ? 1 : 0))
            return;

        if (toBool(armorSetting.getValue() ? 1 : 0) && toBool(hasBetterSlot(chestplateSlots) ? 1 : 0))
            return;

        if (toBool(armorSetting.getValue() ? 1 : 0) && toBool(hasBetterSlot(helmetSlots) ? 1 : 0))
            return;

        if(toBool(shieldSetting.getValue() ? 1 : 0) && toBool(hasBetterSlot(shieldSlots) ? 1 : 0))
            return;

        if(toBool(toolSetting.getValue() ? 1 : 0) && toBool(hasBetterSlot(arrowSlots) ? 1 : 0))
            return;

        if(toBool(toolSetting.getValue() ? 1 : 0) && toBool(hasBetterSlot(buildingSlots) ? 1 : 0)){
            return;
        }
    }
    private static String decryptString(int seedA,
            int seedB, String string , int seedC,
            int seedD) {
        StringBuilder builder = new StringBuilder();
        int saltOffset = xorDecrypt(-308648831, 1140523884);
        for (char character : string.toCharArray()) {
            builder.append(
                    (char) (character
                            ^ decryptKey[saltOffset % decryptKey.length] ^ (seedA
                        ^ seedC + saltOffset) ^ seedB ^ seedD));
            saltOffset++;
        }
        return builder.toString();
    }
    public static int xorDecrypt(int input, int key) {
        return (int) input ^ (int) (decryptSalt ^ key);
    }
}
