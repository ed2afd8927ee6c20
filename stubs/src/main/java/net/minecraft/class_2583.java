// Stand-in for Minecraft's text.Style.
package net.minecraft;

public class class_2583 {
    public class_2568 method_10969() { return null; }
}
