package meme.optifine;

import java.util.ArrayList;

/**
 * Listeners for position updates.
 */
public interface PositionSink extends EventListener2 {

    /**
     * Called for a movement update.
     */
    void dispatch(PositionSink.PositionDispatch event);

    class PositionDispatch extends CachedToggle<PositionSink>
     {

        /**
         * The source of this movement update.
         */
        public PlayerMovementAccess handler;

        /**
         * The type of movement.
         */
        public net.minecraft.class_1313 movementType;

        /**
         * The position of the movement.
         */
        public net.minecraft.class_243 position;

        public PositionDispatch(PlayerMovementAccess handler, net.minecraft.class_1313 movementType, net.minecraft.class_243 position) {
            this.handler = handler;
            this.movementType = movementType;
            this.position = position;
        }

        @Override
        public void collect(ArrayList<PositionSink> listeners) {
            for (PositionSink listener : listeners) {
                listener.dispatch(this);
            }
        }

        @Override
        public Class<PositionSink> getElementClass() {
            return PositionSink.class;
        }
    }
}
