package meme.optifine;

import fun.braririo.Client;
import net.minecraft.class_310;

public abstract class Command {
    protected static final class_310 mc = Client.mc;
    private final String name;
    private final String[] usage;

    protected Command(String name, String description, String[] usage) {
        this.name = name;
        this.usage = usage;
    }

    public abstract void execute(String[] args) throws ReportableException;

    public String getDescription() {
        return name;
    }

    public String[] getAliases() {
        return usage;
    }

    protected static double parseNumber(String arg) throws ReportableException {
        try {
            return Double.parseDouble(arg);
        } catch (NumberFormatException e) {
            throw new ConsoleReportException(arg);
        }
    }

    protected static double[] parseNumbers(String[] args, int count) throws ReportableException {
        if (args.length != count) {
            throw new ConsoleReportException();
        }
        double[] values = new double[count];
        for (int i = 0; i < count; i++) {
            values[i] = parseNumber(args[i]);
        }
        return values;
    }

    public void dump() {
        for (String line : usage) {
            ChatLogger.sendMessage(line);
        }
    }
}
