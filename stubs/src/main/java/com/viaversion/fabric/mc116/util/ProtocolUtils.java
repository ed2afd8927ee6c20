// Stand-in for ViaFabric's ProtocolUtils: names a protocol number from the plain ProtocolVersion list.
package com.viaversion.fabric.mc116.util;

import com.viaversion.viaversion.api.protocol.version.ProtocolVersion;

public class ProtocolUtils {
    public static String getProtocolName(int version) {
        ProtocolVersion protocol = ProtocolVersion.getProtocol(version);
        return protocol == null ? "Unknown (" + version + ")" : protocol.getName();
    }
}
