package meme.optifine;

import java.util.ArrayList;
import java.util.Iterator;

public interface Weightable extends EventListener2 {
    void accept(Weighted weighted);

    class Weighted extends ElementCollector<Weightable> {
        public float value;

        @Override
        public void collect(ArrayList<Weightable> targets) {
            final Iterator<Weightable> iterator = targets.iterator();

            while (iterator.hasNext()) {
                final Weightable weightable = iterator.next();

                weightable.accept(this);
            }
        }

        @Override
        public Class<Weightable> getElementClass() {
            return Weightable.class;
        }

        public Weighted(float value) {
            this.value = value;
        }
    }
}
