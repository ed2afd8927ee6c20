package meme.optifine;

import net.minecraft.class_746;

public final class RelativeMoveCommand extends Command {
    public RelativeMoveCommand() {
        super("", "", new String[]{""});
    }

    @Override
    public void execute(String[] args) throws ReportableException {
        double[] d = parseNumbers(args, 3);
        class_746 player = mc.field_1724;
        player.method_30634(player.method_23317() + d[0], player.method_23318() + d[1], player.method_23321() + d[2]);
    }
}
