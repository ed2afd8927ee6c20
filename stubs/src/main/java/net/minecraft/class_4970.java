// Stand-in for Minecraft's block.AbstractBlock.
package net.minecraft;

public abstract class class_4970 {
    public abstract static class class_4971 {
        private final class_2248 block;

        protected class_4971(class_2248 block) {
            this.block = block;
        }

        public class_2248 method_26204() {
            return block;
        }

        public class_3610 method_26227() {
            return block.method_9545((class_2680) this);
        }

        public float method_26165(class_1657 player, class_1922 world, class_2338 pos) {
            return 0.0F;
        }

        public class_265 method_26218(class_1922 world, class_2338 pos) {
            return class_259.method_1073();
        }
    }
}
