package meme.optifine;

import net.minecraft.class_2828;

public class GroundSpoofModule extends Module implements PacketSink {
    public GroundSpoofModule() {
        super("", "", Category.MOVEMENT);
    }

    @Override
    protected void onEnable() {
        eventBus.register(PacketSink.class, this);
    }

    @Override
    protected void onDisable() {
        eventBus.unregister(PacketSink.class, this);
    }

    @Override
    public void handlePacket(PacketDispatch dispatch) {
        if (!(dispatch.getPacket() instanceof class_2828) || ((class_2828) dispatch.getPacket()).method_12273())
            return;
        class_2828 packet = (class_2828) dispatch.getPacket();
        PlayerPacketStates.PlayerPacketState state;
        if (packet instanceof class_2828.class_2830)
            state = new PlayerPacketStates.PlayerPacketState((class_2828.class_2830) packet);
        else if (packet instanceof class_2828.class_2829)
            state = new PlayerPacketStates.PlayerPacketState((class_2828.class_2829) packet);
        else if (packet instanceof class_2828.class_2831)
            state = new PlayerPacketStates.PlayerPacketState.RotationOnlyState(packet.method_12271(0.0F), packet.method_12270(0.0F), true);
        else
            state = new PlayerPacketStates.PlayerPacketState(true);
        state.onGround = true;
        dispatch.setPacket(state.toPacket());
    }
}
