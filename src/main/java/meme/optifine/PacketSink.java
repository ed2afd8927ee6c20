package meme.optifine;

import java.util.ArrayList;

/**
 * Listener for outgoing packets.
 */
public interface PacketSink extends EventListener2 {

    void handlePacket(PacketDispatch event);

    class PacketDispatch extends CachedToggle<PacketSink>
     {

        private net.minecraft.class_2596<?> packet;

        public PacketDispatch(net.minecraft.class_2596<?> packet) {
            this.packet = packet;
        }

        public net.minecraft.class_2596<?> getPacket() {
            return this.packet;
        }

        public void setPacket(net.minecraft.class_2596<?> packet) {
            this.packet = packet;
        }

        @Override
        public void collect(ArrayList<PacketSink> listeners) {
            for (PacketSink listener : listeners) {
                listener.handlePacket(this);
                // stop notifying further listeners once cancelled
                if (this.isCancelled()) break;
            }
        }

        @Override
        public Class<PacketSink> getElementClass() {
            return PacketSink.class;
        }
    }
}
