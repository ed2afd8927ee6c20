// Stand-in for Minecraft's client.sound.SoundSystem: opens the OpenAL device and context, plays no game sounds.
package net.minecraft;

import org.lwjgl.openal.AL;
import org.lwjgl.openal.ALC;
import org.lwjgl.openal.ALC10;

public class class_1140 {
    private boolean field_5563;
    private long device;
    private long context;

    public class_1140(class_1144 loader, class_315 settings) {
    }

    public void method_4846() {
        if (field_5563) return;
        try {
            device = ALC10.alcOpenDevice((CharSequence) null);
            if (device == 0) return;
            context = ALC10.alcCreateContext(device, (int[]) null);
            ALC10.alcMakeContextCurrent(context);
            AL.createCapabilities(ALC.createCapabilities(device));
            field_5563 = true;
        } catch (Throwable t) {
            System.err.println("OpenAL unavailable: " + t);
        }
    }

    public void method_4856() {
        if (!field_5563) return;
        ALC10.alcMakeContextCurrent(0);
        ALC10.alcDestroyContext(context);
        ALC10.alcCloseDevice(device);
        field_5563 = false;
    }
}
