// Stand-in for Minecraft's text.BaseText.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_2554 implements class_5250 {
    protected final List<class_2561> siblings = new ArrayList<>();

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public String getString() {
        StringBuilder sb = new StringBuilder(method_10851());
        for (class_2561 t : siblings) sb.append(t.getString());
        return sb.toString();
    }

    public String toString() {
        return getString();
    }
}
