// Stand-in for Minecraft's entity.projectile.FishingBobberEntity.
package net.minecraft;

public class class_1536 extends class_1297 {
    public class_1536(class_1937 world) {
        super(world);
    }

    private boolean method_26086(class_2338 pos) {
        return false;
    }
}
