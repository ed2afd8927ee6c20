// Stand-in for java-discord-rpc's club.minnced.discord.rpc.DiscordRPC: no IPC, it keeps what it was given.
package club.minnced.discord.rpc;

public class DiscordRPC {
    public static final DiscordRPC INSTANCE = new DiscordRPC();
    public String applicationId;
    public DiscordRichPresence presence;
    public boolean running;

    public void Discord_Initialize(String applicationId, DiscordEventHandlers handlers, boolean autoRegister, String steamId) {
        this.applicationId = applicationId;
        running = true;
    }

    public void Discord_UpdatePresence(DiscordRichPresence presence) {
        this.presence = presence;
    }

    public void Discord_ClearPresence() {
        presence = null;
    }

    public void Discord_Shutdown() {
        running = false;
    }
}
