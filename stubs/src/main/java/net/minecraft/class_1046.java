// Stand-in for Minecraft's client.texture.PlayerSkinTexture (loads nothing).
package net.minecraft;

public class class_1046 extends class_1044 {
}
