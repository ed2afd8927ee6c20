package meme.optifine;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class AltManager {
    private final List<Alt> entries = new ArrayList<>();
    private final List<SortableEntry> extraEntries = new ArrayList<>();
    private final JsonFileStore altStore;
    private final ProxiesFile proxyStore;
    private String host = "";
    private int port;
    private boolean socks5;
    private boolean loaded;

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

    public List<Alt> getEntries() {
        return this.entries;
    }

    public List<SortableEntry> getExtraEntries() {
        return this.extraEntries;
    }

    public void addEntries(List<?> list) {
        for (Object o : list) {
            if (o instanceof Alt) {
                this.appendEntry((Alt) o);
            } else if (o instanceof SortableEntry) {
                this.addExtraEntry((SortableEntry) o);
            }
        }
    }

    public void appendEntry(Alt alt) {
        for (Alt other : this.entries) {
            if (other.getUsername().equalsIgnoreCase(alt.getUsername())) {
                return;
            }
        }
        this.entries.add(alt);
        this.saveAlts();
    }

    public void removeEntryAt(int index) {
        if (index >= 0 && index < this.entries.size()) {
            this.entries.remove(index);
            this.saveAlts();
        }
    }

    public void renameEntry(int index, String name) {
        if (index >= 0 && index < this.entries.size()) {
            Alt alt = this.entries.get(index);
            this.entries.set(index, new Alt(name, alt.getLogin(), alt.getPassword(), alt.isFavorite()));
            this.saveAlts();
        }
    }

    public void setEntryEnabled(int index, boolean favorite) {
        if (index >= 0 && index < this.entries.size()) {
            Alt alt = this.entries.get(index);
            this.entries.set(index, new Alt(alt.getUsername(), alt.getLogin(), alt.getPassword(), favorite));
            this.saveAlts();
        }
    }

    public void updateEntry(Alt old, String login, String password) {
        int index = this.entries.indexOf(old);
        if (index >= 0) {
            String name = password.isEmpty() || !login.equals(old.getLogin()) ? login : old.getUsername();
            this.entries.set(index, new Alt(name, login, password, old.isFavorite()));
            this.saveAlts();
        }
    }

    public boolean addExtraEntry(SortableEntry entry) {
        if (this.extraEntries.contains(entry)) {
            return false;
        }
        this.extraEntries.add(entry);
        this.saveProxies();
        return true;
    }

    public void removeExtraEntry(int index) {
        if (index >= 0 && index < this.extraEntries.size()) {
            this.extraEntries.remove(index);
            this.saveProxies();
        }
    }

    public void setExtraEntryEnabled(int index, boolean favorite) {
        if (index >= 0 && index < this.extraEntries.size()) {
            this.extraEntries.get(index).setActive(favorite);
            this.saveProxies();
        }
    }

    public void updateExtraEntry(SortableEntry old, String host, int port, boolean socks5) {
        int index = this.extraEntries.indexOf(old);
        SortableEntry entry = new SortableEntry(host, port, socks5, old.getActive());
        if (index >= 0 && (entry.equals(old) || !this.extraEntries.contains(entry))) {
            this.extraEntries.set(index, entry);
            this.saveProxies();
        }
    }

    public void setAddress(String host, int port, boolean socks5) {
        this.host = host;
        this.port = port;
        this.socks5 = socks5;
        this.loaded = true;
    }

    public void load() {
        this.host = "";
        this.loaded = false;
    }

    public boolean isLoaded() {
        return this.loaded;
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
        this.entries.sort(Comparator.comparing(alt -> !alt.isFavorite()));
        this.altStore.save(this);
    }

    private void saveProxies() {
        this.extraEntries.sort(null);
        this.proxyStore.save(this);
    }
}
