package meme.optifine;

import net.minecraft.class_2828;
import net.minecraft.class_746;

public final class PositionSpoofCommand extends Command {
    public PositionSpoofCommand() {
        super("", "", new String[]{""});
    }

    @Override
    public void execute(String[] args) throws ReportableException {
        double[] p = parseNumbers(args, 3);
        class_746 player = mc.field_1724;
        player.field_3944.method_2883(new class_2828.class_2829(p[0], p[1], p[2], player.method_24828()));
    }
}
