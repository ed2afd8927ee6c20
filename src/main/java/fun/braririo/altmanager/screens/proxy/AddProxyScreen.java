package fun.braririo.altmanager.screens.proxy;

import meme.optifine.AltManager;
import meme.optifine.SortableEntry;

import net.minecraft.class_2585;
import net.minecraft.class_437;

public final class AddProxyScreen extends ProxyEditorScreen {
	private final AltManager altManager;

	public AddProxyScreen(class_437 prevScreen, AltManager altManager) {
		super(prevScreen, new class_2585("Add Proxy"));
		this.altManager = altManager;
	}

	@Override
	protected String getDoneButtonText() {
		return "Add";
	}

	@Override
	protected void pressDoneButton() {
		this.altManager.addProxy(new SortableEntry(getIp(), getPort(), isSocks5(), false));
		this.field_22787.method_1507(this.prevScreen);
	}
}
