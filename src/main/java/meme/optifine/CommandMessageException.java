package meme.optifine;

public final class CommandMessageException extends ReportableException {
    public CommandMessageException(String message) {
        super(message);
    }

    @Override
    public void report(Command command) {
        ChatLogger.sendMessage(getMessage());
    }
}
