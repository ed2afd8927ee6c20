/*
 * Base form for entering a proxy host, port and Socks4/Socks5 type, with subclasses supplying the
 * Done label and action and optionally the starting values. The setup override builds the two text
 * fields, a type toggle button, Done and Cancel. The tick override enables Done only for a
 * non-empty host and a port from 1 to 65535. The type is stored only as the toggle button's label
 * text, which isSocks5 reads back. Enter clicks Done, and Ctrl+V fills both fields from a
 * clipboard string containing a colon.
 */
package fun.braririo.altmanager.screens.proxy;

import fun.braririo.Client;
import fun.braririo.util.gui.BetterButtonWidget;
import fun.braririo.util.gui.BetterScreen;
import fun.braririo.util.gui.BetterTextField;

import meme.optifine.ColorTheme;

import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_437;
import net.minecraft.class_4587;

import org.lwjgl.glfw.GLFW;

public abstract class ProxyEditorScreen extends BetterScreen {
	protected BetterTextField ipField;
	protected BetterTextField portField;
	/**
	 * Its label ("Socks5" or "Socks4") is the only record of the chosen type.
	 */
	private BetterButtonWidget socks5;
	private BetterButtonWidget doneButton;

	public ProxyEditorScreen(class_437 prevScreen, class_2561 title) {
		super(title);
		this.prevScreen = prevScreen;
	}

	@Override
	public final void method_25426() {
		this.field_22786
				.add(ipField = new BetterTextField(Client.fontManager.primary(), this.field_22789 / 2 - 100, 60, 200, 20,
						new class_2585("Ip")));
		this.ipField.setSelected(true);
		this.ipField.setText(getDefaultIp());
		this.field_22786
				.add(portField = new BetterTextField(Client.fontManager.primary(), this.field_22789 / 2 - 100, 98, 200, 20,
						new class_2585("Port")));
		this.portField.setText(getDefaultPort());
		this.method_20085(ipField);
		// Toggles the proxy type between Socks5 and Socks4
		this.method_25411(socks5 = new BetterButtonWidget(this.field_22789 / 2 - 100, 126, 200, 20,
				class_2561.method_30163(getDefaultType()), button -> {
					if (button.method_25369().method_10851().equals("Socks5"))
						button.method_25355(class_2561.method_30163("Socks4"));
					else
						button.method_25355(class_2561.method_30163("Socks5"));
				}));
		this.method_25411(
				doneButton = new BetterButtonWidget(this.field_22789 / 2 - 100, 154, 200, 20,
						new class_2585(this.getDoneButtonText()), (button) -> pressDoneButton()));

		// Cancel drops to y 210 for DirectUseScreen, which puts its own Reset Proxy button at 182.
		boolean isDirectUse = this instanceof DirectUseScreen;

		this.method_25411(
				new BetterButtonWidget(this.field_22789 / 2 - 100, isDirectUse ? 210 : 182, 200, 20,
				new class_2585("Cancel"), button -> this.field_22787.method_1507(prevScreen)));
	}

	@Override
	public final void method_25393() {
		ipField.tick();
		portField.tick();

		// Unlike the account screen, these are not trimmed, so a port such as " 80" fails to parse
		// and leaves Done disabled.
		String ip = ipField.getText();
		String portText = portField.getText();

		// The done button is enabled only when both fields are filled and the port parses to a
		// value from 1 to 65535.
		if (ip.isEmpty() || portText.isEmpty())
			this.doneButton.field_22763 = false;
		else {
			try {
				// For example "8080" enables Done, "0" and "70000" fail the range check, and "abc"
				// throws NumberFormatException, which the catch below handles.
				int port = Integer.parseInt(portText);

				if (port > 0 && port <= 65535) {
					this.doneButton.field_22763 = true;
				} else {
					this.doneButton.field_22763 = false;
				}
			} catch (Exception ex) {
				this.doneButton.field_22763 = false;
			}
		}
	}

	protected final String getIp() {
		return this.ipField.getText();
	}

	/**
	 * Throws if the text does not parse, so it depends on Done being enabled only after tick has
	 * accepted the port.
	 */
	protected final int getPort() {
		return Integer.parseInt(this.portField.getText());
	}

	/**
	 * Compares label text exactly, so the toggle and this check must use the same strings.
	 */
	protected boolean isSocks5() {
		return this.socks5.method_25369().method_10851().equals("Socks5");
	}

	protected String getDefaultIp() {
		return "";
	}

	protected String getDefaultPort() {
		return "";
	}

	protected String getDefaultType() {
		return "Socks5";
	}

	protected abstract String getDoneButtonText();

	protected abstract void pressDoneButton();

	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		// The modifiers must equal Ctrl alone, so Ctrl+Shift+V falls through to super.
		if (keyCode == GLFW.GLFW_KEY_ENTER && this.doneButton.field_22763)
			this.doneButton.method_25306();
		else if (keyCode == GLFW.GLFW_KEY_V && modifiers == GLFW.GLFW_MOD_CONTROL) {
			// Ctrl+V fills both fields from a "host:port" clipboard
			String clipboard = Client.mc.field_1774.method_1460();

			// Without a colon the key goes to super and its normal paste handling.
			if (!clipboard.contains(":"))
				return super.method_25404(keyCode, scanCode, modifiers);

			this.ipField.setText(clipboard.split(":", -1)[0]);
			this.portField.setText(clipboard.split(":", -1)[1]);
		} else
			return super.method_25404(keyCode, scanCode, modifiers);

		// Handled Enter and host:port pastes return true here without being passed to super.
		return true;
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		// Both fields get every click directly so they update their own focus.
		this.ipField.method_25402(mouseX, mouseY, button);
		this.portField.method_25402(mouseX, mouseY, button);
		return super.method_25402(mouseX, mouseY, button);
	}

	@Override
	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
		this.method_25420(matrices);
		Client.fontManager.primary().drawString("Ip", (float) this.field_22789 / 2 - 100, 47,
				ColorTheme.PaletteColors.getText().getRGB());
		Client.fontManager.primary().drawString("Port", (float) this.field_22789 / 2 - 100, 87,
				ColorTheme.PaletteColors.getText().getRGB());
		this.ipField.method_25394(matrices, mouseX, mouseY, delta);
		this.portField.method_25394(matrices, mouseX, mouseY, delta);
		super.method_25394(matrices, mouseX, mouseY, delta);
	}
}
