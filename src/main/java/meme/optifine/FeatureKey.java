package meme.optifine;

public enum FeatureKey {
    DEFAULT(false),
    LOGIN(false),
    SELECT(false),
    IDLE(true),
    SOUND(false),
    ALT_SOUND(false),
    PLAYER_EVENT(false),
    ALERT(false);

    public final boolean exclusive;
    public final String resourcePath = "";
    public final double volumeScale = 1.0;

    FeatureKey(boolean exclusive) {
        this.exclusive = exclusive;
    }
}
