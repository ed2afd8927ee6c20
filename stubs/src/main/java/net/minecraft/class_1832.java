// Stand-in for Minecraft's item.ToolMaterial.
package net.minecraft;

public interface class_1832 {
    float method_8027();
}
