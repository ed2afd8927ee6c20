// Stand-in for Minecraft's fluid.FlowableFluid (water's kind of fluid).
package net.minecraft;

public class class_3609 extends class_3611 {
}
