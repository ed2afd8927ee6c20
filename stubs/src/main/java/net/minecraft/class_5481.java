// Stand-in for Minecraft's text.OrderedText (holds the text it came from).
package net.minecraft;

public interface class_5481 {
    class_2561 text();
}
