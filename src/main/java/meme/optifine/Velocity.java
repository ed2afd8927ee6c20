package meme.optifine;

import net.minecraft.class_2743;

public class Velocity extends Module implements PacketListener {
    public Velocity() {
        super("", "", Category.COMBAT);
    }

    @Override
    protected void onEnable() {
        eventBus.register(PacketListener.class, this);
    }

    @Override
    protected void onDisable() {
        eventBus.unregister(PacketListener.class, this);
    }

    // Drops the server's knockback for the local player
    @Override
    public void handlePacket(PacketEvent event) {
        if (event.getPacket() instanceof class_2743 && mc.field_1724 != null
                && ((class_2743) event.getPacket()).method_11818() == mc.field_1724.method_5628()) {
            event.cancel();
        }
    }
}
