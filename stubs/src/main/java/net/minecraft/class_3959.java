// Stand-in for Minecraft's world.RaycastContext.
package net.minecraft;

public class class_3959 {
    private final class_243 field_17553;
    private final class_243 field_17554;
    private final class_3960 field_17555;
    private final class_242 field_17556;

    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, class_1297 entity) {
        this.field_17553 = start;
        this.field_17554 = end;
        this.field_17555 = shapeType;
        this.field_17556 = fluidHandling;
    }

    public class_243 method_17747() { return field_17554; }
    public class_243 method_17750() { return field_17553; }

    public enum class_242 {
        field_1348
    }

    public enum class_3960 {
        field_17558, field_23142
    }
}
