// Stand-in for Fabric Loader's Mixin global property service: a plain map.
package net.fabricmc.loader.launch.knot;

import java.util.HashMap;
import java.util.Map;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

public class MixinGlobalPropertyKnot implements IGlobalPropertyService {
    private static final Map<String, Object> props = new HashMap<>();

    record Key(String name) implements IPropertyKey {}

    @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
    @SuppressWarnings("unchecked")
    @Override public <T> T getProperty(IPropertyKey key) { return (T) props.get(((Key) key).name); }
    @Override public void setProperty(IPropertyKey key, Object value) { props.put(((Key) key).name, value); }
    @SuppressWarnings("unchecked")
    @Override public <T> T getProperty(IPropertyKey key, T def) { return (T) props.getOrDefault(((Key) key).name, def); }
    @Override public String getPropertyString(IPropertyKey key, String def) { Object v = props.get(((Key) key).name); return v == null ? def : v.toString(); }
}
