// Stand-in for Minecraft's client.network.ClientPlayerInteractionManager: sends the action packets; a block breaks after 10 ticks
// of breaking, and a held block item is placed beside the face that is used.
package net.minecraft;

public class class_636 {
    private final class_310 field_3712;
    private final class_634 field_3720;
    private class_2338 field_3714 = new class_2338(0, -1, 0);
    private float field_3715;
    private int field_3716;
    private boolean field_3717;
    private class_1934 field_3719 = class_1934.field_9215;
    private short nextActionId;

    public class_636(class_310 client, class_634 networkHandler) {
        this.field_3712 = client;
        this.field_3720 = networkHandler;
    }

    public boolean method_2910(class_2338 pos, class_2350 direction) {
        this.field_3717 = true;
        this.field_3714 = pos;
        this.field_3715 = 0.0F;
        method_21706(class_2846.class_2847.field_12968, pos, direction);
        return true;
    }

    public boolean method_2902(class_2338 pos, class_2350 direction) {
        if (this.field_3716 > 0) {
            --this.field_3716;
            return true;
        }
        if (!this.field_3717 || !pos.equals(this.field_3714)) return method_2910(pos, direction);
        this.field_3715 += 0.1F;
        if (this.field_3715 >= 1.0F) {
            this.field_3717 = false;
            method_21706(class_2846.class_2847.field_12973, pos, direction);
            this.field_3712.field_1687.method_22352(pos, false);
            this.field_3715 = 0.0F;
            this.field_3716 = 5;
        }
        this.field_3712.field_1687.method_8469(this.field_3712.field_1724.method_5628());
        return true;
    }

    public void method_2925() {
        if (this.field_3717) method_21706(class_2846.class_2847.field_12971, this.field_3714, class_2350.field_11033);
        this.field_3717 = false;
        this.field_3715 = 0.0F;
    }

    private void method_21706(class_2846.class_2847 action, class_2338 pos, class_2350 direction) {
        this.field_3720.method_2883(new class_2846(action, pos, direction));
    }

    public float method_2904() {
        return this.field_3719.method_8386() ? 5.0F : 4.5F;
    }

    public boolean method_2926() {
        return this.field_3719.method_8386();
    }

    public boolean method_2923() {
        return this.field_3717;
    }

    public void method_2918(class_1657 player, class_1297 target) {
        this.field_3720.method_2883(new class_2824(target, player.method_5715()));
    }

    public class_1269 method_2896(class_746 player, class_638 world, class_1268 hand, class_3965 hitResult) {
        this.field_3720.method_2883(new class_2885(hand, hitResult));
        class_1792 item = player.method_6047().method_7909();
        class_2350 side = hitResult.method_17780();
        class_2338 pos = hitResult.method_17777().method_10069(side.method_10148(), side.method_10164(), side.method_10165());
        if (!(item instanceof class_1747)) return class_1269.field_5811;
        if (world.method_8320(pos).method_26204() != class_2246.field_10124) return class_1269.field_5814;
        for (class_1297 entity : world.method_18112()) if (entity.method_5829().method_994(new class_238(pos))) return class_1269.field_5814;
        world.method_8501(pos, ((class_1747) item).method_7711().method_9564());
        return class_1269.field_5812;
    }

    // The held item's use (food, a potion, a bow) lasts while the use key is held; an empty hand or a block does nothing.
    public class_1269 method_2919(class_1657 player, class_1937 world, class_1268 hand) {
        this.field_3720.method_2883(new class_2886(hand));
        if (player.method_6047().method_7960() || player.method_6047().method_7909() instanceof class_1747) return class_1269.field_5811;
        player.method_6019(hand);
        return class_1269.field_5812;
    }

    public void method_2897(class_1657 player) {
        player.method_6021();
    }

    public class_1799 method_2906(int syncId, int slotId, int button, class_1713 actionType, class_1657 player) {
        this.field_3720.method_2883(new class_2813(syncId, slotId, button, actionType, class_1799.field_8037, ++nextActionId));
        return class_1799.field_8037;
    }
}
