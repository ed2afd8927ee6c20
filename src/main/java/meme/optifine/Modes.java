package meme.optifine;

public class Modes {
    public enum WTapMode {
        REPLACE, SEND;

        public final String displayName = "";
    }
}
