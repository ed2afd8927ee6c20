/*
 * Defines a listener interface for FlagNode, which passes itself to each listener in list order
 * and can stop the pass early once cancelled.
 */
package meme.optifine;

import java.util.ArrayList;

public interface BlockFlagVisitable extends EventListener2 {

    void visit(FlagNode node);

    class FlagNode extends CachedToggle<BlockFlagVisitable> {

        @Override
        public Class<BlockFlagVisitable> getElementClass() {
            return BlockFlagVisitable.class;
        }

        @Override
        public void collect(ArrayList<BlockFlagVisitable> arrayList) {
            for(BlockFlagVisitable element : arrayList) {
                element.visit(this);
                // Checked after each visit, so the listener that cancels still runs but all later
                // ones are skipped.
                if(isCancelled())
                    break;
            }
        }
    }
}
