package meme.optifine;

import java.util.ArrayList;

import net.minecraft.class_4587;

public interface HudRenderListener extends EventListener2 {
    void render(class_4587 matrices, float tickDelta);

    class HudRender extends ElementCollector<HudRenderListener> {
        private final class_4587 matrices;
        private final float tickDelta;

        public HudRender(class_4587 matrices, float tickDelta) {
            this.matrices = matrices;
            this.tickDelta = tickDelta;
        }

        @Override
        public Class<HudRenderListener> getElementClass() {
            return HudRenderListener.class;
        }

        @Override
        public void collect(ArrayList<HudRenderListener> listeners) {
            for (HudRenderListener listener : listeners) {
                listener.render(matrices, tickDelta);
            }
        }
    }
}
