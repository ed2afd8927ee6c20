package meme.optifine;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fun.braririo.Client;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.class_320;

public final class MojangSessionLogin {
    public static void loginOffline(String name) {
        String uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        setSession(new class_320(name, uuid, "0", "legacy"));
    }

    private static void setSession(class_320 session) {
        Client.getGame().setSession(session);
        Client.defaultUIDs = session.method_1673();
    }

    public static String login(String login, String password) {
        try {
            JsonObject agent = new JsonObject();
            agent.addProperty("name", "Minecraft");
            agent.addProperty("version", 1);
            JsonObject request = new JsonObject();
            request.add("agent", agent);
            request.addProperty("username", login);
            request.addProperty("password", password);

            HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("braririo.authServer", "https://authserver.mojang.com") + "/authenticate").openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            JsonObject response;
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                response = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            if (code != 200 || !response.has("selectedProfile")) {
                return response.has("errorMessage") ? response.get("errorMessage").getAsString() : "HTTP " + code;
            }
            JsonObject profile = response.getAsJsonObject("selectedProfile");
            setSession(new class_320(profile.get("name").getAsString(), profile.get("id").getAsString(),
                    response.get("accessToken").getAsString(), "mojang"));
            return "";
        } catch (Exception e) {
            return e.toString();
        }
    }
}
