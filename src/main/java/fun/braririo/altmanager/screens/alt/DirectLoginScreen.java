package fun.braririo.altmanager.screens.alt;

import meme.optifine.MojangSessionLogin;

import net.minecraft.class_2585;
import net.minecraft.class_437;

public final class DirectLoginScreen extends AltEditorScreen {
	public DirectLoginScreen(class_437 prevScreen) {
		super(prevScreen, new class_2585("Direct Login"));
	}

	@Override
	protected String getDoneButtonText() {
		return "Login";
	}

	@Override
	protected void pressDoneButton() {
		if (getPassword().isEmpty()) {
			MojangSessionLogin.loginOffline(getEmail());
		} else {
			this.message = MojangSessionLogin.login(getEmail(), getPassword());
			if (!this.message.isEmpty()) {
				doErrorEffect();
				return;
			}
		}
		this.field_22787.method_1507(this.prevScreen);
	}
}
