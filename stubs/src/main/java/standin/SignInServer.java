// Stand-in for the outside servers the alt manager talks to: the Mojang sign-in service
// (POST /authenticate, Yggdrasil JSON) and the web proxy-list page (GET /proxy-list).
// A plain HTTP server on loopback for runs and tests; point the client at it with
// -Dbraririo.authServer=<address> and -Dbraririo.proxyList=<address>/proxy-list.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class SignInServer {
    private final HttpServer server;
    private final Map<String, String[]> accounts = new ConcurrentHashMap<>();
    public volatile String proxyPage = row("127.0.0.1", 1080, 120, "SOCKS5") + row("127.0.0.1", 1081, 80, "SOCKS4");

    public SignInServer(int port) throws IOException {
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext("/authenticate", this::authenticate);
        this.server.createContext("/proxy-list", exchange -> this.reply(exchange, 200, "text/html",
                "<html><body><div class=\"table_block\"><table><tbody>" + this.proxyPage + "</tbody></table></div></body></html>"));
        this.server.start();
    }

    public static String row(String host, int port, int ms, String type) {
        return "<tr><td>" + host + "</td><td>" + port + "</td><td>-</td><td>" + ms + " ms</td><td>" + type + "</td></tr>";
    }

    public void addAccount(String email, String password, String name) {
        this.accounts.put(email, new String[]{password, name});
    }

    public String getAddress() {
        return "http://127.0.0.1:" + this.server.getAddress().getPort();
    }

    public void stop() {
        this.server.stop(0);
    }

    private void authenticate(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        String[] account = this.accounts.get(request.get("username").getAsString());
        JsonObject response = new JsonObject();
        if (account == null || !account[0].equals(request.get("password").getAsString())) {
            response.addProperty("error", "ForbiddenOperationException");
            response.addProperty("errorMessage", "Invalid credentials. Invalid username or password.");
            this.reply(exchange, 403, "application/json", response.toString());
            return;
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("name", account[1]);
        // the account's id comes from its email and password, so its name alone doesn't give it
        profile.addProperty("id", UUID.nameUUIDFromBytes((request.get("username").getAsString() + ":" + account[0]).getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""));
        response.addProperty("accessToken", UUID.randomUUID().toString().replace("-", ""));
        response.add("selectedProfile", profile);
        this.reply(exchange, 200, "application/json", response.toString());
    }

    private void reply(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // args: port [email:password:name ...]
    public static void main(String[] args) throws IOException {
        SignInServer server = new SignInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        for (int i = 1; i < args.length; i++) {
            String[] account = args[i].split(":", 3);
            server.addAccount(account[0], account[1], account[2]);
        }
        System.out.println("-Dbraririo.authServer=" + server.getAddress() + " -Dbraririo.proxyList=" + server.getAddress() + "/proxy-list");
    }
}
