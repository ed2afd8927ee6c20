package meme.optifine;

import java.util.ArrayList;

import net.minecraft.class_243;

/**
 * Movement input turned into velocity: {@code yaw} holds the speed, {@code pitch} the yaw.
 */
public interface PositionVisitor extends EventListener2 {
    void accept(PositionEntry entry);

    class PositionEntry extends CachedToggle<PositionVisitor> {
        public class_243 position;
        public float yaw;
        public float pitch;

        public PositionEntry(class_243 position, float yaw, float pitch) {
            this.position = position;
            this.yaw = yaw;
            this.pitch = pitch;
        }

        @Override
        public Class<PositionVisitor> getElementClass() {
            return PositionVisitor.class;
        }

        @Override
        public void collect(ArrayList<PositionVisitor> listeners) {
            for (PositionVisitor listener : listeners) {
                listener.accept(this);
                if (isCancelled()) break;
            }
        }
    }
}
