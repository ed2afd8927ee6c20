package meme.optifine;

import java.util.ArrayList;
import java.util.Iterator;

public interface ReachListener extends EventListener2 {
    void accept(ReachEvent weighted);

    class ReachEvent extends ElementCollector<ReachListener> {
        public float value;

        @Override
        public void collect(ArrayList<ReachListener> targets) {
            final Iterator<ReachListener> iterator = targets.iterator();

            while (iterator.hasNext()) {
                final ReachListener weightable = iterator.next();

                weightable.accept(this);
            }
        }

        @Override
        public Class<ReachListener> getElementClass() {
            return ReachListener.class;
        }

        public ReachEvent(float value) {
            this.value = value;
        }
    }
}
