// Stand-in for Minecraft's tag.FluidTags: the water tag.
package net.minecraft;

public class class_3486 {
    public static final class_3494<class_3611> field_15517 = new class_3494<>() {
    };
}
