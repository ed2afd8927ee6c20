package meme.optifine;

public enum RadioStation {
    DEFAULT,
    SECOND,
    THIRD;

    public String streamUrl = System.getProperty("braririo.radio." + (ordinal() + 1), "");

    public String getDisplayName() {
        return "";
    }
}
