package meme.optifine;

import net.minecraft.class_746;

public final class VerticalTeleportCommand extends TemplateOption {
    public VerticalTeleportCommand() {
        super("", "", new String[]{"<dy>"});
    }

    @Override
    public void execute(String[] args) throws ReportableException {
        if (args.length != 1) {
            throw new ConsoleReportException();
        }
        class_746 player = mc.field_1724;
        player.method_30634(player.method_23317(), player.method_23318() + parseNumber(args[0]), player.method_23321());
    }
}
