/*
 * Wraps one packet reference that can be read and replaced after construction, so code handed the
 * holder can swap the packet and the code that created it sees the replacement through getPacket.
 * The static members build packetKeyChars at class load and decode strings against them the same
 * way the option classes do, using this class's own salt and masks.
 */
package meme.optifine;

import net.minecraft.class_2596;

public class PacketHolder {
   private class_2596<?> packet;
   static char[] packetKeyChars;
   static int packetKeySalt = 0x6265237c ^ 0xe3fe763a;

   public class_2596<?> getPacket() {
      return this.packet;
   }

   /**
    * Replaces the held reference; no check is made, so null is stored as given.
    */
   public void setPacket(class_2596<?> packet1) {
      this.packet = packet1;
   }

   public PacketHolder(class_2596<?> packet1) {
      this.packet = packet1;
   }

   // XORs each char of the input with the key chars and the given seeds
   private static String decodeString(int seedA, int seedB, String input, int offset, int modifier) {
      StringBuilder builder = new StringBuilder();
      int keyIndex = xorMix(-865086822, 1307871196);
      char[] chars = input.toCharArray();
      int length = chars.length;
      int index = xorMix(-1044073365, 1080025389);

      while(index < length) {
         char current = chars[index];
         // keyIndex advances alongside index, so the key char cycles through packetKeyChars with a
         // period equal to its length.
         builder.append((char)(current ^ packetKeyChars[keyIndex % packetKeyChars.length] ^ (seedA ^ offset + keyIndex) ^ seedB ^ modifier));
         ++keyIndex;
         ++index;
      }

      return builder.toString();
   }

   public static int xorMix(int first, int second) {
      return first ^ (packetKeySalt ^ second);
   }

   // Builds the key chars by XOR-ing the source string with a repeating 7-byte pattern
   static {
      // packetKeySalt's initializer comes before this block in the source, so it is already set
      // when xorMix runs here.
      char[] source = "".toCharArray();
      char[] chars = source;
      int length = source.length;
      int index = xorMix(-162847903, 2010150439);

      while(length > index) {
         char current = chars[index];
         byte mask;
         switch(index % 7) {
         case 0:
            mask = 115;
            break;
         case 1:
            mask = 16;
            break;
         case 2:
            mask = 105;
            break;
         case 3:
            mask = 84;
            break;
         case 4:
            mask = 18;
            break;
         case 5:
            mask = 64;
            break;
         default:
            mask = 14;
            break;
         }

         current = (char)(current ^ mask);
         chars[index] = current;
         ++index;
      }

      packetKeyChars = new String(chars).intern().toCharArray();
   }
}
