package fun.braririo.mixin;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.objects.ObjectIterator;

import net.minecraft.class_1297;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_638.class)
public class ClientWorldMixin {
    @Shadow @Final private Int2ObjectMap<class_1297> field_17778;

    // Removes flagged entities through the iterator, skipping null entries
    @Overwrite(aliases = "Lnet/minecraft/client/world/ClientWorld;finishRemovingEntities()V")
    public void method_2936() {
        ObjectIterator<Int2ObjectMap.Entry<class_1297>> iterator = this.field_17778.int2ObjectEntrySet().iterator();

        while(iterator.hasNext()) {
            Int2ObjectMap.Entry<class_1297> entry = iterator.next();
            if (entry != null) {
                class_1297 entity = entry.getValue();
                if (entity.field_5988) {
                    iterator.remove();
                    this.method_18117(entity);
                }
            }
        }

    }

    @Shadow
    private void method_18117(class_1297 entity) {
    }
}
