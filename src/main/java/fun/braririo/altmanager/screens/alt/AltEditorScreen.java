/*
 * Builds an account form with a name-or-email field, a password field shown as asterisks, and
 * Done, Cancel and Random Name buttons, where subclasses supply the Done label and action and may
 * override the starting field values. The setup override creates the widgets and adds both text
 * fields to field_22786. The tick override enables Done only while the trimmed name is non-empty,
 * and Enter clicks Done only in that state. A subclass can call doErrorEffect to set errorTimer,
 * which the render override counts down once per frame while drawing a fading red overlay.
 */
package fun.braririo.altmanager.screens.alt;

import fun.braririo.Client;
import fun.braririo.util.gui.BetterButtonWidget;
import fun.braririo.util.gui.BetterScreen;
import fun.braririo.util.gui.BetterTextField;

import meme.optifine.ColorTheme;
import meme.optifine.NameGenerator;

import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_437;
import net.minecraft.class_4493;
import net.minecraft.class_4587;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

public abstract class AltEditorScreen extends BetterScreen {
	private BetterTextField emailBox;
	private BetterTextField passwordBox;
	private BetterButtonWidget doneButton;
	/**
	 * Drawn centered below the fields; cleared whenever a click leaves either text field focused.
	 */
	protected String message = "";
	/**
	 * Frames of red overlay still to draw; doErrorEffect sets it and each render call lowers it by
	 * one.
	 */
	private int errorTimer;

	public AltEditorScreen(class_437 prevScreen, class_2561 title) {
		super(title);
		this.prevScreen = prevScreen;
	}

	@Override
	public final void method_25426() {
		// The three buttons sit 25 px apart below the screen center, and doneButton is kept so
		// tick and Enter handling can read and click it.
		this.method_25411(
				doneButton = new BetterButtonWidget(this.field_22789 / 2 - 100, this.field_22790 / 2 + 15, 200, 20,
						new class_2585(this.getDoneButtonText()), (button) -> pressDoneButton()));
		this.method_25411(new BetterButtonWidget(this.field_22789 / 2 - 100, this.field_22790 / 2 + 40, 200, 20,
				new class_2585("Cancel"), button -> this.field_22787.method_1507(this.prevScreen)));
		this.method_25411(new BetterButtonWidget(this.field_22789 / 2 - 100, this.field_22790 / 2 + 65, 200, 20,
				new class_2585("Random Name"), button -> this.emailBox.setText(NameGenerator.generateName())));
		this.emailBox = new BetterTextField(Client.fontManager.primary(), this.field_22789 / 2 - 100,
				this.field_22790 / 2 - 52, 200, 20, new class_2585(""));
		this.emailBox.setMaxLength(48);
		this.emailBox.setSelected(true);
		// By default this comes from field_22787.method_1548().method_1676(), so the field opens
		// with that name filled in.
		this.emailBox.setText(getDefaultEmail());
		this.field_22786.add(emailBox);
		this.passwordBox = new BetterTextField(Client.fontManager.primary(), this.field_22789 / 2 - 100,
				this.field_22790 / 2 - 12, 200, 20, new class_2585(""));
		this.passwordBox.setText(getDefaultPassword());
		// Mask the password with one asterisk per character
		this.passwordBox.setRenderTextProvider((text, offset) -> {
			final StringBuilder builder = new StringBuilder();

			for (int i = 0; i < text.length(); i++) {
				builder.append("*");
			}

			return builder.toString();
		});
		this.passwordBox.setMaxLength(256);
		this.field_22786.add(passwordBox);
		// Gives the name field focus first.
		this.method_20085(emailBox);
	}

	@Override
	public final void method_25393() {
		emailBox.tick();
		passwordBox.tick();
		String email = emailBox.getText().trim();
		// Trimming keeps Done disabled for whitespace-only input: "  " trims to "" and so disables
		// it, even though getEmail later returns the untrimmed text.
		this.doneButton.field_22763 = !email.isEmpty();
	}

	protected final String getEmail() {
		return this.emailBox.getText();
	}

	protected final String getPassword() {
		return this.passwordBox.getText();
	}

	protected String getDefaultEmail() {
		return this.field_22787.method_1548().method_1676();
	}

	protected String getDefaultPassword() {
		return "";
	}

	protected abstract String getDoneButtonText();

	protected abstract void pressDoneButton();

	protected final void doErrorEffect() {
		this.errorTimer = 8;
	}

	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		// Enter presses the done button
		if (keyCode == GLFW.GLFW_KEY_ENTER && this.doneButton.field_22763)
			this.doneButton.method_25306();

		// The key always reaches super, even after Enter has clicked Done.
		return super.method_25404(keyCode, scanCode, modifiers);
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		// Clicks go to both boxes here first, so their focus state is current before method_25370
		// is checked below.
		this.emailBox.method_25402(mouseX, mouseY, button);
		this.passwordBox.method_25402(mouseX, mouseY, button);

		if (this.emailBox.method_25370() || this.passwordBox.method_25370())
			this.message = "";

		return super.method_25402(mouseX, mouseY, button);
	}

	@Override
	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
		this.method_25420(matrices);
		Client.fontManager.primary().drawString("Name or E-Mail", (float) this.field_22789 / 2 - 100, 47,
				ColorTheme.PaletteColors.getText().getRGB());
		Client.fontManager.primary().drawString("Password", (float) this.field_22789 / 2 - 100, 87,
				ColorTheme.PaletteColors.getText().getRGB());
		Client.fontManager.primary().drawCenteredString(this.message, (float) this.field_22789 / 2, 142,
				ColorTheme.PaletteColors.getText().getRGB());
		this.emailBox.method_25394(matrices, mouseX, mouseY, delta);
		this.passwordBox.method_25394(matrices, mouseX, mouseY, delta);

		// Fading red overlay after an error
		if (this.errorTimer > 0) {
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			class_4493.method_22078();
			GL11.glEnable(GL11.GL_BLEND);

			// Alpha is errorTimer/16, so after doErrorEffect it starts at 0.5 and drops by 1/16
			// per frame to 0.0625; because the count is per render call, the fade lasts eight
			// frames whatever the frame rate.
			GL11.glColor4f(1, 0, 0, errorTimer / 16F);

			GL11.glBegin(GL11.GL_QUADS);
			GL11.glVertex2d(0, 0);
			GL11.glVertex2d(field_22789, 0);
			GL11.glVertex2d(field_22789, field_22790);
			GL11.glVertex2d(0, field_22790);
			GL11.glEnd();

			// Turns texturing back on and switches blending off so later drawing is unaffected.
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			class_4493.method_22076();
			GL11.glDisable(GL11.GL_BLEND);

			this.errorTimer--;
		}

		// Super draws the buttons after the overlay, so they appear on top of the red tint.
		super.method_25394(matrices, mouseX, mouseY, delta);
	}
}
