package meme.optifine;

// Switch read by NotificationManager (draws notifications) and SettingCommand/ValueCommand (report changed values).
public class EntityApproach extends Module {
    public EntityApproach() {
        super("", "", Category.HUD);
    }
}
