// Stand-in for Minecraft's client.util.Session.
package net.minecraft;

public class class_320 {
    private final String field_1982;
    private final String field_1985;
    private final String field_1983;

    public class_320(String username, String uuid, String accessToken, String accountType) {
        this.field_1982 = username;
        this.field_1985 = uuid;
        this.field_1983 = accessToken;
    }

    public String method_1675() { return "token:" + field_1983 + ":" + field_1985; }
    public String method_1673() { return field_1985; }
    public String method_1676() { return field_1982; }
    public String method_1674() { return field_1983; }
}
