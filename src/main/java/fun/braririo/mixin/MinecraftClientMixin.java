package fun.braririo.mixin;

import meme.optifine.GameClientAccess;
import meme.optifine.InteractionManagerAccess;
import meme.optifine.PlayerMovementAccess;

import net.minecraft.class_1144;
import net.minecraft.class_310;
import net.minecraft.class_320;
import net.minecraft.class_636;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_310.class)
public abstract class MinecraftClientMixin implements GameClientAccess {
    @Shadow private int field_1752;
    @Shadow public class_746 field_1724;
    @Shadow @Final private class_1144 field_1727;
    @Shadow public class_636 field_1761;
    @Shadow @Mutable @Final private class_320 field_1726;

    @Override
    public void setItemUseCooldown(int itemUseCooldown) {
        this.field_1752 = itemUseCooldown;
    }

    @Override
    public int getItemUseCooldown() {
        return this.field_1752;
    }

    @Override
    public PlayerMovementAccess getPlayer() {
        return (PlayerMovementAccess) this.field_1724;
    }

    @Override
    public class_1144 getSoundManager() {
        return this.field_1727;
    }

    @Override
    public InteractionManagerAccess getInteractionManager() {
        return (InteractionManagerAccess) this.field_1761;
    }

    @Override
    public void setSession(class_320 session) {
        this.field_1726 = session;
    }
}
