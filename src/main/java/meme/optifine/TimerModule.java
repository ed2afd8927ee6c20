package meme.optifine;

public final class TimerModule extends Module implements TickVisitor {
   public static final NumberSetting boostSetting;
   private final NumberSetting speedSetting = new NumberSetting(decodeString(-1539305469, -118065920, "", 442861040, -948390758), 2.0D, 0.1D, 20.0D, 0.01D, NumberSetting.CooldownUnit.DEFAULT);
   private static int[] indexTable;
   public static float multiplier;
   public static int ticksLeft;
   static char[] keyChars;
   static int seed = 0x113f0f5e ^ 0xa88af8a;

   static {
      char[] keyData = "".toCharArray();
      int keyLength = keyData.length;

      for(int index = xorInts(-1666424761, -2028224365); keyLength > index; ++index) {
         int mask;
         switch(index % 7) {
         case 0:
            mask = 95;
            break;
         case 1:
            mask = 33;
            break;
         case 2:
            mask = 3;
            break;
         case 3:
            mask = 41;
            break;
         case 4:
            mask = 56;
            break;
         case 5:
            mask = 116;
            break;
         default:
            mask = 114;
         }

         keyData[index] = (char)(keyData[index] ^ mask);
      }

      String keyString = (new String(keyData)).intern();
      keyChars = keyString.toCharArray();
      initIndexTable();
      multiplier = 1.0F;
      boostSetting = new NumberSetting(decodeString(1157257671, -1451602930, "", -1336757451, -1365323559), 10.0D, 1.0D, 200.0D, 1.0D, (value) -> {
         String label;
         if (isZeroFlagSet(compareDoubles(value, 1.0D))) {
            label = decodeString(88439608, -891971804, "", -269467569, 351794253);
            if (decodeString(659601760, 916438749, "", 852826515, -759561034).length() < 0) {
               return null;
            }
         } else {
            label = "" + (int)value;
         }

         return label;
      });
      ticksLeft = indexTable[xorInts(1810399064, 1885331341)];
   }

   @Override
   protected void onEnable() {
      ticksLeft = boostSetting.getIntValue();
      eventBus.register(TickVisitor.class, this);
   }

   private static boolean isGreaterFlagSet(int var0, int var1) {
      return var0 > var1 ? (xorInts(764831907, 908183670) & 1) != 0 : (xorInts(-2135653932, -1694293760) & 1) != 0;
   }

   @Override
   public void tick() {
      ticksLeft -= indexTable[xorInts(479768386, 120524694)];
      if (isGreaterFlagSet(boostSetting.getIntValue(), indexTable[xorInts(1038259239, 643118323)]) && isPositiveFlagSet(ticksLeft)) {
         this.setEnabled(indexTable[xorInts(-995754749, -552444458)] != 0);
      }

   }

   private static void initIndexTable() {
      indexTable = new int[2];
      indexTable[xorInts(-1369241070, -1244353850)] = 1;
      indexTable[xorInts(734722109, 813521128)] = (0x15 ^ 0x3c) & ~(0x32 ^ 0x1b);
   }

   @Override
   public String getSuffix() {
      return this.speedSetting.getValueString();
   }

   public float getMultiplier() {
      float value;
      if (isNonZeroFlagSet(this.isEnabled() ? 1 : 0)) {
         value = this.speedSetting.getFloatValue();
         if (decodeString(-1959872453, -251002582, "", -838383733, -1624388840).length() > decodeString(-269499058, -1791664546, "", -365017209, -334345213).length()) {
            return 0.0F;
         }
      } else {
         value = 1.0F;
      }

      return value * multiplier;
   }

   public TimerModule() {
      super(decodeString(-540334552, -969432630, "", 435849621, -1384155722), decodeString(316755302, -1826508331, "", 347328220, -1081239679));
      this.setCategory(Category.MOVEMENT);
      this.addSetting(this.speedSetting);
      this.addSetting(boostSetting);
   }

   private static int compareDoubles(double var0, double var2) {
      return var0 > var2 ? 1 : (var0 == var2 ? 0 : -1);
   }

   private static boolean isNonZeroFlagSet(int var0) {
      return var0 != 0 ? (xorInts(-225913307, -381716752) & 1) != 0 : (xorInts(827590541, 719562585) & 1) != 0;
   }

   private static boolean isPositiveFlagSet(int var0) {
      return var0 <= 0 ? (xorInts(-696769908, -842038695) & 1) != 0 : (xorInts(1240789087, 1380143243) & 1) != 0;
   }

   @Override
   protected void onDisable() {
      eventBus.unregister(TickVisitor.class, this);
      ticksLeft = boostSetting.getIntValue();
   }

   private static boolean isZeroFlagSet(int var0) {
      return var0 == 0 ? (xorInts(1762880749, 1923402808) & 1) != 0 : (xorInts(859550790, 680268946) & 1) != 0;
   }

   // XORs each character with the key table and the given int parts
   private static String decodeString(int keyPart1, int keyPart2, String unusedKey, int length, int salt) {
      StringBuilder builder = new StringBuilder();
      int keyIndex = xorInts(938466645, 743996801);
      char[] chars = unusedKey.toCharArray();

      for(int index = xorInts(1357458166, 1264486946); index < chars.length; ++index) {
         builder.append((char)(chars[index] ^ keyChars[keyIndex % keyChars.length] ^ keyPart1 ^ length + keyIndex ^ keyPart2 ^ salt));
         ++keyIndex;
      }

      return builder.toString();
   }

   public static int xorInts(int operand1, int operand2) {
      return operand1 ^ (seed ^ operand2);
   }
}
