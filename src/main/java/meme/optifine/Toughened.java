package meme.optifine;

public interface Toughened {
    float getToughness();
}
