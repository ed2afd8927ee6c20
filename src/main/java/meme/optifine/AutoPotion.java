package meme.optifine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import fun.braririo.Client;
import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1661;
import net.minecraft.class_1844;

public class AutoPotion extends Module implements TickVisitor {
   int slot;
   int lastSlot;
   Random random;
   private static int[] constants;
   static char[] xorKeyChars;
   static int xorSeed = 0x15be97ce ^ 0x88cc6dab;

   public AutoPotion() {
      super(decryptString(-329952058, 564613420, "", -1916676843, 1523512908), decryptString(-463181302, -1773879338, "", 1492899223, -1716823058));
      this.random = ThreadLocalRandom.current();
      this.slot = constants[decryptInt(1018779023, -1580486678)];
      this.lastSlot = constants[decryptInt(-966017825, 1528383162)];
      this.setCategory(Category.COMBAT);
      this.visible = constants[decryptInt(-1720754829, 69052183)] != 0;
   }

   int findPotionSlot(class_1661 inventory, class_1291 potionEffectType) {
      "".length();
      "".length();
      "".length();
      ArrayList slots = new ArrayList();

      for(int i = constants[decryptInt(-1539415329, 961321147)]; isLess(i, constants[2]); ++i) {
         Iterator effects = class_1844.method_8063(inventory.method_5438(i)).method_8049().iterator();

         while(isNonZero(effects.hasNext() ? 1 : 0)) {
            class_1293 e = (class_1293)effects.next();
            if (isSame(e.method_5579(), potionEffectType)) {
               slots.add(i);
               decryptString(-1393527423, -1851769388, "", 638915692, 953691171).length();
            }

            decryptString(-2055320491, 108093919, "", 532126454, 1740544365).length();
            "".length();
            "".length();
            "".length();
            if (null != null) {
               return (0x77 ^ 0x28) & ~(0x4C ^ 0x13);
            }
         }

         decryptString(488563926, -763022023, "", 381578442, -1187142472).length();
         "".length();
         "".length();
         "".length();
         "".length();
         if ((0xB3 ^ 0xB6) == 0) {
            return (0x84 ^ 0x9E) & ~(0xF ^ 0x15);
         }
      }

      if (isLess(slots.size(), constants[3])) {
         return constants[decryptInt(-1354426993, 842526698)];
      } else {
         // Picks a slot with a bias towards the start of the list
         double gaussian = MathUtil.clampDouble(-2.0, this.random.nextGaussian(), 2.0);
         int size = slots.size();
         int offset = constants[3];
         "".length();
         "".length();
         return (Integer)slots.get((int)Math.abs(gaussian * (size - offset) / 2.0));
      }
   }

   @Override
   public void tick() {
      if (isNotNull(mc.field_1724) && !isNull(mc.field_1687)) {
         if (isNotEqual(this.slot, constants[decryptInt(-1934607854, 297975927)])) {
            mc.field_1724.field_7514.field_7545 = this.slot;
            serverHelper.getInteractionManager().clickItem(class_1268.field_5808);
         }

         // Switches back to the previously held slot once the potion was used
         if (isEqual(this.slot, constants[decryptInt(-423859949, 2077135734)]) && isNotEqual(this.lastSlot, constants[decryptInt(1154595531, -643612498)])) {
            mc.field_1724.field_7514.field_7545 = this.lastSlot;
            this.lastSlot = constants[decryptInt(-896017249, 1474635514)];
            this.setEnabled(constants[decryptInt(-1161804725, 666025519)] != 0);
         }

         this.slot = constants[decryptInt(-2026071160, 441344493)];
      } else {
         this.setEnabled(constants[decryptInt(-769015098, 1331378338)] != 0);
      }
   }

   @Override
   protected void onEnable() {
      if (isNull(mc.field_1724)) {
         this.setEnabled(constants[decryptInt(554274342, -1132759998)] != 0);
      } else if (isEqual(
         this.slot = this.findPotionSlot(mc.field_1724.field_7514, class_1294.field_5915), constants[decryptInt(-712527768, 1224034829)]
      )) {
         this.setEnabled(constants[decryptInt(-61755486, 1629705670)] != 0);
      } else {
         this.lastSlot = mc.field_1724.field_7514.field_7545;
         EntryRegistry.start(FeatureKey.DEFAULT);
         eventBus.register(TickVisitor.class, this);
      }
   }

   @Override
   protected void onDisable() {
      eventBus.unregister(TickVisitor.class, this);
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b ? (decryptInt(235941585, -1822239563) & 1) != 0 : (decryptInt(-746682407, 1309441468) & 1) != 0;
   }

   private static boolean isNonZero(int a) {
      return a != 0 ? (decryptInt(1548185503, -1053452805) & 1) != 0 : (decryptInt(1394166422, -831803149) & 1) != 0;
   }

   private static boolean isSame(Object a, Object b) {
      return a == b ? (decryptInt(1517517349, -956202943) & 1) != 0 : (decryptInt(1501131659, -1005876754) & 1) != 0;
   }

   private static boolean isLess(int a, int b) {
      return a < b ? (decryptInt(692766750, -1271385478) & 1) != 0 : (decryptInt(-2130930369, 495873882) & 1) != 0;
   }

   private static boolean isEqual(int a, int b) {
      return a == b ? (decryptInt(-907730616, 1419238188) & 1) != 0 : (decryptInt(236229431, -1822004910) & 1) != 0;
   }

   private static boolean isNotNull(Object obj) {
      return obj != null ? (decryptInt(308957129, -1894206035) & 1) != 0 : (decryptInt(-1088507943, 577525180) & 1) != 0;
   }

   private static boolean isNull(Object obj) {
      return obj == null ? (decryptInt(-359984598, 2012866638) & 1) != 0 : (decryptInt(1195960213, -633725456) & 1) != 0;
   }

   private static void initConstants() {
      AutoPotion.constants = new int[4];
      AutoPotion.constants[decryptInt(-1765448890, 196581667)] = -1;
      AutoPotion.constants[decryptInt(-1175711252, 614394760)] = (0x50 ^ 0x5A ^ (0x50 ^ 0x12)) & (0xB3 ^ 0x98 ^ (0x2C ^ 0x4F)
         ^ -1);
      "".length();
      "".length();
      "".length();
      "".length();
      AutoPotion.constants[2] = 124 + 23 - 135 + 126 ^ 50 + 40 - -30 + 11;
      AutoPotion.constants[3] = 1;
   }

   static {
      char[] keyChars = "".toCharArray();
      int length = keyChars.length;

      for(int index = decryptInt(1245636275, -682877738); length > index; ++index) {
         char c = keyChars[index];
         char key;
         switch(index % 7) {
            case 0:
               key = 't';
               break;
            case 1:
               key = 'y';
               break;
            case 2:
               key = '|';
               break;
            case 3:
               key = '[';
               break;
            case 4:
               key = '\u0019';
               break;
            case 5:
               key = '\n';
               break;
            default:
               key = '5';
         }

         keyChars[index] = (char)(c ^ key);
      }

      String keyString = new String(keyChars).intern();
      xorKeyChars = keyString.toCharArray();
      initConstants();
   }

   private static String decryptString(int key0, int key1, String input, int key2, int key3) {
      "".length();
      "".length();
      "".length();
      StringBuilder builder = new StringBuilder();
      int keyIndex = decryptInt(1333359435, -770995922);
      char[] chars = input.toCharArray();
      "".length();
      "".length();
      int charCount = chars.length;
      int index = decryptInt(-113326515, 1682717736);

      while(index < charCount) {
         builder.append((char)(chars[index] ^ xorKeyChars[keyIndex % xorKeyChars.length] ^ key0 ^ key2 + keyIndex ^ key1 ^ key3));
         "".length();
         "".length();
         "".length();
         ++keyIndex;
         ++index;
      }

      return builder.toString();
   }

   public static int decryptInt(int value, int key) {
      return value ^ (xorSeed ^ key);
   }
}
