package meme.optifine;

import net.minecraft.class_1747;
import net.minecraft.class_239;
import net.minecraft.class_3965;

// Places the held block on the block under the crosshair each tick (InteractionManagerAccess.rightClickBlock).
public class AutoPlace extends Module implements TickVisitor {
    public AutoPlace() {
        super("", "", Category.BLOCKS);
    }

    @Override
    protected void onEnable() {
        eventBus.register(TickVisitor.class, this);
    }

    @Override
    protected void onDisable() {
        eventBus.unregister(TickVisitor.class, this);
    }

    @Override
    public void tick() {
        if (mc.field_1755 != null || !(mc.field_1765 instanceof class_3965)
                || mc.field_1765.method_17783() != class_239.class_240.field_1332
                || !(mc.field_1724.method_6047().method_7909() instanceof class_1747)) {
            return;
        }
        class_3965 hit = (class_3965) mc.field_1765;
        serverHelper.getInteractionManager().rightClickBlock(hit.method_17777(), hit.method_17780(), hit.method_17784());
    }
}
