package meme.optifine;

import java.util.ArrayList;

/**
 * Listener for packet events.
 */
public interface PacketListener extends EventListener2 {

    void dispatch(PacketDispatch event);

    class PacketDispatch extends CachedToggle<PacketListener>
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
        public void collect(ArrayList<PacketListener> listeners) {
            for (PacketListener listener : listeners) {
                listener.dispatch(this);
                // stop notifying further listeners once the flag is set
                if (this.isActive()) break;
            }
        }

        @Override
        public Class<PacketListener> getElementClass() {
            return PacketListener.class;
        }
    }
}
