/*
 * Slider that picks a protocol from a fixed list of 30 ViaVersion ProtocolVersion entries, 1.8
 * through 1.18. The constructor places the handle at the index of the current
 * VersionState.protocolVersion. Moving the handle rounds to the nearest entry and writes that
 * protocol to both the private version field and VersionState.protocolVersion. It then passes a
 * "Minecraft " string built from the protocol name to method_24286, and method_25346 labels the
 * slider from version.
 */
package fun.braririo.util.gui;

import com.viaversion.fabric.mc116.util.ProtocolUtils;
import com.viaversion.viaversion.api.protocol.version.ProtocolVersion;

import java.util.ArrayList;

import meme.optifine.VersionState;

import net.minecraft.class_2561;
import net.minecraft.class_310;

public class VersionSlider extends BetterSlider {
    /**
     * Ordered oldest to newest, since the slider position maps linearly onto this list.
     */
    ArrayList<ProtocolVersion> versions = new ArrayList<ProtocolVersion>();
    /**
     * Protocol whose name the label shows. It is taken from VersionState at construction and from
     * the list in method_25344.
     */
    private int version = VersionState.protocolVersion;
    public VersionSlider(int x, int y, int width, int height) {
        // Passes 0 as the value, which the end of the constructor replaces, and starts the label
        // from the current protocol name.
        super(x, y, width, height, class_2561.method_30163(ProtocolUtils.getProtocolName(VersionState.protocolVersion)), 0);
        versions.add(ProtocolVersion.v1_8);
        versions.add(ProtocolVersion.v1_9);
        versions.add(ProtocolVersion.v1_9_1);
        versions.add(ProtocolVersion.v1_9_2);
        versions.add(ProtocolVersion.v1_9_3);
        versions.add(ProtocolVersion.v1_10);
        versions.add(ProtocolVersion.v1_11);
        versions.add(ProtocolVersion.v1_11_1);
        versions.add(ProtocolVersion.v1_12);
        versions.add(ProtocolVersion.v1_12_1);
        versions.add(ProtocolVersion.v1_12_2);
        versions.add(ProtocolVersion.v1_13);
        versions.add(ProtocolVersion.v1_13_1);
        versions.add(ProtocolVersion.v1_13_2);
        versions.add(ProtocolVersion.v1_14);
        versions.add(ProtocolVersion.v1_14_1);
        versions.add(ProtocolVersion.v1_14_2);
        versions.add(ProtocolVersion.v1_14_3);
        versions.add(ProtocolVersion.v1_14_4);
        versions.add(ProtocolVersion.v1_15);
        versions.add(ProtocolVersion.v1_15_1);
        versions.add(ProtocolVersion.v1_15_2);
        versions.add(ProtocolVersion.v1_16);
        versions.add(ProtocolVersion.v1_16_1);
        versions.add(ProtocolVersion.v1_16_2);
        versions.add(ProtocolVersion.v1_16_3);
        versions.add(ProtocolVersion.v1_16_4);
        versions.add(ProtocolVersion.v1_17);
        versions.add(ProtocolVersion.v1_17_1);
        versions.add(ProtocolVersion.v1_18);
        // A protocol not in the list leaves index at the last entry, which puts the slider at 1.0.
        int index = versions.size() - 1;
        for (int i = 0; i < versions.size(); i++) {
            if (versions.get(i).getVersion() == VersionState.protocolVersion) {
                index = i;
                break;
            }
        }
        // Initial position is index / (size - 1), the scale method_25344 reads back.
        field_22753 = index / (double) (versions.size() - 1);
    }

    /**
     * The label reads version, so it follows whatever entry method_25344 last picked.
     */
    protected void method_25346() {
        method_25355(class_2561.method_30163(ProtocolUtils.getProtocolName(version)));
    }

    protected void method_25344() {
        // Maps 0..1 onto 0..size-1 by rounding, e.g. 0.5 with 30 entries gives index 15.
        int index = (int) Math.round(field_22753 * (versions.size() - 1));
        version = versions.get(index).getVersion();
        // Writing the shared static as well as the field makes the slider's choice visible through
        // VersionState.protocolVersion.
        VersionState.protocolVersion = version;
        // Ranged protocol names are narrowed to one release before use, e.g. "1.8.x" becomes
        // "1.8.9" and "1.16.4/5" becomes "1.16.5", and other names pass through unchanged.
        class_310.method_1551().method_22683().method_24286("Minecraft " + ProtocolUtils.getProtocolName(VersionState.protocolVersion).replace("1.16.4/5", "1.16.5").replace("1.11.1/2", "1.11.2").replace("1.10.x", "1.10.2").replace("1.9.3/4", "1.9.3").replace("1.8.x", "1.8.9"));
    }
}
