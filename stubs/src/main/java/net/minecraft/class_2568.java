// Stand-in for Minecraft's text.HoverEvent.
package net.minecraft;

public class class_2568 {
}
