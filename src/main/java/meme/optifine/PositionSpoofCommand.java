package meme.optifine;

import net.minecraft.class_2828;
import net.minecraft.class_746;

public final class PositionSpoofCommand extends TemplateOption {
    public PositionSpoofCommand() {
        super("", "", new String[]{"<x> <y> <z>"});
    }

    @Override
    public void execute(String[] args) throws ReportableException {
        if (args.length != 3) {
            throw new ConsoleReportException();
        }
        class_746 player = mc.field_1724;
        player.field_3944.method_2883(new class_2828.class_2829(parseNumber(args[0]), parseNumber(args[1]), parseNumber(args[2]), player.method_24828()));
    }
}
