// Stand-in for Minecraft's server.MinecraftServer.
package net.minecraft.server;

public abstract class MinecraftServer {
    public boolean method_3860() {
        return false;
    }
}
