/*
 * Intercepts outgoing chat lines that begin with a prefix, cancels them, and runs the named
 * command from a settings registry with the remaining words as arguments. visit() strips the
 * prefix and hands off to execute(), which resolves the command through findCommand() and runs it
 * through invokeCommand(). Each class fills its key and index table in its static block, and every
 * call to decode() and mix() relies on that table.
 */
package meme.optifine;

import java.util.Arrays;
import fun.braririo.Client;

public final class CommandDispatcher implements ChatSendListener {
	private final SettingRegistry commandRegistry;
	/**
	 * Small table of indices read by visit() and findCommand(), filled once by initLookup() during
	 * class initialization.
	 */
	private static int[] lookupIndices;
	static char[] keyChars;
	/**
	 * Computed once when the class loads. The nested exception class has its own copy, so mix()
	 * with the same arguments gives different results in the two classes.
	 */
	static int mixKey = 0xed05e49d
			^ 0x344ff67d;

	static {
		// Builds the key used by decode() from an obfuscated literal
		char[] chars = ""
				.toCharArray();
		int length = chars.length;
		for (int i = mix(-1076309949, 1720894115); i < length; i++) {
			char c = chars[i];
			int keyByte;
			// The key byte repeats every seven positions; for example, i = 8 takes case 1 because
			// 8 % 7 = 1.
			switch (i % 7) {
				case 0:
					keyByte = 83;
					break;
				case 1:
					keyByte = 9;
					break;
				case 2:
					keyByte = 1;
					break;
				case 3:
					keyByte = 122;
					break;
				case 4:
					keyByte = 6;
					break;
				case 5:
					keyByte = 4;
					break;
				default:
					keyByte = 8;
					break;
			}
			chars[i] = (char) (c ^ keyByte);
		}
		keyChars = new String(chars).intern().toCharArray();
		// Must run after keyChars is assigned, because initLookup() calls decode(), which reads
		// keyChars.
		initLookup();
	}

	@Override
	public void visit(ChatSendEvent keyedLabel) {
		// Commands are ignored until the client is ready and active; the message then goes out as
		// ordinary chat.
		if (!Client.isReady() || !Client.isActive()) {
			return;
		}
		String message = keyedLabel.getText().trim();
		if (!message.startsWith(decode(-1098802122, 1440773579, "", 1771722200, 2066056624))) {
			return;
		}
		// Cancelling keeps the command text from being sent as a chat message.
		keyedLabel.cancel();
		// Drops the prefix; the start index comes from the table filled in initLookup().
		String commandName = message.substring(lookupIndices[mix(-264294240, 695542336)]);
		execute(commandName);
	}

	public void execute(String commandName) {
		try {
			Command command = findCommand(commandName);
			invokeCommand(command, commandName);
		} catch (CommandException e) {
			e.sendMessage();
		}
	}

	private Command findCommand(String input) throws CommandException {
		// Only one piece of the split input is used as the registry key; any arguments are parsed
		// again in invokeCommand().
		String commandName = input.split(decode(1751344011, 983842498, "", 459978603, -435394263))[lookupIndices[mix(-643520439, 15645352)]];
		Command command = commandRegistry.getSetting(commandName);
		// An unknown name raises CommandException carrying the whole input, which execute()
		// reports through sendMessage().
		if (command == null) {
			throw new CommandException(input);
		}
		return command;
	}

	private void invokeCommand(Command command, String commandName) {
		String[] arguments = commandName.split(decode(2035951093, -2018579060, "", -632154435, 1652617327));
		// Removes the first element, the command name, so the command receives only its arguments;
		// one word gives an empty array.
		String[] argArray = Arrays.copyOfRange(arguments, 1, arguments.length);
		try {
			command.execute(argArray);
		} catch (ReportableException e) {
			e.report(command);
		}
		catch (Throwable e) {
			e.printStackTrace();
			ChatLogger.sendMessage(String.valueOf(e));
		}
	}

	/**
	 * Builds a new dispatcher over the client's command registry on every call; no instance is
	 * kept.
	 */
	public static void run(String line) {
		new CommandDispatcher(Client.getCommands()).execute(line);
	}

	public CommandDispatcher(SettingRegistry commandRegistry) {
		this.commandRegistry = commandRegistry;
	}

	private static void initLookup() {
		lookupIndices = new int[2];
		lookupIndices[mix(1087462072, -1717876648)] = decode(-1907543904, 464068684, "", -2093062379, 1002758474).length();
		lookupIndices[mix(-1366202805, 2010870954)] = (0x80 ^ 0x93) & ~(0x24 ^ 0x37);
	}

	// Decodes an obfuscated string literal
	private static String decode(int seed, int mask, String encoded, int salt, int pad) {
		StringBuilder builder = new StringBuilder();
		int keyIndex = mix(1454654883, -1879156925);
		char[] chars = encoded.toCharArray();
		int length = chars.length;
		for (int i = mix(918918525, -275806307); i < length; i++) {
			// Java binds + tighter than ^, so the term is seed ^ (salt + keyIndex); with salt 5
			// and keyIndex 2 it is seed ^ 7. The key position wraps through keyIndex %
			// keyChars.length.
			builder.append((char) (chars[i]
					^ keyChars[keyIndex % keyChars.length]
					^ (seed ^ salt + keyIndex) ^ mask ^ pad));
			keyIndex++;
		}
		return builder.toString();
	}

	// Derives an int constant from two masked values
	public static int mix(int value, int mask) {
		// XOR undoes itself, so mix(mix(v, m), m) returns v.
		return value ^ (mixKey ^ mask);
	}

	private static class CommandException extends Exception {
		private static int[] lookupIndices;
		private final String message;
		static char[] keyChars;
		static int mixKey = 0x5c08d26e
				^ 0xcdb98fde;

		static {
			// Builds the key used by decode() from an obfuscated literal
			char[] chars = ""
					.toCharArray();
			int length = chars.length;
			for (int i = mix(1592799929, -817795319); i < length; i++) {
				char c = chars[i];
				int keyByte;
				switch (i % 7) {
					case 0:
						keyByte = 9;
						break;
					case 1:
						keyByte = 81;
						break;
					case 2:
						keyByte = 68;
						break;
					case 3:
						keyByte = 99;
						break;
					case 4:
						keyByte = 97;
						break;
					case 5:
						keyByte = 65;
						break;
					default:
						keyByte = 45;
						break;
				}
				chars[i] = (char) (c ^ keyByte);
			}
			keyChars = new String(chars).intern().toCharArray();
			initLookup();
		}

		public void sendMessage() {
			String commandName = this.message.split(decode(540851946, 115949591, "", -985554658, 646398855))[lookupIndices[mix(1160222890, -728316646)]];
			// The output mode picks which of two message pairs is sent; the boolean passed with
			// the second message comes from the index table.
			if (Client.getModules().clientSettings.getOutputMode() == ClientSettings.OutputMode.ENGLISH) {
				ChatLogger.sendMessage("" + commandName + "");
				ChatLogger.sendMessage(decode(55260353, -1206979925, "", 478624397, 748594280),
						lookupIndices[mix(-1450740404, 943073532)] != 0);
			} else {
				ChatLogger.sendMessage(""
						+ commandName + "");
				ChatLogger.sendMessage(decode(-2117823051, -1148025567, "", 107867014, 1330355880),
						lookupIndices[mix(511788861, -1892672883)] != 0);
			}
		}

		public CommandException(String message) {
			this.message = message;
		}

		private static void initLookup() {
			// The table size also comes from mix(), so it depends on this class's own mixKey.
			lookupIndices = new int[mix(-348220084, 2056243453)];
			lookupIndices[mix(-547840162, 1323942638)] = decode(-501523098, 2027720030, "", 1515691634, -1692751000).length()
					& ~decode(261957340, -2146314077, "", -177164160, -1671170166).length();
		}

		// Decodes an obfuscated string literal
		private static String decode(int seed, int mask, String encoded, int salt, int pad) {
			StringBuilder builder = new StringBuilder();
			int keyIndex = mix(-170863889, 1684115295);
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			for (int i = mix(1133682422, -769408186); i < length; i++) {
				builder.append((char) (chars[i]
						^ keyChars[keyIndex % keyChars.length]
						^ (seed ^ salt + keyIndex) ^ mask ^ pad));
				keyIndex++;
			}
			return builder.toString();
		}

		// Derives an int constant from two masked values
		public static int mix(int value, int mask) {
			return value ^ (mixKey ^ mask);
		}
	}
}
