// Stand-in for Minecraft's client.network.ClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_742 {
    public final class_634 field_3944;
    protected final class_310 field_3937;
    private final class_3469 field_3928 = new class_3469();
    public class_744 field_3913;
    public float field_3916;
    public float field_3932;

    public class_746(class_310 client, class_638 world, class_634 networkHandler) {
        super(world, networkHandler.method_2879());
        this.field_3937 = client;
        this.field_3944 = networkHandler;
        this.field_5952 = true;
        this.field_3913 = new class_743(client.field_1690);
    }

    public void method_5773() {
        super.method_5773();
        this.field_3913.method_3129(this.method_5715());
        this.field_6212 = this.field_3913.field_3907;
        this.field_6250 = this.field_3913.field_3905;
        this.field_3916 = this.field_5965;
        this.field_3932 = this.field_6031;
        method_6007();
    }

    public void method_3142(String message) {
        this.field_3944.method_2883(new class_2797(message));
    }

    public void method_6104(class_1268 hand) {
        this.field_3944.method_2883(new class_2879(hand));
    }

    public void method_7331() {
        this.field_3944.method_2883(new class_2799(class_2799.class_2800.field_12774));
    }

    public class_3469 method_3143() {
        return field_3928;
    }
}
