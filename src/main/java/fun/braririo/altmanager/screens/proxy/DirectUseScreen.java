/*
 * Proxy form that applies the entered host, port and type straight to the AltManager without
 * storing an entry, with an extra Reset Proxy button that calls resetProxy. Every one of these
 * buttons returns to prevScreen.
 */
package fun.braririo.altmanager.screens.proxy;

import fun.braririo.util.gui.BetterButtonWidget;

import meme.optifine.AltManager;

import net.minecraft.class_2585;
import net.minecraft.class_310;
import net.minecraft.class_437;

public final class DirectUseScreen extends ProxyEditorScreen {
	AltManager altManager;

	public DirectUseScreen(class_437 prevScreen, AltManager altManager) {
		super(prevScreen, new class_2585("Direct Use"));
		this.altManager = altManager;
	}

	@Override
	public void method_25423(class_310 client, int width, int height) {
		super.method_25423(client, width, height);
		// Placed at y 182, the slot the base class leaves free by moving Cancel to 210 for this
		// class.
		this.method_25411(new BetterButtonWidget(width / 2 - 100, 182, 200, 20, new class_2585("Reset Proxy"),
				button -> {
					altManager.resetProxy();
					client.method_1507(prevScreen);
				}));
	}

	@Override
	protected String getDoneButtonText() {
		return "Apply";
	}

	@Override
	protected void pressDoneButton() {
		// getPort parses the field text, which tick has already checked to be a port from 1 to
		// 65535 before enabling this button.
		altManager.useProxy(getIp(), getPort(), isSocks5());
		this.field_22787.method_1507(prevScreen);
	}
}
