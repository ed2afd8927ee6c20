package meme.optifine;

import net.minecraft.class_2797;

public final class RawCommandSender extends Command {
    public RawCommandSender() {
        super("", "", new String[]{""});
    }

    @Override
    public void execute(String[] args) throws ReportableException {
        if (args.length == 0) {
            throw new ConsoleReportException();
        }
        mc.field_1724.field_3944.method_2883(new class_2797(String.join(" ", args)));
    }
}
