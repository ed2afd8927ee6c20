package meme.optifine;

public class DecodeException extends Exception {
    public DecodeException() {
    }

    public DecodeException(Throwable cause) {
        super(cause);
    }
}
