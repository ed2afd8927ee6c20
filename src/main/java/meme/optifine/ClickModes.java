package meme.optifine;

public final class ClickModes {
    public enum ClickMode {
        BEFORE, AFTER
    }

    public enum Mode {
        DEFAULT, COLOR
    }
}
