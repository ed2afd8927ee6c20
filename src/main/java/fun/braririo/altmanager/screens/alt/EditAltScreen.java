package fun.braririo.altmanager.screens.alt;

import meme.optifine.Alt;
import meme.optifine.AltManager;

import net.minecraft.class_2585;
import net.minecraft.class_437;

public final class EditAltScreen extends AltEditorScreen {
	private final AltManager altManager;
	private final Alt alt;

	public EditAltScreen(class_437 prevScreen, AltManager altManager, Alt alt) {
		super(prevScreen, new class_2585("Edit Alt"));
		this.altManager = altManager;
		this.alt = alt;
	}

	@Override
	protected String getDefaultEmail() {
		return this.alt.getLogin().isEmpty() ? this.alt.getUsername() : this.alt.getLogin();
	}

	@Override
	protected String getDefaultPassword() {
		return this.alt.getPassword();
	}

	@Override
	protected String getDoneButtonText() {
		return "Save";
	}

	@Override
	protected void pressDoneButton() {
		this.altManager.updateAlt(this.alt, getEmail(), getPassword());
		this.field_22787.method_1507(this.prevScreen);
	}
}
