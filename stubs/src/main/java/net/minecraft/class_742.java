// Stand-in for Minecraft's client.network.AbstractClientPlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_742 extends class_1657 {
    public final class_638 field_17892;

    public class_742(class_638 world, GameProfile profile) {
        super(world, profile);
        this.field_17892 = world;
    }

    public static class_1046 method_3120(class_2960 id, String playerName) {
        return new class_1046();
    }

    public static class_2960 method_3124(String playerName) {
        return new class_2960("skins/" + com.google.common.hash.Hashing.sha1().hashUnencodedChars(playerName.toLowerCase(java.util.Locale.ROOT)));
    }
}
