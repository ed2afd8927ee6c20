/*
 * Registers a command whose name, description and argument labels are produced by this class's XOR
 * decoder. When run, it passes an argument to Client.handleArgument and echoes it to chat. Every
 * array size and index is read from indexTable3 through mixKey6. The static initializer must
 * therefore fill keyChars7 and then the table before the constructor or execute runs. checkFlagged
 * decides whether an argument count is rejected by taking the low bit of a mixKey6 result for the
 * mismatch case and for the match case.
 */
package meme.optifine;

import fun.braririo.Client;

public class StringDecoderCommand extends Command {


	public StringDecoderCommand() {
		// createArguments has to be static because it is evaluated as a super-constructor
		// argument, before the instance exists.
		super(
				decodeString(-1531108055, 7311096, "", 789257387, 1430029677),
				decodeString(1312719825, -798462040, "", -1177579214, 988974234),
				createArguments()
		);
	}

	private static String[] createArguments() {
		String[] args = new String[indexTable3[mixKey6(328190844, -1589562297)]];
		args[indexTable3[mixKey6(1848232796, -588827546)]] = decodeString(-1724919671, -664418854, "", 144135248, -1546462629);
		return args;
	}

	@Override
	public void execute(String[] args) throws ReportableException {
		// The count is checked before any element of args is indexed, so a rejected count throws
		// ConsoleReportException instead of reaching the array access.
		if (checkFlagged(args.length, indexTable3[mixKey6(1463210300, -436720121)])) {
			throw new ConsoleReportException();
		}
		Client.handleArgument(args[indexTable3[mixKey6(1558291813, -298886561)]]);
		// Concatenating with an empty literal converts the element to a String; a null element
		// prints as "null".
		ChatLogger.sendMessage("" + args[indexTable3[mixKey6(-1205588824, 183161746)]]);
	}


    private static int[] indexTable3;
    static char[] keyChars7;
    static int keyMask = 0xa009693b ^ 0x12c79600;
      // builds the key characters used by decodeString
      static {
      String encoded = "";
      char[] chars = encoded.toCharArray();
      int length = chars.length;
      // The mask is chosen by index modulo 7, so index 9 gives 9 % 7 = 2 and uses mask 30.
      for (int index = mixKey6(795248265, -1649903182), end = length; end > index; index++) {
         char[] target = chars;
         int pos = index;
         char desiredChar = target[pos];
         int mask;
         switch (index % 7) {
            case 0:
               mask = 41;
               break;
            case 1:
               mask = 16;
               break;
            case 2:
               mask = 30;
               break;
            case 3:
               mask = 111;
               break;
            case 4:
               mask = 101;
               break;
            case 5:
               mask = 64;
               break;
            default:
               mask = 115;
         }

         target[pos] = (char)(desiredChar ^ mask);
      }

      String keyString = new String(chars).intern();
      keyChars7 = keyString.toCharArray();
      // Must follow the assignment of keyChars7, since the table is read through mixKey6 by
      // methods that also call decodeString.
      initIndexTable();
   }

   private static void initIndexTable() {
      indexTable3 = new int[2];
      indexTable3[mixKey6(334404019, -1591712120)] = 1;
      indexTable3[mixKey6(-87974476, 1208967822)] = (64 ^ 87) & ~(214 ^ 193);
   }

   private static boolean checkFlagged(int count, int expected) {
      // Each branch keeps only the lowest bit of a mixKey6 result built from constants. The
      // outcome for a mismatched count and for a matching count is therefore fixed per branch, and
      // count affects only which branch runs.
      return count != expected ? (mixKey6(-1255715393, 132756101) & 1) != 0 : (mixKey6(2053935654, -928879331) & 1) != 0;
   }

   private static String decodeString(int seed1, int seed2, String input, int seed3, int seed4) {
      StringBuilder stringBuilder = new StringBuilder();
      int offset = mixKey6(-605099636, 1763710647);
      int seed = seed3 + offset;
      char[] chars = input.toCharArray();
      char[] buffer = chars;
      int limit = chars.length;
      for (int i = mixKey6(-888654815, 2043071258); i < limit; i++) {
         char ch = buffer[i];
         // This is the same per-position XOR scheme as in NamedOption, but it uses keyChars7 and
         // this class's keyMask, so results differ between the two classes for equal arguments.
         char decodedChar = (char)(ch ^ keyChars7[offset % keyChars7.length] ^ (seed1 ^ seed) ^ seed2 ^ seed4);
         stringBuilder.append(decodedChar);
         offset++;
         seed = seed3 + offset;
      }

      return stringBuilder.toString();
   }

   public static int mixKey6(int value, int seed) {
      // Applying mixKey6 twice with the same seed returns the original value, because the keyMask
      // ^ seed term cancels out.
      return value ^ (keyMask ^ seed);
   }

}
