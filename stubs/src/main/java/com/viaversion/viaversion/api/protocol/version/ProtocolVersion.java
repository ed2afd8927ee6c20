// Stand-in for ViaVersion's ProtocolVersion: a plain list of protocol numbers and names.
package com.viaversion.viaversion.api.protocol.version;

import java.util.ArrayList;
import java.util.List;

public class ProtocolVersion {
    static final List<ProtocolVersion> VERSIONS = new ArrayList<>();
    public static final ProtocolVersion v1_8 = new ProtocolVersion(47, "1.8.x");
    public static final ProtocolVersion v1_9 = new ProtocolVersion(107, "1.9");
    public static final ProtocolVersion v1_9_1 = new ProtocolVersion(108, "1.9.1");
    public static final ProtocolVersion v1_9_2 = new ProtocolVersion(109, "1.9.2");
    public static final ProtocolVersion v1_9_3 = new ProtocolVersion(110, "1.9.3/4");
    public static final ProtocolVersion v1_10 = new ProtocolVersion(210, "1.10.x");
    public static final ProtocolVersion v1_11 = new ProtocolVersion(315, "1.11");
    public static final ProtocolVersion v1_11_1 = new ProtocolVersion(316, "1.11.1/2");
    public static final ProtocolVersion v1_12 = new ProtocolVersion(335, "1.12");
    public static final ProtocolVersion v1_12_1 = new ProtocolVersion(338, "1.12.1");
    public static final ProtocolVersion v1_12_2 = new ProtocolVersion(340, "1.12.2");
    public static final ProtocolVersion v1_13 = new ProtocolVersion(393, "1.13");
    public static final ProtocolVersion v1_13_1 = new ProtocolVersion(401, "1.13.1");
    public static final ProtocolVersion v1_13_2 = new ProtocolVersion(404, "1.13.2");
    public static final ProtocolVersion v1_14 = new ProtocolVersion(477, "1.14");
    public static final ProtocolVersion v1_14_1 = new ProtocolVersion(480, "1.14.1");
    public static final ProtocolVersion v1_14_2 = new ProtocolVersion(485, "1.14.2");
    public static final ProtocolVersion v1_14_3 = new ProtocolVersion(490, "1.14.3");
    public static final ProtocolVersion v1_14_4 = new ProtocolVersion(498, "1.14.4");
    public static final ProtocolVersion v1_15 = new ProtocolVersion(573, "1.15");
    public static final ProtocolVersion v1_15_1 = new ProtocolVersion(575, "1.15.1");
    public static final ProtocolVersion v1_15_2 = new ProtocolVersion(578, "1.15.2");
    public static final ProtocolVersion v1_16 = new ProtocolVersion(735, "1.16");
    public static final ProtocolVersion v1_16_1 = new ProtocolVersion(736, "1.16.1");
    public static final ProtocolVersion v1_16_2 = new ProtocolVersion(751, "1.16.2");
    public static final ProtocolVersion v1_16_3 = new ProtocolVersion(753, "1.16.3");
    public static final ProtocolVersion v1_16_4 = new ProtocolVersion(754, "1.16.4/5");
    public static final ProtocolVersion v1_17 = new ProtocolVersion(755, "1.17");
    public static final ProtocolVersion v1_17_1 = new ProtocolVersion(756, "1.17.1");
    public static final ProtocolVersion v1_18 = new ProtocolVersion(757, "1.18/1.18.1");
    private final int version;
    private final String name;

    private ProtocolVersion(int version, String name) {
        this.version = version;
        this.name = name;
        VERSIONS.add(this);
    }

    public static ProtocolVersion getProtocol(int version) {
        for (ProtocolVersion v : VERSIONS) {
            if (v.version == version) {
                return v;
            }
        }
        return null;
    }

    public int getVersion() {
        return version;
    }

    public String getName() {
        return name;
    }
}
