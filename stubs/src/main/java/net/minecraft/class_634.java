// Stand-in for Minecraft's client.network.ClientPlayNetworkHandler.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_634 implements class_2602 {
    private final class_310 field_3690;
    private final class_2535 field_3689;
    private final GameProfile field_3697;
    private final class_632 field_3700 = new class_632();

    public class_634(class_310 client, class_437 screen, class_2535 connection, GameProfile profile) {
        this.field_3690 = client;
        this.field_3689 = connection;
        this.field_3697 = profile;
    }

    public void method_2883(class_2596<?> packet) {
        this.field_3689.method_10743(packet);
    }

    public class_2535 method_2872() { return field_3689; }
    public GameProfile method_2879() { return field_3697; }
    public class_638 method_2890() { return field_3690.field_1687; }
    public class_632 method_2869() { return field_3700; }

    public void method_10839(class_2561 reason) {
        field_3690.execute(() -> {
            if (field_3690.method_1562() == this) field_3690.method_18099();
        });
    }

    public void method_11157(class_2708 packet) {
        class_746 player = field_3690.field_1724;
        if (player != null) player.method_5808(packet.method_11734(), packet.method_11735(), packet.method_11738(), packet.method_11736(), packet.method_11739());
    }

    public void method_11102(class_2645 packet) {
        if (field_3690.field_1755 instanceof class_465) field_3690.method_1507(null);
    }

    public void method_11097(class_2613 packet) {
    }

    // The server fills the open screen's slots.
    public void method_11153(class_2649 packet) {
        class_746 player = field_3690.field_1724;
        if (player == null || packet.method_11440() != player.field_7512.field_7763) return;
        for (int i = 0; i < Math.min(packet.method_11441().size(), player.field_7512.field_7761.size()); ++i)
            player.field_7512.field_7761.get(i).method_7673(packet.method_11441().get(i));
    }

    public void method_11133(class_2698 packet) {
    }

    public void method_11146(class_2767 packet) {
    }

    public void method_11149(class_2781 packet) {
    }

    // The server opens a container: its type picks the screen (only the shulker box has one here).
    public void method_17587(class_3944 packet) {
        class_746 player = field_3690.field_1724;
        if (player == null || packet.method_17593() != class_3917.field_17341) return;
        class_1733 handler = new class_1733(packet.method_17592(), player.field_7514);
        player.field_7512 = handler;
        field_3690.method_1507(new class_495(handler, player.field_7514, packet.method_17594()));
    }

    public void method_11132(class_2743 packet) {
        class_1297 entity = field_3690.field_1687 == null ? null : field_3690.field_1687.method_8469(packet.method_11818());
        if (entity != null) entity.method_18800(packet.method_11815() / 8000.0D, packet.method_11816() / 8000.0D, packet.method_11819() / 8000.0D);
    }
}
