// Stand-in for Minecraft's server.command.CommandOutput.
package net.minecraft;

public interface class_2165 {
}
