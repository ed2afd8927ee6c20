// Stand-in for Minecraft's world.ModifiableWorld.
package net.minecraft;

public interface class_1945 {
    boolean method_22352(class_2338 pos, boolean drop);
}
