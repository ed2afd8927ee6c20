/*
 * Lets listeners read a block state and adjust a float tied to it. BlockStateNode carries the
 * state, a current value and the starting value, and collect hands the node to every listener in
 * list order.
 */
package meme.optifine;

import java.util.ArrayList;

import net.minecraft.class_2680;

public interface BlockVisitable extends EventListener2 {

    void accept(BlockStateNode node);

    class BlockStateNode extends ElementCollector<BlockVisitable> {

        private final class_2680 state;
        private float value;
        /**
         * Fixed at construction so the starting value stays readable after listeners change it;
         * created with 1.0 and later set to 0.5, getBaseValue still gives 1.0.
         */
        private final float baseValue;

        public BlockStateNode(class_2680 state, float value) {
            this.state = state;
            this.value = value;
            this.baseValue = value;
        }

        public class_2680 getState() {
            return state;
        }

        public void setValue(float value) {
            this.value = value;
        }

        public float getValue() {
            return value;
        }

        public float getBaseValue() {
            return baseValue;
        }

        @Override
        public Class<BlockVisitable> getElementClass() {
            return BlockVisitable.class;
        }

        @Override
        public void collect(ArrayList<BlockVisitable> elements) {
            // There is no early exit, and each listener sees the value left by those before it.
            for(BlockVisitable element : elements) {
                element.accept(this);
            }
        }
    }
}
