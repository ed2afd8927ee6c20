package meme.optifine;

import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class JsonFileStore {
   private final Path path;
   private boolean busy;
   private static int[] intFlags;
   static char[] keyTable;
   static int xorSeed = 0xf974a78b ^ 0x6234bc42;

   public JsonFileStore(Path path) {
      this.path = path;
   }

   public static ArrayList<Alt> parseEntries(JsonObjectReader reader) {
       "".length();
       "".length();
       ArrayList entries = new ArrayList<>();
        Iterator iterator = reader.getObjectMap().entrySet().iterator();

       while(isNonZero(iterator.hasNext()?1:0)) {
         Map.Entry entry = (Map.Entry)iterator.next();
         entries.add(parseEntry((String)entry.getKey(), (JsonObject)entry.getValue()));
          JsonFileStore.decodeString(-738203318, 1938964899, "", -158250038, 705859733).length();
          JsonFileStore.decodeString(-1536250963, -1724713794, "", -1416758083, 1730410647).length();
          "".length();
         if(null != null) {
        	  return null;
         }
      }

      return entries;
   }

   private static boolean isNonZero(int value) {
		return value  != 0?(xorMix(-2100647727, 428520217) & 1) != 0:(xorMix(247729580, -1786505627) & 1) != 0;
	}

private static boolean isBitSet(int value) {
		return value ==0?(xorMix(-1411541587, 815631973) & 1) != 0:(xorMix(-303479096, 1990810881) & 1) != 0;
	}

private static Alt parseEntry(String name, JsonObject object) {
      String login = JsonHelper.getStringOrDefault(object.get(JsonFileStore.decodeString(-1266190524, -1399891588, "", 1164799787, 828718011)), JsonFileStore.decodeString(-1687053802, 1777003136, "", 1354183689, 741392125));
      String password = JsonHelper.getStringOrDefault(object.get(JsonFileStore.decodeString(299023130, -891867641, "", 1491024253, -1351757820)), JsonFileStore.decodeString(616702985, -2138002946, "", 601714362, -1799166557));
      boolean active = JsonHelper.getBooleanOrDefault(object.get(JsonFileStore.decodeString(530865685, -2037221780, "", -66108392, -974452605)), JsonFileStore.intFlags[xorMix(273882522, -1961687469)] != 0);
       "".length();
       "".length();
       "".length();
      return new Alt(name, login, password, active);
   }

   private void loadEntries(JsonObjectReader reader, AltManager list) {
      ArrayList entries = parseEntries(reader);

      // saving is suppressed while the loaded entries are handed over
      try {
         this.busy = JsonFileStore.intFlags[xorMix(-587612155, 1203362765)] != 0;
         list.addEntries(entries);
      } catch (Throwable throwable) {
         this.busy = JsonFileStore.intFlags[xorMix(-442993904, 2128111833)] != 0;
         "".length();
         "".length();
         "".length();
         throw throwable;
      }

      this.busy = JsonFileStore.intFlags[xorMix(-1957950282, 269227903)] != 0;
       JsonFileStore.decodeString(1962484479, 193078066, "", -962087119, 6674141).length();
       "".length();
       "".length();
       "".length();
      if(null != null) {
    	  return;
      }

   }

   public void reload(AltManager list) {
      try {
         if(isBitSet(this.path.toFile().exists()?1:0)) {
            Files.createFile(this.path,  new FileAttribute[JsonFileStore.intFlags[xorMix(-885665329, 1349896710)]]);
            JsonFileStore.decodeString(1645535015, 2123381647, "", 599738725, -15235083).length();
            JsonFileStore.decodeString(-1608231218, 1186671966, "", -1476821674, 1755886690).length();
            "".length();
            "".length();
            if(JsonFileStore.decodeString(2029050805, -1236947324, "", -236908139, 1490495005).length() == (0x26 ^ 0x58 ^ (0xde ^ 0xa4))) {
               return;
            }
         } else {
            this.loadEntries(EncryptedJsonFile.loadConfig(this.path), list);
         }
      } catch (Exception exception) {
         exception.printStackTrace();
         return;
      }

      JsonFileStore.decodeString(1128909846, -963551984, "", 1310567052, 1429591382).length();
       "".length();
       "".length();
       "".length();
       "".length();
      if(-JsonFileStore.decodeString(884302696, 1547034867, "", 541233575, 1072929384).length() > 0) {
         return;
      }

      this.save(list);
   }

   public void save(AltManager list) {
      if(isNonZero(this.busy?1:0)) {
         return;
      }

      JsonObject root = toJson(list);

      try {
         EncryptedJsonFile.save(root, this.path);
      } catch (Exception exception) {
         exception.printStackTrace();
         return;
      }

      JsonFileStore.decodeString(1131568857, -1911888049, "", 493103187, -1676715525).length();
       "".length();
       "".length();
       "".length();
       "".length();
      if(-JsonFileStore.decodeString(-229897564, -2059351593, "", -2027385022, -1411813647).length() >= 0) {
         return;
      }

   }

   public static JsonObject toJson(AltManager list) {
       "".length();
      JsonObject root = new JsonObject();
        Iterator iterator = list.getAlts().iterator();

      while(isNonZero(iterator.hasNext()?1:0)) {
         Alt alt = (Alt)iterator.next();
          "".length();
          "".length();
          "".length();
         JsonObject altObject = new JsonObject();
         altObject.addProperty(JsonFileStore.decodeString(904702869, 1527783741, "", -1106586711, 1444924548), alt.getLogin());
         altObject.addProperty(JsonFileStore.decodeString(74274986, 159919529, "", 1012492057, -85545794), alt.getPassword());
         altObject.addProperty(JsonFileStore.decodeString(-1126095340, 100479124, "", -1050254472, 176302451), Boolean.valueOf(alt.isFavorite()));
         root.add(alt.getUsername(), altObject);
          JsonFileStore.decodeString(1977967817, 2108402927, "", 1777980620, 1558015682).length();
          "".length();
          "".length();
          "".length();
         if(JsonFileStore.decodeString(1324724322, -1889977484, "", 656596856, 568642519).length() != JsonFileStore.decodeString(16802370, 351788651, "", -1793772883, 1701658144).length()) {
            return null;
         }
      }

      return root;
   }

   static  {
      char[] chars = "".toCharArray();
      int length = chars.length;

      for(int index = xorMix(1299378950, -701306673); length > index; index++) {
         int mask;
         switch(index % 7) {
            case 0:
               mask = 116;
               break;
            case 1:
               mask = 122;
               break;
            case 2:
               mask = 120;
               break;
            case 3:
               mask = 37;
               break;
            case 4:
               mask = 89;
               break;
            case 5:
               mask = 79;
               break;
            default:
               mask = 124;
               break;
         }
         chars[index] = (char)(chars[index] ^ mask);
      }

      keyTable = (new String(chars)).intern().toCharArray();
      initIntFlags();
   }

   private static void initIntFlags() {
      intFlags = new int[2];
      intFlags[xorMix(-991003060, 1605264773)] = (0x45 ^ 0x41) & ~(0x62 ^ 0x66);
      intFlags[xorMix(-1729012891, 61948077)] = 1;
   }
   

   // XOR-decodes the input with the key table and the given seeds
   private static String decodeString(int seed1, int seed2, String input, int seed3, int seed4) {
       "".length();
      StringBuilder builder = new StringBuilder();
      int keyIndex = xorMix(-850188526, 1444101339);
      char[] inputChars = input.toCharArray();
       "".length();
       "".length();
      char[] source = inputChars;
      int length = inputChars.length;

      for(int index = xorMix(1499642419, -1037917702); index < length; ++index) {
         char current = source[index];
         builder.append((char)(current ^ keyTable[keyIndex % keyTable.length] ^ (seed1 ^ seed3 + keyIndex) ^ seed2 ^ seed4));
          "".length();
         ++keyIndex;
      }

      return builder.toString();
   }

   public static int xorMix(int left, int right) {
      return left ^ (xorSeed ^ right);
   }

}
