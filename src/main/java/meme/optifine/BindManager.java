package meme.optifine;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class BindManager {
    public static final Set<CaseInsensitivePair> defaults = new HashSet<>();
    private final List<CaseInsensitivePair> entries = new ArrayList<>();
    private final BindsFile file;
    private final Path directory;

    public BindManager(Path dir) {
        try {
            Files.createDirectories(dir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.file = new BindsFile(dir.resolve("binds.json"));
        this.directory = dir.resolve("binds").normalize();
        this.file.load(this);
    }

    public List<CaseInsensitivePair> getEntries() {
        return this.entries;
    }

    public void addEntry(String key, String commands) {
        CaseInsensitivePair entry = new CaseInsensitivePair(key, commands);
        this.entries.remove(entry);
        this.entries.add(entry);
        this.entries.sort(null);
        this.file.save(this);
    }

    public void removeEntry(String key) {
        if (this.entries.remove(new CaseInsensitivePair(key, ""))) {
            this.file.save(this);
        }
    }

    public void replaceAll(Set<CaseInsensitivePair> entries) {
        this.entries.clear();
        this.entries.addAll(entries);
        this.entries.sort(null);
    }

    public ArrayList<Path> getBindFiles() {
        return JsonHelper.listFiles(this.directory);
    }

    public void saveBinds(String name) throws IOException, DecodeException {
        this.file.writeFile(this, this.resolve(name));
    }

    public void loadBinds(String name) throws IOException, DecodeException {
        this.file.readFile(this, this.resolve(name));
        this.file.save(this);
    }

    private Path resolve(String name) throws IOException {
        return JsonHelper.resolveIn(this.directory, name);
    }
}
