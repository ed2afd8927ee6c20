// Stand-in for Minecraft's entity.player.PlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_1657 extends class_1309 {
    public static final class_2940<Byte> field_7518 = new class_2940<>(16);
    public final class_1661 field_7514 = new class_1661(this);
    public final class_1723 field_7498 = new class_1723(field_7514, false, this);
    public class_1703 field_7512 = field_7498;
    public double field_7500, field_7521, field_7499;
    private final GameProfile field_7507;

    public class_1657(class_1937 world, GameProfile profile) {
        super(world);
        this.field_7507 = profile;
        this.field_6021 = profile.getId();
        method_5841().method_12778(field_7518, (byte) 0);
    }

    public class_1799 method_6047() {
        return field_7514.method_7391();
    }

    public GameProfile method_7334() {
        return field_7507;
    }

    public class_2561 method_5477() {
        return new class_2585(field_7507.getName());
    }

    public void method_7331() {
    }

    public void method_7353(class_2561 message, boolean actionBar) {
    }
}
