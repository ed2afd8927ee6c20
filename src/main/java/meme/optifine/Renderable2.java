package meme.optifine;

import java.util.ArrayList;

import net.minecraft.class_4587;

public interface Renderable2 extends EventListener2 {
    void render(class_4587 matrices, float tickDelta);

    class HudRender extends ElementCollector<Renderable2> {
        private final class_4587 matrices;
        private final float tickDelta;

        public HudRender(class_4587 matrices, float tickDelta) {
            this.matrices = matrices;
            this.tickDelta = tickDelta;
        }

        @Override
        public Class<Renderable2> getElementClass() {
            return Renderable2.class;
        }

        @Override
        public void collect(ArrayList<Renderable2> listeners) {
            for (Renderable2 listener : listeners) {
                listener.render(matrices, tickDelta);
            }
        }
    }
}
