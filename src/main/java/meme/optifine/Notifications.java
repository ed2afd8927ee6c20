package meme.optifine;

// Switch read by NotificationManager (draws notifications) and SettingCommand/ValueCommand (report changed values).
public class Notifications extends Module {
    public Notifications() {
        super("", "", Category.HUD);
    }
}
