/*
 * Turns off every other enabled module on the first tick after this one is enabled, then turns
 * itself off; enabling subscribes it to tick callbacks and disabling unsubscribes it.
 */
package meme.optifine;

import fun.braririo.Client;
import fun.braririo.util.gui.Translatable;

import java.util.Iterator;

public final class PanicModule extends Module implements TickVisitor {

    public PanicModule() {
        super("", Translatable.Panic, Category.MISC);
    }

	@Override
    public void onEnable() {
        eventBus.register(TickVisitor.class, this);
    }

    @Override
    public void onDisable() {
        eventBus.unregister(TickVisitor.class, this);
    }
    
    @Override
    public void tick() {
        Iterator iterator = Client.getModules().getValues().iterator();
        while (iterator.hasNext()) {
            Module module = (Module) iterator.next();
            // Skipping itself leaves its own shutdown to the final call below.
            if (module.isEnabled() && module != this) {
				module.setEnabled(false);
			}
        }
        setEnabled(false);
    }
}
