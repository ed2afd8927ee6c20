// Stand-in for Minecraft's server.integrated.IntegratedServer.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1132 extends MinecraftServer {
}
