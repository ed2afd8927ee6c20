// Stand-in for Minecraft's client.network.ClientAdvancementManager.
package net.minecraft;

public class class_632 {
}
