/*
 * A chat command with three subcommands: save the client config under a name, load a named config,
 * or list saved config files eight per page. execute lowercases the first argument, maps it to a
 * mode number through its hash code and an equality check, and dispatches to copy, delete or
 * showPage. Each handler checks the argument count and picks one of two messages based on the
 * output-mode setting. Every index, count and page size comes from the constants table. The static
 * initializer fills that table and builds the XOR key that decryptString needs, so it must finish
 * before any handler runs.
 */
package meme.optifine;

import java.io.IOException;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.ArrayList;

public final class CommandRunner extends Command
{
    /**
     * Filled by initConstants with 3, 0, 1, 2, -1 and 8; handlers index into it rather than using
     * literals.
     */
    private static int[] constants;

    /**
     * Not final, so assigning it changes the result of every later xorMix call.
     */
    static int seedMask = 0xd579bb8 ^ 0x498db6a3;

    /**
     * Key cycled by decryptString for every message; it is set once, in the static initializer.
     */
    static char[] xorKey6;

    static {
        // XOR-decode the key used by decryptString
        char[] key = "".toCharArray();
        // Each key char is XORed with one of seven masks chosen by its position modulo 7, so the
        // mask pattern repeats every seven characters.
        for (int i = 0; i < key.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 29;
                    break;
                case 1:
                    mask = 32;
                    break;
                case 2:
                    mask = 9;
                    break;
                case 3:
                    mask = 71;
                    break;
                case 4:
                    mask = 120;
                    break;
                case 5:
                    mask = 78;
                    break;
                default:
                    mask = 41;
                    break;
            }
            key[i] = (char) (key[i] ^ mask);
        }
        // initConstants runs only after the key is built, and the constructor reads both through
        // decryptString and buildArgs.
        CommandRunner.xorKey6 = new String(key).intern().toCharArray();
        initConstants();
    }

    public CommandRunner() {
        // Passes two decrypted strings and the three-element array from buildArgs to the Command
        // constructor.
        super(decryptString(-170939974, 1699322158, "", 155908683, -2118513980), 
                decryptString(-379451615, 71113127, "", -597779305, 1048614643), 
                buildArgs());
    }
    
    private static void initConstants() {
        CommandRunner.constants = new int[6];
        CommandRunner.constants[0] = 3;
        // Works out to 0: both XOR groups equal 0x31 (0x4c ^ 0x7d and 0x13 ^ 0x22), and 0x31 &
        // ~0x31 is 0.
        CommandRunner.constants[1] = (0xdc ^ 0x90 ^ (0x32 ^ 0x4f)) & (0x5a ^ 0x49 ^ (0xa9 ^ 0x8b)
                ^ -1);
        CommandRunner.constants[2] = 1;
        CommandRunner.constants[3] = 2;
        CommandRunner.constants[4] = -1;
        // Addition binds tighter than XOR, so this is 0x77 ^ 127 = 8, the page size used by
        // showPage.
        CommandRunner.constants[5] = 0xe1 ^ 0x96 ^ 112 + 90 - 84 + 9;
    }
    
    private void copy(final String[] args) throws ReportableException {
        // Needs exactly two arguments, the subcommand and the config name at index 1.
        if (args.length != CommandRunner.constants[3]) {
            throw new ConsoleReportException();
        }
        String directory = this.normalizeName(args[CommandRunner.constants[2]]);
        // A locked config is never saved; the user gets a message and the method returns normally
        // instead of throwing.
        if (fun.braririo.Client.config.locked) {
            if (fun.braririo.Client.getModules().clientSettings.getOutputMode() == ClientSettings.OutputMode.ENGLISH) {
                ChatLogger.sendMessage(decryptString(684204634, 376715441, "", 1046452012, -333098925));
                return;
            }
            ChatLogger.sendMessage(decryptString(-1488358705, -861311379, "", 324359071, 1256939908));
            return;
        }
        else {
            try {
                // With constants[1] equal to 0, this passes an empty array and false.
                fun.braririo.Client.config.saveConfig(directory, new String[CommandRunner.constants[1]], CommandRunner.constants[1] != 0);
                if (fun.braririo.Client.getModules().clientSettings.getOutputMode() == ClientSettings.OutputMode.ENGLISH) {
                    ChatLogger.sendMessage(decryptString(501325025, 1824010419, "", 355760868, -18852660));
                }
                else {
                    ChatLogger.sendMessage(decryptString(169248727, 1580919777, "", -866722796, 1010832416));
                }
            }
            catch (IOException | DecodeException e) {
                e.printStackTrace();
                if (fun.braririo.Client.getModules().clientSettings.getOutputMode() == ClientSettings.OutputMode.ENGLISH) {
                    throw new CommandMessageException("" + e.getMessage());
                }
                throw new CommandMessageException("" + e.getMessage());
            }
        }
    }

    /**
     * Returns the name unchanged if it already ends with the decrypted suffix; otherwise it
     * returns the name with a literal appended.
     */
    private String normalizeName(String name) {
        String result = name;
        if (!result.endsWith(decryptString(-2066294358, 88791061, "", 907665188, 383918730))) {
            result = result + "";
        }
        return result;
    }
    
    private void delete(final String[] args) throws ReportableException {
        // Same two-argument rule as copy; despite its name, this method loads the named config.
        if (args.length != CommandRunner.constants[3]) {
            throw new ConsoleReportException();
        }

        String directory = this.normalizeName(args[CommandRunner.constants[2]]);
        try {
            fun.braririo.Client.config.loadConfig(directory);
            if (fun.braririo.Client.getModules().clientSettings.getOutputMode() == ClientSettings.OutputMode.ENGLISH) {
                ChatLogger.sendMessage(decryptString(-1960910693, 1166846595, "", 623273435, -475256747));
            }
            else {
                ChatLogger.sendMessage(decryptString(-974320885, -796270714, "", -1675892459, -1480955383));
            }
        }
        catch (IllegalAccessError e3) {
            if (fun.braririo.Client.getModules().clientSettings.getOutputMode() == ClientSettings.OutputMode.ENGLISH) {
                ChatLogger.sendMessage(decryptString(62161991, 443654594, "", -840903771, 1421734820));
            }
            else {
                ChatLogger.sendMessage(decryptString(-998125543, -199952504, "", 316946509, -1426421154));
            }
        }
        catch (NoSuchFileException e4) {
            if (fun.braririo.Client.getModules().clientSettings.getOutputMode() == ClientSettings.OutputMode.ENGLISH) {
                throw new CommandMessageException(decryptString(86215943, -1002235021, "", -830248431, -627979151));
            }
            throw new CommandMessageException(decryptString(184344544, 394459007, "", -1175672229, 1054951938));
        }
        catch (DecodeException e) {
            e.printStackTrace();
            if (fun.braririo.Client.getModules().clientSettings.getOutputMode() == ClientSettings.OutputMode.ENGLISH) {
                throw new CommandMessageException(decryptString(1554530055, 1356143294, "", -1038756495, -1173308370));
            }
            throw new CommandMessageException(decryptString(-391785057, 1925185707, "", -267734792, 758928643));
        }
        catch (IOException e2) {
            e2.printStackTrace();
            if (fun.braririo.Client.getModules().clientSettings.getOutputMode() == ClientSettings.OutputMode.ENGLISH) {
                throw new CommandMessageException("" + e2.getMessage());
            }
            throw new CommandMessageException("" + e2.getMessage());
        }
    }

    private void showPage(final String[] args) throws ReportableException {
        // Accepts one or two arguments; the optional second one is the page number.
        if (args.length > CommandRunner.constants[3]) {
            throw new ConsoleReportException();
        }

        ArrayList<Path> files = fun.braririo.Client.config.getConfigFiles();
        int page = this.parsePage(args);
        // The floor of 1 means an empty file list still has one valid page, and page 1 then lists
        // nothing. For example, 20 files give ceil(2.5) = 3 pages.
        int pages = Math.max((int)Math.ceil(files.size() / 8.0), CommandRunner.constants[2]);

        // Rejects pages below 1 or past the last one, including any negative number parsed from
        // input.
        if (page > pages || page < CommandRunner.constants[2]) {
            if (fun.braririo.Client.getModules().clientSettings.getOutputMode() == ClientSettings.OutputMode.ENGLISH) {
                throw new ConsoleReportException(decryptString(-1585900348, -2041186765, "", 180403253, -1712491995));
            }
            throw new ConsoleReportException(decryptString(373937174, 857973734, "", -97672297, -1038759969));
        }
        else {
            // Page numbers are 1-based. With 20 files, page 3 gives start (3-1)*8 = 16 and end
            // min(24, 20) = 20, so it shows four names.
            int startIndex = (page - CommandRunner.constants[2]) * CommandRunner.constants[5];
            int endIndex = Math.min(page * CommandRunner.constants[5], files.size());
            if (fun.braririo.Client.getModules().clientSettings.getOutputMode() == ClientSettings.OutputMode.ENGLISH) {
                // Both language branches build the same header from the page number and the page
                // count.
                ChatLogger.sendMessage("" + page + "" + pages);
            }
            else {
                ChatLogger.sendMessage("" + page + "" + pages);
            }

            for (int i = startIndex; i < endIndex; ++i) {
                ChatLogger.sendMessage(files.get(i).getFileName().toString());
            }
        }
    }
    
    private int parsePage(final String[] args) throws ConsoleReportException {
        // With no page argument, defaults to page 1.
        if (args.length < CommandRunner.constants[3]) {
            return CommandRunner.constants[2];
        }
        // Non-numeric input is rejected before it reaches Integer.parseInt.
        if (!MathUtil.isInteger(args[CommandRunner.constants[2]])) {
            throw new ConsoleReportException(decryptString(1270425407, 1462244970, "", -751534054, -710821304));
        }
        return Integer.parseInt(args[CommandRunner.constants[2]]);
    }

    @Override
    public void execute(final String[] args) throws ReportableException {
        // Throws only when there are no arguments at all.
        if (args.length < CommandRunner.constants[2]) {
            throw new ConsoleReportException();
        }
        final String s = args[CommandRunner.constants[1]].toLowerCase();
        int mode2 = CommandRunner.constants[4];
        // The hash code narrows the choice to one candidate and equals confirms it, so a different
        // string with the same hash leaves mode2 at -1.
        switch (s.hashCode()) {
            case 3322014: {
                if (s.equals(decryptString(-1531589043, -1766264202, "", 1497868230, -1724629735))) {
                    mode2 = CommandRunner.constants[3];
                    break;
                }
                break;
            }
            case 3327206: {
                if (s.equals(decryptString(955703856, 150848062, "", -1016690813, 1558757030))) {
                    mode2 = CommandRunner.constants[1];
                    break;
                }
                break;
            }
            case 3522941: {
                if (s.equals(decryptString(-988379581, 630890850, "", -254171550, 52529970))) {
                    mode2 = CommandRunner.constants[2];
                    break;
                }
                break;
            }
        }
        // Mode numbers map 0 to delete, 1 to copy and 2 to showPage; -1 or any other value throws.
        switch (mode2) {
            case 0: {
                this.delete(args);
                break;
            }
            case 1: {
                this.copy(args);
                break;
            }
            case 2: {
                this.showPage(args);
                break;
            }
            default: {
                throw new ConsoleReportException();
            }
        }
    }

    // XOR-decrypts s with the shared key and the four mixing values
    private static String decryptString(final int t, final int t2, final String s, final int t3, final int t4) {
        StringBuilder builder = new StringBuilder();
        int keyIndex = 0;
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // The addition happens before the XORs, so the position mixes in as t ^ (t3 +
            // keyIndex). The char cast keeps only the low 16 bits of the mixed ints.
            builder.append((char) (chars[i]
                    ^ CommandRunner.xorKey6[keyIndex % CommandRunner.xorKey6.length]
                    ^ (t ^ t3 + keyIndex) ^ t2 ^ t4));
            keyIndex++;
        }
        return builder.toString();
    }


    private static String[] buildArgs() {
        // Three slots, filled in order at indices 0, 1 and 2 through the constants table.
        final String[] sArray = new String[CommandRunner.constants[0]];
        sArray[CommandRunner.constants[1]] = decryptString(1139503167, -1773707095, "", -220634226, -218632566);
        sArray[CommandRunner.constants[2]] = decryptString(1190582159, -368070016, "", -1047507623, -28966873);
        sArray[CommandRunner.constants[3]] = decryptString(-1494469578, 105549717, "", -1330057439, 1014143323);
        return sArray;
    }
    public static int xorMix(int data, int initializationVector) {
    	// XOR undoes itself, so calling xorMix again on the result with the same vector and
    	// seedMask returns the original data.
    	return data ^ initializationVector ^ seedMask;
    }
}
