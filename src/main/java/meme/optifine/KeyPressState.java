package meme.optifine;

public interface KeyPressState {
    boolean isActuallyPressed();
}
