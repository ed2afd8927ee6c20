// Stand-in for Minecraft's text.TranslatableText (no language files: the key is the text).
package net.minecraft;

public class class_2588 extends class_2554 {
    private final String key;

    public class_2588(String key, Object... args) {
        this.key = key;
    }

    public String method_10851() {
        return key;
    }
}
