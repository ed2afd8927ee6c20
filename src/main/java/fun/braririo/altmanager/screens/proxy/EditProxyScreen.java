/*
 * Edits a stored proxy entry kept as a SortableEntry, whose name holds the host, whose priority
 * holds the port and whose enabled flag holds the Socks5 choice. Saving writes the new values into
 * that entry, then also makes it the active proxy before returning.
 */
package fun.braririo.altmanager.screens.proxy;

import meme.optifine.AltManager;
import meme.optifine.SortableEntry;

import net.minecraft.class_2585;
import net.minecraft.class_437;

public final class EditProxyScreen extends ProxyEditorScreen {
	private final AltManager altManager;
	private final SortableEntry editedProxy;

	public EditProxyScreen(class_437 prevScreen, AltManager altManager, SortableEntry editedProxy) {
		super(prevScreen, new class_2585("Edit Proxy"));
		this.altManager = altManager;
		this.editedProxy = editedProxy;
	}

	@Override
	protected String getDoneButtonText() {
		return "Save";
	}

	@Override
	protected String getDefaultIp() {
		return editedProxy.getName();
	}

	@Override
	protected String getDefaultPort() {
		// Concatenating with "" turns the numeric priority into the port text, for example 1080
		// becomes "1080".
		return "" + editedProxy.getPriority();
	}

	@Override
	protected String getDefaultType() {
		if (this.editedProxy.getEnabled())
			return "Socks5";

		return "Socks4";
	}

	@Override
	protected void pressDoneButton() {
		// The entry is updated before useProxy is called with the same three values.
		altManager.updateProxy(this.editedProxy, getIp(), getPort(), isSocks5());
		altManager.useProxy(getIp(), getPort(), isSocks5());
		this.field_22787.method_1507(this.prevScreen);
	}
}
