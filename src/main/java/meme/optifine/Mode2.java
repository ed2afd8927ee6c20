package meme.optifine;

public enum Mode2 {
    DEFAULT,
    SECOND,
    THIRD;

    public String streamUrl = System.getProperty("braririo.radio." + ordinal(), "");

    public String getDisplayName() {
        return System.getProperty("braririo.radio.name." + ordinal(), String.valueOf(ordinal() + 1));
    }
}
