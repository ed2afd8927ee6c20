/*
 * Lets listeners read and change a boolean flag while FlagStateNode passes itself to every
 * listener in list order, keeping the flag's starting value alongside its current one.
 */
package meme.optifine;

import java.util.ArrayList;

public interface FlagVisitable extends EventListener2 {

    void accept(FlagStateNode flagState);

    class FlagStateNode extends ElementCollector<FlagVisitable> {

        private boolean flag;
        /**
         * Stays the constructor value, so a listener can tell whether earlier ones flipped the
         * flag.
         */
        private final boolean initialFlag;

        public FlagStateNode(boolean flag) {
            this.flag = flag;
            this.initialFlag = flag;
        }

        public boolean getFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public boolean getInitialFlag() {
            return initialFlag;
        }

        @Override
        public Class<FlagVisitable> getElementClass() {
            return FlagVisitable.class;
        }

        @Override
        public void collect(ArrayList<FlagVisitable> arrayList) {
            // Runs every listener with no cancellation, so the last one to call setFlag decides
            // the result.
            for(FlagVisitable element : arrayList) {
                element.accept(this);
            }
        }
    }
}
