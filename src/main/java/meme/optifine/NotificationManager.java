/*
 * Keeps a list of on-screen notifications and draws them. Each entry carries a label and a
 * sub-label. The show methods append entries only while the entityApproach module is enabled.
 * renderNotifications walks a snapshot of the list, moves each entry toward a target relative to
 * the window, renders it, and drops entries that report being off-screen. The private helpers turn
 * mixKey results, which depend on the shared seed, into array indexes and booleans, and the static
 * block fills decodedKey and then constants before any method runs.
 */
package meme.optifine;

import java.util.ArrayList;
import java.util.List;

import fun.braririo.Client;
import net.minecraft.class_1041;

public class NotificationManager {
   /**
    * Live list: show appends to it and renderNotifications removes from it; the render loop
    * iterates a clone of it instead.
    */
   ArrayList<Notification> notifications = new ArrayList<>();
   /**
    * Shared by every mixKey call, so changing it changes every index and boolean the helpers
    * derive.
    */
   static int seed = 0x9da9744a ^ 0x822de775;
   /**
    * Filled once by the static block; decodeString cycles through it with keyIndex modulo its
    * length.
    */
   static char[] decodedKey;
   /**
    * Three slots filled by initConstants; renderNotifications reads them as offsets, thresholds
    * and text offsets.
    */
   private static int[] constants;

   /**
    * Uses the module's name as the label and forwards to show(String, String).
    */
   public void show(Module module, String message) {
      this.show(module.getName(), message);
   }

   /**
    * Picks the sub-label from the enabled flag and forwards it with the module name to
    * show(String, String).
    */
   public void showToggle(Module module, boolean enabled) {
      String label = module.getName();
      String stateStr;
      if(isNonZero(enabled?1:0)) {
         stateStr = decodeString(41591961, -379144920, "", -1003894067, -705920137);
         decodeString(-1652187064, -96417090, "", -1945291522, 529557329).length();
         "".length();
         "".length();
         "".length();
         if((((0x89 ^ 0x96) & ~(0xae ^ 0xb1) ^ (0x80 ^ 0xa7)) & (0x52 ^ 0x32 ^ (0x2b ^ 0x6c) ^ -1)) != 0) {
            return;
         }
      } else {
         stateStr = decodeString(-1333022819, 2045982226, "", -339397101, 664392);
      }

      String subLabel = stateStr;
      this.show(label, subLabel);
   }

   public void show(String label, String subLabel) {
      // Nothing is queued while entityApproach is disabled; when enabled, every call adds a
      // separate entry, so repeated messages are not merged.
      if(!Client.getModules().entityApproach.isEnabled()) return;
      ArrayList<Notification> list = this.notifications;
      "".length();
      "".length();
      list.add(new Notification(label, subLabel, Client.mc.method_22683()));
      decodeString(1944132229, -1358581818, "", -696358484, -70742778).length();
   }

   public void renderNotifications() {
      if(isNonZero(Client.getModules().entityApproach.isEnabled()?1:0)) {
         float partialTicks = Client.mc.method_1534();
         class_1041 sr = Client.mc.method_22683();
         // Shallow snapshot, so removals at the bottom of the loop touch only the live list; max
         // and the indexes into overs stay valid, and a removed entry is still drawn in this pass.
         List overs = (ArrayList)this.notifications.clone();
         // Counts entries placed by the stacking branch; each one raises the next row.
         int offset = constants[mixKey(-1711636100, -2038558141)];
         int max = overs.size();
         int i = constants[mixKey(2002640698, 1759071237)];

         while(isLess(i, max)) {
            Notification over = (Notification)overs.get(i);
            "".length();
            "".length();
            "".length();
            // max - i counts entries from i to the end of the snapshot; with max 10 and i 2 that
            // is 8, compared against a stored threshold.
            if(isGreater(max - i, constants[mixKey(-365294862, -172058164)])) {
               over.animOffset = 2.0D;
            }

            // Entries stack upward from the bottom-right corner of the window
            if(checkFlag(compareDoubles(over.animOffset, 2.0D))) {
               ++offset;
               double dOffset = sr.method_4486();
               double width = over.width;
               "".length();
               "".length();
               "".length();
               // Right-aligns the entry with a 10 margin; window width 400 and entry width 120
               // give x = 270.
               double x = dOffset - width - 10.0D;
               double windowHeight = sr.method_4502();
               // With height 20 and offset 3 this is 90, so the entry sits 90 above the window's
               // bottom.
               double rowHeight = (over.height + 10.0D) * offset;
               "".length();
               double y = windowHeight - rowHeight;
               int textWidth;
               if(isNonZero(Client.getModules().settingMode.isEnabled()?1:0)) {
                  textWidth = constants[2];
                  decodeString(807781122, -581641998, "", -1082637991, -1366004616).length();
                  "".length();
                  if((0x8a ^ 0x8e) <= decodeString(1898975229, -1839958431, "", -1727957270, 1475262623).length()) {
                     return;
                  }
               } else {
                  textWidth = constants[mixKey(-2015527481, -1738936584)];
               }

               "".length();
               "".length();
               "".length();
               // The text offset picked from settingMode is subtracted from y, shifting the entry
               // up by that amount.
               int fontYOffset = textWidth;
               over.smoothMove(x, y - (double)fontYOffset, partialTicks);
               decodeString(1643409520, 184447270, "", 1758328663, -894377116).length();
               "".length();
               "".length();
               "".length();
               "".length();
               "".length();
               "".length();
               "".length();
               if((130 + 120 - 133 + 37 ^ 135 + 120 - 209 + 113) <= 0) {
                  return;
               }
            } else {
               // Targets x at the full window width, so the entry slides toward the right edge
               // instead of stacking.
               double windowWidth = sr.method_4486();
               double windowHeight = sr.method_4502();
               double rowHeight = (over.height + 10.0D) * offset;
               "".length();
               over.smoothMove(windowWidth, windowHeight - rowHeight, partialTicks);
            }

            // Drawn after moving, and the off-screen check runs only after this draw.
            over.render(sr, partialTicks);
            if(isNonZero(over.isOffScreen(sr)?1:0)) {
               // remove(Object) drops the first entry equal to over from the live list.
               this.notifications.remove(over);
               decodeString(465668517, 308506658, "", -1027389960, -171194721).length();
            }

            ++i;
            decodeString(523876292, -87732359, "", 1311040274, 619956961).length();
            "".length();
            "".length();
            "".length();
            "".length();
            "".length();
            "".length();
            "".length();
            "".length();
            "".length();
            "".length();
            if((107 + 110 - 126 + 52 ^ 27 + 121 - 76 + 67) <= decodeString(-1232307605, 565361560, "", 84169439, -1376194782).length()) {
               return;
            }
         }

      }
   }

   /**
    * Output has one char per input char: each is XORed with a cycling key char and a mix of the
    * four keys; keyIndex and index start from mixKey values.
    */
   private static String decodeString(int key1, int key2, String encoded, int key3, int key4) {
      "".length();
      "".length();
      "".length();
      "".length();
      StringBuilder builder = new StringBuilder();
      int keyIndex = mixKey(-524252105, -12312824);
      char[] chars = encoded.toCharArray();
      "".length();
      char[] source = chars;
      int length = chars.length;
      int index = mixKey(-1632637923, -2127855838);

      while(index < length) {
         char current = source[index];
         // + binds tighter than ^, so key3 + keyIndex is summed first and the result changes as
         // keyIndex advances.
         String decoded = String.valueOf((char)(current ^ decodedKey[keyIndex % decodedKey.length] ^ (key1 ^ key3 + keyIndex) ^ key2 ^ key4));
         builder.append(decoded);
         "".length();
         "".length();
         "".length();
         "".length();
         ++keyIndex;
         ++index;
      }

      return builder.toString();
   }

   /**
    * XOR is associative and commutative, so this is first ^ second ^ seed, and a given pair always
    * maps to the same value.
    */
   public static int mixKey(int first, int second) {
      return first ^ (seed ^ second);
   }

   /**
    * Returns the low bit of one of two mixKey results chosen by the comparison, not the comparison
    * itself; the same pattern holds for isGreater, isLess and isNonZero.
    */
   private static boolean checkFlag(int value) {
      return value < 0?(mixKey(-200494370, -343399968) & 1) != 0:(mixKey(-884442994, -724767823) & 1) != 0;
   }

   private static boolean isGreater(int left, int right) {
      return left > right?(mixKey(-1248775453, -1441422883) & 1) != 0:(mixKey(-203452926, -329573059) & 1) != 0;
   }

   private static boolean isLess(int left, int right) {
      return left < right?(mixKey(2091256612, 1663211546) & 1) != 0:(mixKey(-1559297483, -1131704054) & 1) != 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0?(mixKey(-1534306508, -1157053430) & 1) != 0:(mixKey(-649868739, -960014078) & 1) != 0;
   }

   /**
    * -1 when left < right, 0 when equal, else 1; a NaN on either side fails both tests and yields
    * 1.
    */
   private static int compareDoubles(double left, double right) {
      return !(left < right)?(left == right?0:1):-1;
   }

   /**
    * Depends on seed, which is assigned before the static block runs because its initializer comes
    * first in the class.
    */
   private static void initConstants() {
      constants = new int[3];
      int[] values = constants;
      int index = mixKey(-2121612287, -1643227330);
      "".length();
      "".length();
      "".length();
      "".length();
      "".length();
      "".length();
      "".length();
      "".length();
      "".length();
      values[index] = (4 + 89 - 20 + 146 ^ 171 + 126 - 211 + 106) & (67 + 104 - 129 + 87 ^ 25 + 53 - 20 + 96 ^ -1);
      constants[mixKey(1228716229, 1454910459)] = 0x76 ^ 0x72;
      constants[2] = 0x90 ^ 0x86;
   }

   static {
      // Decodes the key chars before initConstants runs, so decodedKey and constants are both
      // ready before any method is called.
      char[] chars = "".toCharArray();
      int length = chars.length;
      char[] source = chars;
      int index = mixKey(536674822, 7967033);

      while(length > index) {
         char current = source[index];
         short mask;
         // The mask cycles with period seven; index 9 gives 9 % 7 = 2, so mask 75.
         switch(index % 7) {
         case 0:
            mask = 40;
            break;
         case 1:
            mask = 50;
            break;
         case 2:
            mask = 75;
            break;
         case 3:
            mask = 32;
            break;
         case 4:
            mask = 40;
            break;
         case 5:
            mask = 94;
            break;
         case 6:
         default:
            mask = 50;
         }

         source[index] = (char)(current ^ mask);
         ++index;
      }

      String key = (new String(source)).intern();
      decodedKey = key.toCharArray();
      initConstants();
   }
}
