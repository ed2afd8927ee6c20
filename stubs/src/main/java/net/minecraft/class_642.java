// Stand-in for Minecraft's client.network.ServerInfo.
package net.minecraft;

public class class_642 {
    public String field_3752;
    public String field_3761;
    private final boolean field_3763;

    public class_642(String name, String address, boolean local) {
        this.field_3752 = name;
        this.field_3761 = address;
        this.field_3763 = local;
    }
}
