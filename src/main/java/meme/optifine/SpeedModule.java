package meme.optifine;

import net.minecraft.class_243;

public class SpeedModule extends Module implements TickVisitor {
   private final BooleanSetting useTimer;
   private final BooleanSetting boost;
   private final BooleanSetting stopOnGround;
   private final BooleanSetting limitSpeed;
   private final BooleanSetting slowDown;
   private final BooleanSetting jump;
   private final NumberSetting speed;
   private final BooleanSetting resetTimer;
   private final NumberSetting timerSpeed;
   private final BooleanSetting stopMotion;
   private final NumberSetting ySpeed;
   private final BooleanSetting lockY;
   private final BooleanSetting showDetails;
   static char[] keyChars;
   static int keySeed = 0x2c4d8fd9 ^ 0x386167ce;

   // Builds the key table used by decode from an XOR-masked literal.
   static {
      char[] chars = "".toCharArray();
      for (int index = mix(-97293009, -299924168); index < chars.length; index++) {
         int mask;
         switch (index % 7) {
            case 0:
               mask = 115;
               break;
            case 1:
               mask = 30;
               break;
            case 2:
               mask = 45;
               break;
            case 3:
               mask = 29;
               break;
            case 4:
               mask = 15;
               break;
            case 5:
               mask = 85;
               break;
            default:
               mask = 54;
               break;
         }
         chars[index] = (char) (chars[index] ^ mask);
      }
      keyChars = new String(chars).intern().toCharArray();
   }

   public SpeedModule() {
      super(decode(-570951873, 1356554029, "", -1945520740, -399262456), decode(2113697432, 273540546, "", 733385271, -141787555), Category.MOVEMENT);
      this.speed = new NumberSetting(decode(727562565, 1600126334, "", 18096388, -626511578), 1.6, 0.05, 2.0, 0.01, NumberSetting.CooldownUnit.DEFAULT);
      this.ySpeed = new NumberSetting(decode(-1111646226, -1667767142, "", 847717079, 911877560), 0.0, 0.0, 4.0, 0.01, NumberSetting.CooldownUnit.DEFAULT);
      this.timerSpeed = new NumberSetting(decode(-1347555105, 837999637, "", -354616254, -1038812993), 1.0, 0.1, 2.0, 0.01, NumberSetting.CooldownUnit.DEFAULT);
      this.useTimer = new BooleanSetting(decode(-1234140213, -658811760, "", 1574786529, -1595697486), false);
      this.boost = new BooleanSetting(decode(66057510, -1443701074, "", 1407497133, 691177558), false);
      this.stopOnGround = new BooleanSetting(decode(1489091660, -1018970330, "", -1586794528, -1393661796), false);
      this.limitSpeed = new BooleanSetting(decode(35222559, 1105955400, "", 1059464953, 1976297119), false);
      this.slowDown = new BooleanSetting(decode(-1740497595, -1334085713, "", 560475805, 2124469482), false);
      this.jump = new BooleanSetting(decode(-211914079, -706115104, "", 2084790038, 2052463679), false);
      this.resetTimer = new BooleanSetting(decode(1873715388, 1044268485, "", -62735468, -818920540), false);
      this.stopMotion = new BooleanSetting(decode(-894465150, 1929005214, "", -1477742799, -345695484), false);
      this.lockY = new BooleanSetting(decode(-1072434334, 1067955887, "", -470345910, -759415127), decode(-906088062, -838425587, "", -1865631301, -1343783730), false);
      this.showDetails = new BooleanSetting(decode(-1663637751, 990246686, "", -837884192, -1791095559), false);
      this.addSetting(this.speed);
      this.addSetting(this.ySpeed);
      this.addSetting(this.timerSpeed);
      this.addSetting(this.useTimer);
      this.addSetting(this.boost);
      this.addSetting(this.stopOnGround);
      this.addSetting(this.limitSpeed);
      this.addSetting(this.slowDown);
      this.addSetting(this.jump);
      this.addSetting(this.resetTimer);
      this.addSetting(this.stopMotion);
      this.addSetting(this.lockY);
      this.addSetting(this.showDetails);
   }

   @Override
   public String getSuffix() {
      return (this.showDetails.isEnabled()
            ? decode(-1404201719, -653855292, "", -273442384, -2129804476)
            : decode(406969592, 544167141, "", -2147444813, -992472169))
         + this.speed.getValueString()
         + (this.showDetails.isEnabled()
            ? decode(-2005869646, -333446879, "", 157384823, -1494349344)
            : decode(148536016, 742922391, "", -539522275, 1134500880))
         + (this.limitSpeed.isEnabled() ? 0.42 : this.ySpeed.getValueString());
   }

   @Override
   public void tick() {
      if (mc.field_1724 != null) {
         if (this.useTimer.isEnabled()) {
            TimerModule.multiplier = (float) this.timerSpeed.getValue();
         }

         if (this.boost.isEnabled() && this.slowDown.isEnabled()) {
            MovementUtils.moveForward(this.speed.getValue());
         }

         if (!this.slowDown.isEnabled() && this.jump.isEnabled()) {
            MovementUtils.maintainSpeed();
         }

         if (mc.field_1724.method_24828()) {
            if (this.boost.isEnabled()) {
               MovementUtils.moveForward(this.speed.getValue());
            }

            class_243 velocity = mc.field_1724.method_18798();
            if (this.stopOnGround.isEnabled()) {
               if (!this.limitSpeed.isEnabled()) {
                  if (this.ySpeed.getValue() == 0.0F || this.lockY.isEnabled()) {
                     mc.field_1724.method_18800(velocity.field_1352, 0.0D, velocity.field_1350);
                     mc.field_1724.method_24830(false);
                     return;
                  }

                  mc.field_1724
                     .method_18800(velocity.field_1352, this.ySpeed.getValue(), velocity.field_1350);
               } else {
                  mc.field_1724.method_6043();
               }
            }
         }
      }
   }

   @Override
   protected void onEnable() {
      eventBus.register(TickVisitor.class, this);
   }

   @Override
   protected void onDisable() {
      TimerModule.multiplier = 1.0F;
      eventBus.unregister(TickVisitor.class, this);
      if (this.resetTimer.isEnabled()) {
         MovementUtils.moveForward(0.0F);
      }

      if (this.stopMotion.isEnabled()
         && mc.field_1724 != null) {
         class_243 velocity = mc.field_1724.method_18798();
         mc.field_1724.method_18800(velocity.field_1352, 0.0D, velocity.field_1350);
      }
   }

   // XOR-decodes an embedded string with the key table and the given seeds.
   private static String decode(int seedA, int seedB, String input, int seedC, int seedD) {
      StringBuilder builder = new StringBuilder();
      int keyIndex = mix(923719714, 589443125);
      char[] chars = input.toCharArray();
      for (int index = mix(-1287510110, -1485910091); index < chars.length; index++) {
         builder.append((char) (chars[index]
               ^ keyChars[keyIndex % keyChars.length]
               ^ (seedA ^ seedC + keyIndex) ^ seedB ^ seedD));
         keyIndex++;
      }
      return builder.toString();
   }

   public static int mix(int first, int second) {
      return first ^ (keySeed ^ second);
   }
}
