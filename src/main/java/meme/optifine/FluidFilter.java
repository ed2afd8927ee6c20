package meme.optifine;

public class FluidFilter extends Module {
    public FluidFilter() {
        super("", "", Category.RENDER);
    }

    public boolean isActive() {
        return isEnabled();
    }
}
