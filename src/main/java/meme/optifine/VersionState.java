package meme.optifine;

public class VersionState {
    public static int protocolVersion = 754;
}
