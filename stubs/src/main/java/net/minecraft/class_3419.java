// Stand-in for Minecraft's sound.SoundCategory.
package net.minecraft;

public enum class_3419 {
    field_15250;
}
