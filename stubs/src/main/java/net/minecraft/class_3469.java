// Stand-in for Minecraft's stat.StatHandler.
package net.minecraft;

public class class_3469 {
}
