package meme.optifine;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.class_2338;
import net.minecraft.class_2350;

public interface Visitable4 extends EventListener2 {
    void accept(Placement placement);

    class Placement extends ElementCollector<Visitable4> {
        private final class_2338 pos;
        private final class_2350 facing;

        public Placement(class_2338 pos2, class_2350 facing2) {
            pos = pos2;
            facing = facing2;
        }

        @Override
        public void collect(ArrayList<Visitable4> targets) {
            final Iterator<Visitable4> iterator = targets.iterator();

            while (iterator.hasNext())
                iterator.next().accept(this);
        }

        @Override
        public Class<Visitable4> getElementClass() {
            return Visitable4.class;
        }

        public class_2350 getFacing() {
            return facing;
        }

        public class_2338 getPos() {
            return pos;
        }
    }
}
