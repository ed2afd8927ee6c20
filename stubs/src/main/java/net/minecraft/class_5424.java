// Stand-in for Minecraft's world.LunarWorldView.
package net.minecraft;

public interface class_5424 extends class_4538 {
    long method_30271();

    default float method_30274(float tickDelta) {
        return this.method_8597().method_28528(this.method_30271());
    }

    default int method_30273() {
        return this.method_8597().method_28531(this.method_30271());
    }
}
