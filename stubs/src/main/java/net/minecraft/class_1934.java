// Stand-in for Minecraft's world.GameMode.
package net.minecraft;

public enum class_1934 {
    field_9215, field_9220;

    public boolean method_8386() {
        return this == field_9220;
    }
}
