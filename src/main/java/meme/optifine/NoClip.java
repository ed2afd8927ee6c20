package meme.optifine;

public class NoClip extends Module {
    public NoClip() {
        super("", "", Category.RENDER);
    }
}
