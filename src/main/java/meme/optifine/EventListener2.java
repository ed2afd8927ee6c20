package meme.optifine;

import java.util.EventListener;

/**
 * Marker interface for listeners kept by {@link ListenerRegistry}.
 */
public interface EventListener2 extends EventListener {
}
