package meme.optifine;

import net.minecraft.class_642;

public interface ServerConnector {
    void connectToServer(class_642 serverInfo);
}
