package meme.optifine;

public enum Category {
    COMBAT, MOVEMENT, RENDER, PLAYER, MISC, HUD, BLOCKS, THIRD
}
