// Stand-in for Minecraft's client.gui.screen.ConnectScreen: opens a TCP connection to the server, sends the handshake (next state: login), then enters the plain world over it.
package net.minecraft;

import java.net.InetAddress;

public class class_412 extends class_437 {
    private final class_437 field_2412;
    private final class_642 entry;

    public class_412(class_437 parent, class_310 client, class_642 entry) {
        super(new class_2588("connect.connecting"));
        this.field_2412 = parent;
        this.entry = entry;
    }

    protected void method_25426() {
        class_2535 connection;
        try {
            String address = entry.field_3761;
            int i = address.lastIndexOf(':');
            int port = 25565;
            if (i > 0 && address.indexOf(':') == i) {
                port = Integer.parseInt(address.substring(i + 1).trim());
                address = address.substring(0, i);
            }
            connection = class_2535.method_10753(InetAddress.getByName(address), port, false);
            connection.method_10743(new class_2889(address, port, class_2539.field_20593));
        } catch (Exception e) {
            System.err.println("Couldn't connect to server: " + e);
            this.field_22787.method_1507(this.field_2412);
            return;
        }
        this.field_22787.method_1584(entry);
        this.field_22787.connect(connection);
    }
}
