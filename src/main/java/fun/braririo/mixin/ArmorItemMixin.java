package fun.braririo.mixin;

import meme.optifine.Toughened;

import net.minecraft.class_1738;
import net.minecraft.class_1792;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Mixin into class_1738 that exposes the shadowed float field_7877 through the Toughened
 * interface, so callers can read it by casting the item to Toughened.
 */
@Mixin(class_1738.class)
public class ArmorItemMixin extends class_1792 implements Toughened {

    @Shadow protected float field_7877;

    /**
     * Exists only to satisfy the class_1792 superclass constructor.
     */
    private ArmorItemMixin(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public float getToughness() {
        return field_7877;
    }

}
