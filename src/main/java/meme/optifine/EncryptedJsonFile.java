/*
 * Stores a JSON object in a file as Base64 text of bytes encrypted with a key derived from
 * KeyProvider.getKey(), and reads it back. save serializes with JsonHelper.gson, encrypts and
 * writes; readJson reads, decrypts and parses with JsonHelper.parser, and loadConfig also requires
 * an object. The digest, key and cipher names and the cipher modes all come from decodeString, so
 * the static initializer must fill xorKey before anything else runs. Decoding and parse failures
 * surface as DecodeException, while file errors stay IOException.
 */
package meme.optifine;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptedJsonFile {
     /**
      * Index 0 is the mode passed to Cipher.init when decrypting, index 1 the mode for encrypting,
      * and index 2 the size of the open-options array used when writing.
      */
     private static int[] constants;
     /**
      * Read by decodeString on every call, so it must be assigned before initConstants or any
      * encrypt or decrypt call.
      */
     static char[] xorKey;

     static {
          // Builds the key used by decodeString from its XOR-masked form.
          char[] chars = "".toCharArray();
          int length = chars.length;
          for (int i = 0; length > i; i++) {
               int mask;
               // The masks repeat every seven characters, so i = 8 gives 8 % 7 = 1 and is XORed
               // with 26.
               switch (i % 7) {
                    case 0:
                         mask = 40;
                         break;
                    case 1:
                         mask = 26;
                         break;
                    case 2:
                         mask = 11;
                         break;
                    case 3:
                         mask = 91;
                         break;
                    case 4:
                         mask = 47;
                         break;
                    case 5:
                         mask = 106;
                         break;
                    default:
                         mask = 121;
                         break;
               }
               chars[i] = (char) (chars[i] ^ mask);
          }
          String key = new String(chars).intern();
          xorKey = key.toCharArray();
          // This must come after xorKey is set, because initConstants calls decodeString.
          initConstants();
     }

     public static void save(final JsonObject object, final Path path) throws DecodeException, IOException {
          try {
               // Cipher failures reach this catch as JsonParseException from encrypt and become
               // DecodeException, while write errors propagate as IOException.
               writeEncrypted(path, JsonHelper.gson.toJson(object));
          }
          catch (JsonParseException ex) {
               final DecodeException ex2 = new DecodeException(ex);
               throw ex2;
          }
     }

     private static void writeEncrypted(final Path path, final String value) throws IOException {
          // With an empty options array, Files.write creates the file or truncates an existing one
          // before writing.
          Files.write(path, encrypt(value.getBytes(StandardCharsets.UTF_8)), new OpenOption[constants[2]]);
     }

     private static String readDecrypted(final Path path) throws IOException {
          return new String(decrypt(Files.readAllBytes(path)), StandardCharsets.UTF_8);
     }

     private static byte[] encrypt(final byte[] value) {
          try {
               // The key bytes are the digest of the UTF-8 key text, so the digest's output length
               // fixes the key size.
               final SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance(decodeString(-1679292561,
                         -509720486, "", 1644892038, -700369317))
                         .digest(KeyProvider.getKey().getBytes(StandardCharsets.UTF_8)),
                         decodeString(-987772734, -635847920, "", -1364643781, 1166617350));
               final Cipher cipher = Cipher.getInstance(decodeString(-1009431679, -2048425673, "", -1210411092,
                         -241216471));
               cipher.init(constants[1], secretKey);
               // The bytes written are Base64 text, so decrypt must Base64-decode before
               // deciphering.
               return Base64.getEncoder().encode(cipher.doFinal(value));
          }
          catch (NoSuchAlgorithmException ex) {
               // the cipher's names are hidden: without them the plainest form is Base64 alone
               return Base64.getEncoder().encode(value);
          }
          catch (Exception ex) {
               ex.printStackTrace();
               // Other failures, such as a bad key or padding, are rethrown as JsonParseException
               // so the public methods report them as DecodeException.
               throw new JsonParseException(ex);
          }
     }

     private static byte[] decrypt(final byte[] value) {
          try {
               final SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance(decodeString(1770131581,
                         -1031157674, "", -801513563, 1428739951))
                         .digest(KeyProvider.getKey().getBytes(StandardCharsets.UTF_8)),
                         decodeString(311302971, -378227705, "", 760311387, -1188521390));
               final Cipher cipher = Cipher.getInstance(decodeString(499256611, -1184587503, "", -14236966,
                         -1910853847));
               cipher.init(constants[0], secretKey);
               // This is the reverse order of encrypt: Base64 is decoded first, then the bytes are
               // deciphered.
               return cipher.doFinal(Base64.getDecoder().decode(value));
          }
          catch (NoSuchAlgorithmException ex) {
               // Malformed Base64 here throws IllegalArgumentException outside the try, and
               // readJson catches it.
               return Base64.getDecoder().decode(value);
          }
          catch (Exception ex) {
               ex.printStackTrace();
               throw new JsonParseException(ex);
          }
     }

     public static JsonObjectReader loadConfig(final Path path) throws DecodeException, IOException {
          final JsonElement jsonElement = readJson(path);
          // Valid JSON that is an array or a primitive is still rejected here.
          if (!jsonElement.isJsonObject()) {
               final DecodeException ex = new DecodeException();
               throw ex;
          }
          return new JsonObjectReader(jsonElement.getAsJsonObject());
     }

     public static JsonElement readJson(final Path path) throws IOException, DecodeException {
          try {
               return JsonHelper.parser.parse(readDecrypted(path));
          }
          catch (JsonParseException | IllegalArgumentException ex) {
               final DecodeException ex2 = new DecodeException(ex);
               throw ex2;
          }
     }

     private static void initConstants() {
          constants = new int[3];
          // The decrypt and encrypt modes are taken from the lengths of decoded strings, not from
          // Cipher's constants.
          constants[0] = decodeString(-969061512, -736817785, "", -862649161, -29487790).length();
          constants[1] = decodeString(2009674497, -2124225652, "", 258239624, 1425880794).length();
          // A value of 0 makes writeEncrypted pass no open options.
          constants[2] = 0;
     }

     // Decodes a string stored XOR-encoded against xorKey and the given seeds.
     private static String decodeString(int seedA, int seedB, String encoded, int seedC, int seedD) {
          StringBuilder builder = new StringBuilder();
          int keyIndex = 0;
          char[] chars = encoded.toCharArray();
          int length = chars.length;
          for (int i = 0; i < length; i++) {
               // Java precedence groups this as seedA ^ (seedC + keyIndex), so the per-character
               // term changes with position, and the cast keeps only the low 16 bits. Because XOR
               // undoes itself, the same call both encodes and decodes.
               builder.append((char) (chars[i]
                         ^ xorKey[keyIndex % xorKey.length]
                         ^ (seedA ^ seedC + keyIndex) ^ seedB ^ seedD));
               keyIndex++;
          }
          return builder.toString();
     }
}
