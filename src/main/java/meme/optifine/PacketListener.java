/*
 * Carries one replaceable packet and hands it to each PacketListener in list order, stopping once
 * the event is cancelled.
 */
package meme.optifine;

import java.util.ArrayList;

/**
 * Listener for packet events.
 */
public interface PacketListener extends EventListener2 {

    void handlePacket(PacketEvent event);

    class PacketEvent extends CachedToggle<PacketListener> {

        private net.minecraft.class_2596<?> packet;

        public PacketEvent(net.minecraft.class_2596<?> packet) {
            this.packet = packet;
        }

        public net.minecraft.class_2596<?> getPacket() {
            return this.packet;
        }

        /**
         * Later listeners in the same collect loop see the replacement packet.
         */
        public void setPacket(net.minecraft.class_2596<?> packet) {
            this.packet = packet;
        }

        @Override
        public void collect(ArrayList<PacketListener> listeners) {
            for (PacketListener listener : listeners) {
                listener.handlePacket(this);
                // Checked after each call, so with three listeners and the first cancelling, only
                // the first runs.
                if (this.isCancelled()) break;
            }
        }

        @Override
        public Class<PacketListener> getElementClass() {
            return PacketListener.class;
        }
    }
}
