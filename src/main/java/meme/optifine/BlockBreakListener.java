/*
 * Defines a listener type for block breaks and the event that carries a position and a facing. The
 * event's collect hands itself to each listener in the given list, in list order. getElementClass
 * names the listener interface that the list holds.
 */
package meme.optifine;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.class_2338;
import net.minecraft.class_2350;

public interface BlockBreakListener extends EventListener2 {
    void accept(BlockBreakEvent event);

    class BlockBreakEvent extends ElementCollector<BlockBreakListener> {
        private final class_2338 pos;
        private final class_2350 facing;

        public BlockBreakEvent(class_2338 pos2, class_2350 facing2) {
            pos = pos2;
            facing = facing2;
        }

        @Override
        public void collect(ArrayList<BlockBreakListener> targets) {
            // Listeners run one after another; if one adds or removes listeners during the loop,
            // the ArrayList iterator throws.
            final Iterator<BlockBreakListener> iterator = targets.iterator();

            while (iterator.hasNext())
                iterator.next().accept(this);
        }

        @Override
        public Class<BlockBreakListener> getElementClass() {
            return BlockBreakListener.class;
        }

        public class_2350 getFacing() {
            return facing;
        }

        public class_2338 getPos() {
            return pos;
        }
    }
}
