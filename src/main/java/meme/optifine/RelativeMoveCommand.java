package meme.optifine;

import net.minecraft.class_746;

public final class RelativeMoveCommand extends TemplateOption {
    public RelativeMoveCommand() {
        super("", "", new String[]{"<dx> <dy> <dz>"});
    }

    @Override
    public void execute(String[] args) throws ReportableException {
        if (args.length != 3) {
            throw new ConsoleReportException();
        }
        class_746 player = mc.field_1724;
        player.method_30634(player.method_23317() + parseNumber(args[0]), player.method_23318() + parseNumber(args[1]), player.method_23321() + parseNumber(args[2]));
    }
}
