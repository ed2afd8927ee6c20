package meme.optifine;

import java.util.ArrayList;

import net.minecraft.class_243;

/**
 * Movement input turned into velocity, with the speed and yaw it is turned by.
 */
public interface MovementInputListener extends EventListener2 {
    void accept(MovementInputEvent entry);

    class MovementInputEvent extends CachedToggle<MovementInputListener> {
        public class_243 movementInput;
        public float speed;
        public float yaw;

        public MovementInputEvent(class_243 movementInput, float speed, float yaw) {
            this.movementInput = movementInput;
            this.speed = speed;
            this.yaw = yaw;
        }

        @Override
        public Class<MovementInputListener> getElementClass() {
            return MovementInputListener.class;
        }

        @Override
        public void collect(ArrayList<MovementInputListener> listeners) {
            for (MovementInputListener listener : listeners) {
                listener.accept(this);
                if (isCancelled()) break;
            }
        }
    }
}
