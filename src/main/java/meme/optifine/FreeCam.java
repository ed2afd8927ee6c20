package meme.optifine;

import net.minecraft.class_243;
import net.minecraft.class_304;

public class FreeCam extends Module implements TickVisitor, Visitor {
    public static class_243 position = class_243.field_1353;

    public FreeCam() {
        super("", "", Category.RENDER);
    }

    private static class_304[] keys() {
        return new class_304[] {mc.field_1690.field_1894, mc.field_1690.field_1881, mc.field_1690.field_1913,
                mc.field_1690.field_1849, mc.field_1690.field_1903, mc.field_1690.field_1832};
    }

    @Override
    protected void onEnable() {
        if (mc.field_1724 != null)
            position = mc.field_1724.method_5836(1.0F);
        eventBus.register(TickVisitor.class, this);
        eventBus.register(Visitor.class, this);
    }

    @Override
    protected void onDisable() {
        eventBus.unregister(TickVisitor.class, this);
        eventBus.unregister(Visitor.class, this);
        for (class_304 key : keys())
            key.method_23481(((KeyPressState) key).isActuallyPressed());
    }

    // moves the camera with the movement keys and holds the player still
    @Override
    public void tick() {
        class_304[] keys = keys();
        int[] down = new int[keys.length];
        for (int i = 0; i < keys.length; i++) {
            down[i] = ((KeyPressState) keys[i]).isActuallyPressed() ? 1 : 0;
            keys[i].method_23481(false);
        }
        double forward = down[0] - down[1];
        double strafe = down[2] - down[3];
        double yaw = Math.toRadians(mc.field_1724.field_6031);
        position = position.method_1031(strafe * Math.cos(yaw) - forward * Math.sin(yaw), down[4] - down[5],
                forward * Math.cos(yaw) + strafe * Math.sin(yaw));
    }

    @Override
    public void visit(Vector3Node node) {
        node.vector = position;
    }

    @Override
    public void visit(BooleanNode node) {
        node.value = true;
    }

    @Override
    public void visit(FloatNode node) {
    }

    @Override
    public void visit(RealNode node) {
    }

    @Override
    public void visit(MatrixNode node) {
    }
}
