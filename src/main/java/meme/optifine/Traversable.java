package meme.optifine;

import java.util.ArrayList;

public interface Traversable extends EventListener2 {
    void accept(Traversable.Traverser visitor);

    public static class Traverser extends CachedToggle<Traversable>
    {
        @Override
        public Class<Traversable> getElementClass()
        {
            return Traversable.class;
        }

        @Override
        public void collect(ArrayList<Traversable> list)
        {
            for (Traversable traversable : list) {
                traversable.accept(this);
                // stop visiting once cancelled
                if (isCancelled()) {
                    return;
                }
            }
        }
    }
}
