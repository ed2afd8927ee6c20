/*
 * A chat command that either lists the descriptions of registered commands one page at a time or
 * prints the details of one named command. execute chooses the mode: a numeric argument goes to
 * sendPage, anything else to runCommand. Page size, alias count and array indices are read from
 * the constants table, which the static block fills before pageSize is read. Its text comes from
 * decodeString8, which needs stringTable built first.
 */
package meme.optifine;

import fun.braririo.Client;

import java.util.ArrayList;
import java.util.List;

public final class PageCommand
		extends Command
{
		/**
		 * Filled only by initConstants; createAliases, execute and sendPage index into it, so it
		 * must exist before any of them run.
		 */
		private static int constants[];
		private static final int pageSize;
		static char[] stringTable;
		/**
		 * Mixed into every mixBits result, so changing it shifts every index and boolean derived
		 * through mixBits.
		 */
		static int xorKey8 = 0xc0f2ddd5 ^ 0x53276f8d;

		static {
			final char[] chars = ""
					.toCharArray();
			final int length = chars.length;
			final char[] buffer = chars;
			// Each character is XORed with a key that repeats every seven positions, chosen by j %
			// 7; the start index comes from mixBits.
			for (int j = mixBits(1750949237, -74911955); length > j; ++j) {
				final char[] array = buffer;
				final int n = j;
				final int key;
				switch (j % 7) {
					case 0:
						key = 78;
						break;
					case 1:
						key = 75;
						break;
					case 2:
						key = 98;
						break;
					case 3:
						key = 79;
						break;
					case 4:
						key = 116;
						break;
					case 5:
						key = 35;
						break;
					default:
						key = 110;
						break;
				}
				array[n] ^= key;
			}
			// key table used by decodeString8
			stringTable = new String(buffer).intern()
					.toCharArray();
			// Must precede the pageSize assignment, or constants is still null and reading it
			// throws NullPointerException.
			initConstants();
			pageSize = constants[3];
		}

		private static void initConstants() {
			// Four slots; each mixBits-computed index must land in 0..3 or the assignment throws
			// ArrayIndexOutOfBoundsException.
			constants = new int[4];
			constants[mixBits(1168842311, -696341473)] = 2;
			constants[mixBits(-1139060012, 802087053)] = ((0x4d ^ 0x56 ^ (0xa1 ^ 0xaa)) & (0x16 ^ 0x3c ^ (0x6d ^ 0x57)
					^ -1));
			constants[2] = 1;
			constants[3] = 114 + 164 - 206 + 113 ^ 170 + 57 - 135 + 85;
		}

	private static final String NAME = decodeString8(85657995, -1384175401, "", -216119724, 1168693454);
	private static final String USAGE = decodeString8(-1275041501, -249142034, "", 1811414407, -1832311265);

	public PageCommand() {
		super(NAME, USAGE, createAliases());
	}

	private static String[] createAliases() {
		String[] aliases = new String[constants[mixBits(1538813135, -932323689)]];
		aliases[constants[mixBits(-1782035104, 102629177)]] = decodeString8(1365537742, 1210970350, "", 43352081, 611060089);
		aliases[constants[2]] = decodeString8(1516432453, -1152034152, "", 651632874, 2141272974);
		return aliases;
	}

	private void sendPage(int page) throws ReportableException {
		// Copies the registered commands into a local list so the index range below works on one
		// snapshot.
		List<Command> commands = new ArrayList<>(Client.getCommands().getSettings());
		double rawPageCount = commands.size() / 8.0D;
		// Ceiling of size / 8, floored at constants[2] (1) so an empty list still reports one
		// page; 17 commands give 2.125, then 3 pages.
		int numberOfPages = Math.max((int) Math.ceil(rawPageCount), constants[2]);

		if (isLessOrEqual(page, numberOfPages) && !isLess3(page, constants[2])) {
			// Pages are 1-based: page 3 starts at 2 * pageSize, and endIndex is clamped to the
			// list size so the last page may be shorter.
			int startIndex = (page - constants[2]) * pageSize;
			int endIndex = Math.min(page * pageSize, commands.size());

			ChatLogger.sendMessage("" + page + "" + numberOfPages);
			for (int i = startIndex; isLess3(i, endIndex); i++) {
				ChatLogger.sendMessage("" + commands.get(i).getDescription());
			}
		} else {
			throw new ConsoleReportException(
					decodeString8(644918131, -403376078, "", 565861883, 1405529066));
		}
	}

	/**
	 * Returns the low bit of one of two fixed mixBits values, picked by whether var is zero;
	 * callers pass 1 or 0.
	 */
	private static boolean toBoolean(int var) {
		return var != 0 ? (mixBits(-1924662590, 512903323) & 1) != 0 : (mixBits(1687110555, -145034813) & 1) != 0;
	}

	@Override
	public void execute(String[] args) throws ReportableException {
		if (isGreater(args.length, constants[2])) {
			throw new ConsoleReportException();
		}

		// With no argument a decoded default string is used in place of a page number.
		String pageString = isPositive2(args.length) ? args[constants[mixBits(-1169237175, 698050832)]] : decodeString8(1769615952, 1682183224, "", -1919367923, -2074687200);
		boolean isNumeric = MathUtil.isInteger(pageString);

		// Input that is not an integer is treated as a command name, not a page.
		if (!toBoolean(isNumeric ? 1 : 0)) {
			runCommand(pageString);
			return;
		}

		int page = Integer.parseInt(pageString);
		sendPage(page);
	}

	private static boolean isGreater(int left, int right) {
		return left > right ? (mixBits(234095118, -1641959337) & 1) != 0 : (mixBits(1939375263, -531810617) & 1) != 0;
	}

	private static boolean isNull(Object object) {
		return object == null ? (mixBits(1428964762, -956696637) & 1) != 0 : (mixBits(1781320513, -101091047) & 1) != 0;
	}

	private static boolean isLessOrEqual(int left, int right) {
		return left <= right ? (mixBits(-1815941127, 1531296) & 1) != 0 : (mixBits(-498666188, 1905477484) & 1) != 0;
	}

	private static boolean isLess3(int left, int right) {
		return left < right ? (mixBits(-187652758, 1728386867) & 1) != 0 : (mixBits(586416975, -1323192041) & 1) != 0;
	}

	private static boolean isPositive2(int Input) {
		return Input > 0 ? (mixBits(-199860002, 1740886663) & 1) != 0 : (mixBits(1076368166, -738352770) & 1) != 0;
	}

	private void runCommand(String name) throws ReportableException {
		// A decoded prefix is stripped before lookup, using that same decoded value's length.
		if (toBoolean(name.startsWith(decodeString8(472065345, 321841372, "", -201490032, -1649211023)) ? 1 : 0)) {
			name = name.substring(decodeString8(472065345, 321841372, "", -201490032, -1649211023).length());
		}

		Command option = Client.getCommands().getSetting(name);

		// A null lookup result is reported by throwing ConsoleReportException.
		if (!isNull(option)) {
			ChatLogger.sendMessage("" + name + "");
			option.dump();
		} else {
			throw new ConsoleReportException(
					decodeString8(-385339013, -1836821640, "", -1243891629, -952987334));
		}
	}

			private static String decodeString8(int keyA, int keyB,
					String input, int keyC, int keyD) {
				final StringBuilder sb = new StringBuilder();
				int position = mixBits(684512636, -1155963100);
				final char[] chars = input.toCharArray();
				final int length = chars.length;
				for (int index = mixBits(1854520944, -44299224); index < length; ++index) {
					// Output has the input's length; each char is XORed with the stringTable entry
					// at position modulo its length, with keyA ^ (keyC + position), and with keyB
					// and keyD.
					sb.append((char) (chars[index]
							^ stringTable[position % stringTable.length]
							^ (keyA ^ (keyC + position)) ^ keyB ^ keyD));
					++position;
				}
				return sb.toString();
			}

			/**
			 * XOR is self-inverse, so mixBits(mixBits(a, b), b) returns a.
			 */
			public static int mixBits(int oldData, int newData) {
				return oldData ^ (xorKey8 ^ newData);
			}
}
