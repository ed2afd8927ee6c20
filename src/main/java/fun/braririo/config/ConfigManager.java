package fun.braririo.config;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fun.braririo.Client;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Map;

import meme.optifine.DecodeException;
import meme.optifine.EncryptedJsonFile;
import meme.optifine.EntryRegistry;
import meme.optifine.JsonHelper;
import meme.optifine.Module;
import meme.optifine.RadioStation;
import meme.optifine.Setting;

public final class ConfigManager {
    public boolean locked;
    private boolean dirty;
    private final Path file;
    private final Path directory;

    public ConfigManager(Path dir) {
        this.file = dir.resolve("config.json");
        this.directory = dir.resolve("configs").normalize();
        if (Client.defaultUIDs.isEmpty()) {
            Client.defaultUIDs = Client.mc.method_1548().method_1673();
        }
        try {
            JsonElement json = JsonHelper.readJson(this.file);
            if (json.isJsonObject()) {
                this.apply(json.getAsJsonObject());
                JsonObject radio = json.getAsJsonObject().getAsJsonObject("radio");
                if (radio != null) {
                    EntryRegistry.mode = RadioStation.valueOf(radio.get("station").getAsString());
                    EntryRegistry.active = radio.get("on").getAsBoolean();
                    EntryRegistry.store.setValue(radio.get("volume").getAsDouble());
                    EntryRegistry.refresh();
                }
            }
        } catch (NoSuchFileException ignored) {
        } catch (IOException | DecodeException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void onSettingChanged() {
        this.dirty = true;
    }

    public void update() {
        if (this.dirty) {
            this.save();
        }
    }

    public void save() {
        this.dirty = false;
        if (this.locked) {
            return;
        }
        JsonObject json = toJson();
        if (EntryRegistry.mode != null) {
            JsonObject radio = new JsonObject();
            radio.addProperty("station", EntryRegistry.mode.name());
            radio.addProperty("on", EntryRegistry.active);
            radio.addProperty("volume", EntryRegistry.store.getValue());
            json.add("radio", radio);
        }
        try {
            JsonHelper.writeJson(json, this.file);
        } catch (IOException | DecodeException e) {
            e.printStackTrace();
        }
    }

    public void saveConfig(String name, String[] uids, boolean encrypt) throws IOException, DecodeException {
        if (this.locked) {
            throw new IOException(name);
        }
        JsonObject json = toJson();
        JsonArray allowed = new JsonArray();
        for (String uid : uids) {
            if (!uid.isEmpty()) {
                allowed.add(uid);
            }
        }
        if (allowed.size() > 0) {
            json.add("uids", allowed);
        }
        Path path = this.resolve(name);
        Files.createDirectories(this.directory);
        if (encrypt) {
            EncryptedJsonFile.save(json, path);
        } else {
            JsonHelper.writeJson(json, path);
        }
    }

    public void loadConfig(String name) throws IOException, DecodeException {
        Path path = this.resolve(name);
        JsonElement plain = null;
        try {
            plain = JsonHelper.readJson(path);
        } catch (DecodeException ignored) {
        }
        boolean encrypted = plain == null || !plain.isJsonObject();
        JsonElement element = encrypted ? EncryptedJsonFile.readJson(path) : plain;
        if (!element.isJsonObject()) {
            throw new DecodeException();
        }
        JsonObject json = element.getAsJsonObject();
        if (json.has("uids")) {
            ArrayList<String> uids = new ArrayList<>();
            json.getAsJsonArray("uids").forEach(uid -> uids.add(uid.getAsString()));
            if (!uids.contains(Client.defaultUIDs)) {
                throw new IllegalAccessError(name);
            }
        }
        this.locked = false;
        this.apply(json);
        this.locked = encrypted;
    }

    public ArrayList<Path> getConfigFiles() {
        return JsonHelper.listFiles(this.directory);
    }

    private Path resolve(String name) throws IOException {
        return JsonHelper.resolveIn(this.directory, name);
    }

    private static JsonObject toJson() {
        JsonObject json = new JsonObject();
        JsonObject modules = new JsonObject();
        for (Module module : Client.getModules().getValues()) {
            JsonObject object = new JsonObject();
            object.addProperty("enabled", module.isEnabled());
            JsonObject settings = new JsonObject();
            for (Map.Entry<String, Setting> entry : module.getSettings().entrySet()) {
                settings.add(entry.getKey(), entry.getValue().valueToJson());
            }
            object.add("settings", settings);
            modules.add(module.getClass().getSimpleName(), object);
        }
        json.add("modules", modules);
        return json;
    }

    private void apply(JsonObject json) {
        JsonObject modules = json.getAsJsonObject("modules");
        if (modules == null) {
            return;
        }
        for (Module module : Client.getModules().getValues()) {
            JsonObject object = modules.getAsJsonObject(module.getClass().getSimpleName());
            if (object == null) {
                continue;
            }
            JsonObject settings = object.getAsJsonObject("settings");
            for (Map.Entry<String, Setting> entry : module.getSettings().entrySet()) {
                try {
                    if (settings != null && settings.has(entry.getKey())) {
                        entry.getValue().fromJson(settings.get(entry.getKey()));
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            module.setEnabled(object.has("enabled") && object.get("enabled").getAsBoolean());
        }
    }
}
