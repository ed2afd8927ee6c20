/*
 * Defines a listener type that is given a holder for one shape. collect passes the same Shaped
 * object to each listener in list order, so a listener sees any shape set by those before it.
 */
package meme.optifine;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.class_265;

public interface Shapeable extends EventListener2 {
    void accept(Shaped shaped);

    class Shaped extends ElementCollector<Shapeable> {
        /**
         * Null until a caller or listener sets it; the last listener to set it decides the value.
         */
        private class_265 shape;

        @Override
        public Class<Shapeable> getElementClass() {
            return Shapeable.class;
        }

        public class_265 getShape() {
            return shape;
        }

        public void setShape(class_265 shape) {
            this.shape = shape;
        }

        @Override
        public void collect(ArrayList<Shapeable> targets) {
            final Iterator<Shapeable> iterator = targets.iterator();

            while (iterator.hasNext()) {
                final Shapeable shapeable = iterator.next();

                shapeable.accept(this);
            }
        }
    }
}
