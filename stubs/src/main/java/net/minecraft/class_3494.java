// Stand-in for Minecraft's tag.Tag.
package net.minecraft;

public interface class_3494<T> {
}
