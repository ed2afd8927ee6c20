package meme.optifine;

import fun.braririo.Client;
import net.minecraft.class_2708;

public class AutoDisable extends Module implements PacketListener {
   BooleanSetting gate;
   BooleanSetting enabledSetting = new BooleanSetting(decodeString(-972089678, -1302095350, "", 1779132004, 101132542), flags[xorKey(980579739, 978651847)] != 0);
   BooleanSetting flagD;
   BooleanSetting flagE;
   BooleanSetting flagF;
   BooleanSetting flagG;
   BooleanSetting flagH;
   BooleanSetting flagI;
   BooleanSetting flagJ;
   BooleanSetting flagK;
   private static int[] flags;
   static char[] keyChars;
   static int keySalt = 0x1c8a9df9 ^ 0x1cade2a5;

   // Builds the key table used by decodeString.
   static {
      char[] chars = "".toCharArray();
      int length = chars.length;
      for (int index = xorKey(-1057792052, -1059839856); length > index; index++) {
         char c = chars[index];
         int mask;
         switch (index % 7) {
            case 0:
               mask = 13;
               break;
            case 1:
               mask = 69;
               break;
            case 2:
               mask = 117;
               break;
            case 3:
               mask = 44;
               break;
            case 4:
               mask = 0;
               break;
            case 5:
               mask = 63;
               break;
            default:
               mask = 70;
               break;
         }
         chars[index] = (char) (c ^ mask);
      }
      String key = new String(chars).intern();
      keyChars = key.toCharArray();
      initTables();
   }

   @Override
   protected void onEnable() {
      eventBus.register(PacketListener.class, this);
   }

   // Turns off the selected modules when a class_2708 packet arrives.
   @Override
   public void handlePacket(PacketListener.PacketEvent event) {
      if (toBoolean(event.getPacket() instanceof class_2708 ? 1 : 0)) {
         ModuleRegistry registry = Client.getModules();
         if (toBoolean(disableIfSelected(registry.component05, flagD) | disableIfSelected(registry.component22, flagE)
               | disableIfSelected(registry.component66, flagF) | disableIfSelected(registry.component115, flagG)
               | disableIfSelected(registry.component18, flagH) | disableIfSelected(registry.component81, flagI)
               | disableIfSelected(registry.component85, flagJ) | disableIfSelected(registry.component39, flagK) ? 1 : 0)
               && toBoolean(enabledSetting.getValue() ? 1 : 0)) {
            EntryRegistry.start(FeatureKey.ALERT);
         }
      }
   }

   private static void initTables() {
      flags = new int[2];
      flags[xorKey(-2011309101, -2009422705)] = 1;
      flags[xorKey(258806635, 256535606)] = (0x71 ^ 0x4a) & ~(0x8d ^ 0xb6);
   }

   private static boolean toBoolean(int value) {
      return value != 0
            ? (xorKey(-167884574, -170313793) & 1) != 0
            : (xorKey(1853869980, 1851306176) & 1) != 0;
   }

   private boolean disableIfSelected(Module module, BooleanSetting setting) {
      if (toBoolean(setting.getValue() ? 1 : 0) && toBoolean(module.isEnabled() ? 1 : 0)) {
         module.setEnabled(flags[xorKey(2113445307, 2111824614)] != 0);
         if (toBoolean(gate.getValue() ? 1 : 0)) {
            Client.getNotifier().show(module,
                  decodeString(-694155500, 41128110, "", 596162551, 1545162318));
         }
         return flags[xorKey(-1441638304, -1439357124)] != 0;
      }
      return flags[xorKey(-942572481, -940178590)] != 0;
   }

   public AutoDisable() {
      super(decodeString(-250503065, 302742518, "", 1675010344, -1436209393), decodeString(211037952, 895486877, "", 1980910580, -897269595));
      gate = new BooleanSetting(decodeString(-190474136, 1584380106, "", 1850957177, -1237856486), flags[xorKey(2090731968, 2092529308)] != 0);
      flagD = new BooleanSetting(decodeString(62688475, -1709062735, "", 1484593489, 1330544135), flags[xorKey(-1961936768, -1960294436)] != 0);
      flagE = new BooleanSetting(decodeString(-553702372, 1470394388, "", -610688080, 1647448538), flags[xorKey(-1560929534, -1563335586)] != 0);
      flagF = new BooleanSetting(decodeString(723419860, -1482657187, "", -393137816, -1408031504), flags[xorKey(-2037697006, -2035529394)] != 0);
      flagG = new BooleanSetting(decodeString(143025765, 1429543662, "", -1014442440, -1945021657), flags[xorKey(-415650849, -417409917)] != 0);
      flagH = new BooleanSetting(decodeString(78626955, 1991043067, "", 1321304715, 1653446702), flags[xorKey(174214319, 172307443)] != 0);
      flagI = new BooleanSetting(decodeString(-82037486, -1252126997, "", -1402310969, -845133556), flags[xorKey(-1940807339, -1938366967)] != 0);
      flagJ = new BooleanSetting(decodeString(-1843056876, -1149460699, "", 1512014471, -442771728), flags[xorKey(1273332613, 1271069913)] != 0);
      flagK = new BooleanSetting(decodeString(1159346787, -1991661, "", -2117807346, 849677120), flags[xorKey(41344835, 38903839)] != 0);
      this.setCategory(Category.MISC);
      this.addSetting(this.enabledSetting);
      this.addSetting(this.gate);
      this.addSetting(this.flagD);
      this.addSetting(this.flagE);
      this.addSetting(this.flagF);
      this.addSetting(this.flagG);
      this.addSetting(this.flagH);
      this.addSetting(this.flagI);
      this.addSetting(this.flagJ);
      this.addSetting(this.flagK);
   }

   @Override
   protected void onDisable() {
      eventBus.unregister(PacketListener.class, this);
   }

   private static String decodeString(int seedA, int seedB, String text, int seedC, int seedD) {
      "".length();
      "".length();
      "".length();
      StringBuilder builder = new StringBuilder();
      int keyIndex = xorKey(1184557096, 1186830196);
      char[] chars = text.toCharArray();
      "".length();
      "".length();
      int length = chars.length;
      for (int index = xorKey(-472803793, -470357645); index < length; index++) {
         builder.append((char) (chars[index]
               ^ keyChars[keyIndex % keyChars.length]
               ^ (seedA ^ seedC + keyIndex) ^ seedB ^ seedD));
         "".length();
         "".length();
         "".length();
         keyIndex++;
      }
      return builder.toString();
   }

   public static int xorKey(int value, int mask) {
      return value ^ (keySalt ^ mask);
   }
}
