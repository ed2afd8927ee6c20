// Stand-in for Minecraft's client.world.ClientWorld: an entity map, a clock, no terrain.
package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectIterator;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

public class class_638 extends class_1937 {
    private final Int2ObjectMap<class_1297> field_17778 = new Int2ObjectOpenHashMap<>();
    private final List<class_742> field_18226 = new ArrayList<>();
    private final class_5271 field_24430;

    public class_638(class_634 netHandler, class_5271 properties) {
        super(properties, true);
        this.field_24430 = properties;
    }

    public void method_8441(BooleanSupplier shouldKeepTicking) {
        ++field_24430.field_24438;
        ++field_24430.field_24439;
        for (class_1297 e : field_17778.values()) if (!(e instanceof class_746) && !e.field_5988) e.method_5773();
        method_2936();
    }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 e : field_17778.values()) if (e != except && e.method_5829().method_994(box) && predicate.test(e)) found.add(e);
        return found;
    }

    public Iterable<class_1297> method_18112() {
        return field_17778.values();
    }

    public List<class_742> method_18456() {
        return field_18226;
    }

    public class_1297 method_8469(int id) {
        return field_17778.get(id);
    }

    public void method_2942(int id, class_1297 entity) {
        method_2945(id);
        entity.method_5838(id);
        field_17778.put(id, entity);
        if (entity instanceof class_742) field_18226.add((class_742) entity);
    }

    public void method_2945(int id) {
        class_1297 entity = field_17778.remove(id);
        if (entity != null) {
            entity.field_5988 = true;
            method_18117(entity);
        }
    }

    public void method_2936() {
        ObjectIterator<Int2ObjectMap.Entry<class_1297>> it = field_17778.int2ObjectEntrySet().iterator();
        while (it.hasNext()) {
            class_1297 entity = it.next().getValue();
            if (entity.field_5988) {
                it.remove();
                method_18117(entity);
            }
        }
    }

    private void method_18117(class_1297 entity) {
        field_18226.remove(entity);
    }

    public static class class_5271 implements class_5217 {
        private long field_24438;
        private long field_24439;

        public long method_217() {
            return field_24439;
        }
    }
}
