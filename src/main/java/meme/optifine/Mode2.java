package meme.optifine;

public enum Mode2 {
    DEFAULT,
    SECOND,
    THIRD;

    public String streamUrl = System.getProperty("braririo.radio." + (ordinal() + 1), "");

    public String getDisplayName() {
        return "";
    }
}
