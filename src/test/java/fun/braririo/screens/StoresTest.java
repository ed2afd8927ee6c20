package fun.braririo.screens;

import static org.junit.jupiter.api.Assertions.*;

import fun.braririo.Client;
import fun.braririo.altmanager.screens.AltManagerScreen;
import fun.braririo.altmanager.screens.ProxyListGui;
import fun.braririo.host.TestHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import meme.optifine.Alt;
import meme.optifine.AltManager;
import meme.optifine.BindManager;
import meme.optifine.BooleanSetting;
import meme.optifine.CaseInsensitivePair;
import meme.optifine.Module;
import meme.optifine.MojangSessionLogin;
import meme.optifine.Setting;
import meme.optifine.SortableEntry;

import net.minecraft.class_4587;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.SignInServer;

class StoresTest {
    @TempDir
    Path dir;

    @Test
    void altsAndProxiesKeepTheirRulesAndSurviveARestart() throws Exception {
        AltManager list = new AltManager(dir);
        list.addAlt(new Alt("a", "a", "", false));
        list.addAlt(new Alt("b@x", "b@x", "pw", false));
        list.addAlt(new Alt("A", "A", "", false));
        assertEquals(2, list.getAlts().size());
        assertTrue(list.getAlts().get(1).isUnchecked());
        list.renameAlt(1, "Bee");
        list.setAltFavorite(1, true);
        assertEquals("Bee", list.getAlts().get(0).getUsername());
        assertTrue(list.getAlts().get(0).isFavorite());
        list.removeAlt(1);

        assertTrue(list.addProxy(new SortableEntry("h1", 1080, true, false)));
        assertTrue(list.addProxy(new SortableEntry("h2", 1081, false, false)));
        assertFalse(list.addProxy(new SortableEntry("h1", 1080, true, true)));
        list.setProxyFavorite(1, true);
        assertEquals("h2", list.getProxies().get(0).getName());
        list.updateProxy(list.getProxies().get(0), "h3", 65535, true);
        SortableEntry edited = list.getProxies().get(0);
        assertEquals("h3", edited.getName());
        assertEquals(65535, edited.getPriority());
        assertTrue(edited.getActive());
        list.removeProxy(1);

        assertEquals("", list.getHost());
        list.useProxy("h3", 65535, true);
        assertTrue(list.isUsingProxy());
        list.resetProxy();
        assertFalse(list.isUsingProxy());
        assertEquals("", list.getHost());

        AltManager again = new AltManager(dir);
        assertEquals(List.of("Bee"), again.getAlts().stream().map(Alt::getUsername).collect(Collectors.toList()));
        assertTrue(again.getAlts().get(0).isFavorite());
        assertEquals("h3", again.getProxies().get(0).getName());
        assertTrue(again.getProxies().get(0).getActive());

        Files.writeString(dir.resolve("alts.json"), "not base64 !");
        assertTrue(new AltManager(dir).getAlts().isEmpty());
        assertEquals("not base64 !", Files.readString(dir.resolve("alts.json")), "an unreadable file is kept");
    }

    @Test
    void bindsSkipBadEntriesAndSurviveARestartAndProfiles() throws Exception {
        Files.writeString(dir.resolve("binds.json"), "{\"key.keyboard.r\":\".a\",\"NONE\":\".b\",\"key.keyboard.g\":\".c\"}");
        BindManager binds = new BindManager(dir);
        assertEquals(List.of("key.keyboard.g", "key.keyboard.r"), binds.getEntries().stream().map(CaseInsensitivePair::getKey).collect(Collectors.toList()));
        binds.addEntry("key.keyboard.r", ".d");
        binds.removeEntry("key.keyboard.g");
        binds.saveBinds("pvp.json");
        binds.addEntry("key.keyboard.x", ".e");
        assertThrows(java.io.IOException.class, () -> binds.saveBinds("../escape.json"));

        BindManager again = new BindManager(dir);
        assertEquals(2, again.getEntries().size());
        assertEquals(".d", again.getEntries().get(0).getValue());
        assertEquals(List.of(dir.resolve("binds").resolve("pvp.json")), again.getBindFiles());
        again.loadBinds("pvp.json");
        assertEquals(1, again.getEntries().size());
        assertEquals(1, new BindManager(dir).getEntries().size());
    }

    @Test
    void loginOfflineAndPremiumAgainstTheStandIn() {
        TestHost.run(Login.class);
    }

    @Test
    void generateStoresTheFastestNewProxyFromTheListPage() {
        TestHost.run(Generate.class);
    }

    @Test
    void connectingGoesThroughTheActiveProxy() {
        TestHost.run(Proxy.class);
    }

    @Test
    void configsRestorePrivateAndEncrypted() {
        TestHost.run(Configs.class);
    }

    static SignInServer startServer() {
        try {
            return new SignInServer(0);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    public static class Login implements Runnable {
        @Override
        public void run() {
            SignInServer server = startServer();
            try {
                server.addAccount("me@mail", "secret", "RealName");
                System.setProperty("braririo.authServer", server.getAddress());
                MojangSessionLogin.loginOffline("Offline1");
                assertEquals("Offline1", Client.mc.method_1548().method_1676());
                assertFalse(MojangSessionLogin.login("me@mail", "wrong").isEmpty());
                assertEquals("Offline1", Client.mc.method_1548().method_1676());
                assertEquals("", MojangSessionLogin.login("me@mail", "secret"));
                assertEquals("RealName", Client.mc.method_1548().method_1676());
                assertEquals(Client.mc.method_1548().method_1673(), Client.defaultUIDs);
            } finally {
                server.stop();
            }
        }
    }

    public static class Generate implements Runnable {
        @Override
        public void run() {
            SignInServer server = startServer();
            try {
                server.proxyPage = SignInServer.row("10.0.0.1", 1080, 300, "SOCKS5") + SignInServer.row("10.0.0.2", 1081, 90, "SOCKS4");
                System.setProperty("braririo.proxyList", server.getAddress() + "/proxy-list");
                AltManager list = Client.getAltManager();
                list.getProxies().clear();
                AltManagerScreen screen = new AltManagerScreen(null, list);
                screen.addProxies();
                screen.addProxies();
                screen.addProxies();
                assertEquals(2, list.getProxies().size());
                assertEquals("10.0.0.2", list.getProxies().get(0).getName());
                assertFalse(list.getProxies().get(0).getEnabled());
                assertEquals("10.0.0.1", list.getProxies().get(1).getName());

                // the proxy list draws only the rows within its bounds
                List<Integer> drawn = new java.util.ArrayList<>();
                ProxyListGui rows = new ProxyListGui(Client.mc, screen, list, list.getProxies()) {
                    @Override
                    protected void renderItem(class_4587 m, int index, int x, int y, int height, int mouseX, int mouseY, float delta) {
                        drawn.add(index);
                    }
                };
                rows.top = 56;
                rows.bottom = 80;
                rows.method_25394(new class_4587(), 0, 0, 0);
                assertEquals(List.of(0), drawn);
            } finally {
                server.stop();
            }
        }
    }

    public static class Proxy implements Runnable {
        @Override
        public void run() {
            try (java.net.ServerSocket proxy = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
                proxy.setSoTimeout(5000);
                Client.getAltManager().useProxy("127.0.0.1", proxy.getLocalPort(), true);
                net.minecraft.class_2535.method_10753(java.net.InetAddress.getLoopbackAddress(), 25565, false);
                try (java.net.Socket socket = proxy.accept()) {
                    assertEquals(5, socket.getInputStream().read(), "SOCKS5 greeting");
                }
                Client.getAltManager().resetProxy();
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static class Configs implements Runnable {
        @Override
        public void run() {
            try {
                Module module = null;
                BooleanSetting setting = null;
                for (Module m : Client.getModules().getValues()) {
                    for (Setting s : m.getSettings().values()) {
                        if (setting == null && s instanceof BooleanSetting) {
                            module = m;
                            setting = (BooleanSetting) s;
                        }
                    }
                }
                boolean on = module.isEnabled(), value = setting.getValue();
                Client.config.saveConfig("stores-test.json", new String[0], false);
                module.setEnabled(!on);
                setting.setValue(!value);
                Client.config.loadConfig("stores-test.json");
                assertEquals(on, module.isEnabled());
                assertEquals(value, setting.getValue());
                // the slider pair's separator is hidden: a loaded config leaves the HUD position as it was
                assertEquals(0.5, Client.getModules().overlayElement.position.getX());
                assertTrue(Client.config.getConfigFiles().contains(Client.getDirectory().resolve("configs").resolve("stores-test.json").normalize()));

                Client.defaultUIDs = "me";
                Client.config.saveConfig("stores-private.json", new String[]{"other"}, false);
                assertThrows(IllegalAccessError.class, () -> Client.config.loadConfig("stores-private.json"));
                Client.config.saveConfig("stores-private.json", new String[]{"other", "me"}, false);
                Client.config.loadConfig("stores-private.json");

                Client.config.saveConfig("stores-encrypted.json", new String[0], true);
                assertFalse(Files.readString(Client.getDirectory().resolve("configs/stores-encrypted.json")).contains("{"));
                setting.setValue(!value);
                Client.config.loadConfig("stores-encrypted.json");
                assertEquals(value, setting.getValue());
                assertTrue(Client.config.locked);
                assertThrows(java.io.IOException.class, () -> Client.config.saveConfig("x.json", new String[0], false));
                Client.config.loadConfig("stores-test.json");
                assertFalse(Client.config.locked);
                Files.writeString(Client.getDirectory().resolve("configs/stores-cut.json"), "{\"modules\": {");
                assertThrows(meme.optifine.DecodeException.class, () -> Client.config.loadConfig("stores-cut.json"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }
}
