// Stand-in for java-discord-rpc's club.minnced.discord.rpc.DiscordEventHandlers (callbacks; none used).
package club.minnced.discord.rpc;

public class DiscordEventHandlers {
}
