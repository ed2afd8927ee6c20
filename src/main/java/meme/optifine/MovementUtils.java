package meme.optifine;

import fun.braririo.Client;
import net.minecraft.class_243;
import net.minecraft.class_746;

public final class MovementUtils {
    public static void moveForward(double speed) {
        class_746 player = Client.mc.field_1724;
        if (player == null)
            return;
        double forward = player.field_3913.field_3905;
        double strafe = player.field_3913.field_3907;
        double length = Math.sqrt(forward * forward + strafe * strafe);
        class_243 velocity = player.method_18798();
        if (length == 0.0) {
            player.method_18800(0.0, velocity.field_1351, 0.0);
            return;
        }
        double yaw = Math.toRadians(player.field_6031);
        forward = forward / length * speed;
        strafe = strafe / length * speed;
        player.method_18800(strafe * Math.cos(yaw) - forward * Math.sin(yaw), velocity.field_1351, forward * Math.cos(yaw) + strafe * Math.sin(yaw));
    }

    public static void maintainSpeed() {
        class_243 velocity = Client.mc.field_1724.method_18798();
        moveForward(Math.sqrt(velocity.field_1352 * velocity.field_1352 + velocity.field_1350 * velocity.field_1350));
    }
}
