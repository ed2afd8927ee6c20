package fun.braririo.altmanager.screens.alt;

import meme.optifine.Alt;
import meme.optifine.AltManager;

import net.minecraft.class_2585;
import net.minecraft.class_437;

public final class AddAltScreen extends AltEditorScreen {
	private final AltManager altManager;

	public AddAltScreen(class_437 prevScreen, AltManager altManager) {
		super(prevScreen, new class_2585("Add Alt"));
		this.altManager = altManager;
	}

	@Override
	protected String getDoneButtonText() {
		return "Add";
	}

	@Override
	protected void pressDoneButton() {
		this.altManager.addAlt(new Alt(getEmail(), getEmail(), getPassword(), false));
		this.field_22787.method_1507(this.prevScreen);
	}
}
