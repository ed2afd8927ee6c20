// Stand-in for Minecraft's block.Block.
package net.minecraft;

public class class_2248 {
    private final class_2680 field_10646 = new class_2680(this);

    public final class_2680 method_9564() {
        return field_10646;
    }

    public class_3610 method_9545(class_2680 state) {
        return class_3612.field_15906.method_15785();
    }

    public static int method_9507(class_2680 state) {
        return state == null ? 0 : class_2378.field_11146.method_10206(state.method_26204());
    }
}
