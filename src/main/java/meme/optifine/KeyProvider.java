package meme.optifine;

public final class KeyProvider {
    public static String getKey() {
        return "";
    }
}
