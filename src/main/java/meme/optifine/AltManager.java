package meme.optifine;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class AltManager {
    private final List<Alt> alts = new ArrayList<>();
    private final List<SortableEntry> proxies = new ArrayList<>();
    private final JsonFileStore altStore;
    private final ProxiesFile proxyStore;
    private String host = "";
    private int port;
    private boolean socks5;
    private boolean usingProxy;

    public AltManager(Path dir) {
        try {
            Files.createDirectories(dir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.altStore = new JsonFileStore(dir.resolve("alts.json"));
        this.proxyStore = new ProxiesFile(dir.resolve("proxies.json"));
        this.altStore.reload(this);
        this.proxyStore.load(this);
    }

    public List<Alt> getAlts() {
        return this.alts;
    }

    public List<SortableEntry> getProxies() {
        return this.proxies;
    }

    public void addEntries(List<?> list) {
        for (Object o : list) {
            if (o instanceof Alt) {
                this.addAlt((Alt) o);
            } else if (o instanceof SortableEntry) {
                this.addProxy((SortableEntry) o);
            }
        }
    }

    public void addAlt(Alt alt) {
        for (Alt other : this.alts) {
            if (other.getUsername().equalsIgnoreCase(alt.getUsername())) {
                return;
            }
        }
        this.alts.add(alt);
        this.saveAlts();
    }

    public void removeAlt(int index) {
        if (index >= 0 && index < this.alts.size()) {
            this.alts.remove(index);
            this.saveAlts();
        }
    }

    public void renameAlt(int index, String name) {
        if (index >= 0 && index < this.alts.size()) {
            Alt alt = this.alts.get(index);
            this.alts.set(index, new Alt(name, alt.getLogin(), alt.getPassword(), alt.isFavorite()));
            this.saveAlts();
        }
    }

    public void setAltFavorite(int index, boolean favorite) {
        if (index >= 0 && index < this.alts.size()) {
            Alt alt = this.alts.get(index);
            this.alts.set(index, new Alt(alt.getUsername(), alt.getLogin(), alt.getPassword(), favorite));
            this.saveAlts();
        }
    }

    public void updateAlt(Alt old, String login, String password) {
        int index = this.alts.indexOf(old);
        if (index >= 0) {
            String name = password.isEmpty() || !login.equals(old.getLogin()) ? login : old.getUsername();
            this.alts.set(index, new Alt(name, login, password, old.isFavorite()));
            this.saveAlts();
        }
    }

    public boolean addProxy(SortableEntry entry) {
        if (this.proxies.contains(entry)) {
            return false;
        }
        this.proxies.add(entry);
        this.saveProxies();
        return true;
    }

    public void removeProxy(int index) {
        if (index >= 0 && index < this.proxies.size()) {
            this.proxies.remove(index);
            this.saveProxies();
        }
    }

    public void setProxyFavorite(int index, boolean favorite) {
        if (index >= 0 && index < this.proxies.size()) {
            this.proxies.get(index).setActive(favorite);
            this.saveProxies();
        }
    }

    public void updateProxy(SortableEntry old, String host, int port, boolean socks5) {
        int index = this.proxies.indexOf(old);
        SortableEntry entry = new SortableEntry(host, port, socks5, old.getActive());
        if (index >= 0 && (entry.equals(old) || !this.proxies.contains(entry))) {
            this.proxies.set(index, entry);
            this.saveProxies();
        }
    }

    public void useProxy(String host, int port, boolean socks5) {
        this.host = host;
        this.port = port;
        this.socks5 = socks5;
        this.usingProxy = true;
    }

    public void resetProxy() {
        this.host = "";
        this.usingProxy = false;
    }

    public boolean isUsingProxy() {
        return this.usingProxy;
    }

    public String getHost() {
        return this.host;
    }

    public int getPort() {
        return this.port;
    }

    public boolean isSocks5() {
        return this.socks5;
    }

    private void saveAlts() {
        this.alts.sort(Comparator.comparing(alt -> !alt.isFavorite()));
        this.altStore.save(this);
    }

    private void saveProxies() {
        this.proxies.sort(null);
        this.proxyStore.save(this);
    }
}
