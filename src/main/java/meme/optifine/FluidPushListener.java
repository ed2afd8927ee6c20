package meme.optifine;

import java.util.ArrayList;

public interface FluidPushListener extends EventListener2 {
    void accept(FluidPushListener.FluidPushEvent event);

    public static class FluidPushEvent extends CachedToggle<FluidPushListener>
    {
        @Override
        public Class<FluidPushListener> getElementClass()
        {
            return FluidPushListener.class;
        }

        @Override
        public void collect(ArrayList<FluidPushListener> list)
        {
            for (FluidPushListener listener : list) {
                listener.accept(this);
                // stop once cancelled
                if (isCancelled()) {
                    return;
                }
            }
        }
    }
}
