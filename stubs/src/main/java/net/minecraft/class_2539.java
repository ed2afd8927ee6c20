// Stand-in for Minecraft's network.NetworkState: only the login state, with its wire id, which the handshake names as the next state.
package net.minecraft;

public enum class_2539 {
    field_20593(2);

    private final int field_20594;

    class_2539(int id) {
        this.field_20594 = id;
    }

    public int method_10785() {
        return field_20594;
    }
}
