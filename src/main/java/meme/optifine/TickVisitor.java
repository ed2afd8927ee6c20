package meme.optifine;

import java.util.ArrayList;

public interface TickVisitor extends EventListener2 {
    void tick();

    class Tick extends ElementCollector<TickVisitor> {
        @Override
        public Class<TickVisitor> getElementClass() {
            return TickVisitor.class;
        }

        @Override
        public void collect(ArrayList<TickVisitor> listeners) {
            for (TickVisitor listener : listeners) {
                listener.tick();
            }
        }
    }
}
