package fun.braririo.mixin;

import fun.braririo.Client;

import java.util.concurrent.CompletableFuture;

import meme.optifine.ChestStealer;

import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1733;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_3936;
import net.minecraft.class_465;
import net.minecraft.class_495;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_495.class)
public abstract class ShulkerBoxScreenMixin extends class_465<class_1733> implements class_3936<class_1733> {

    private final int rows = 3;

    public ShulkerBoxScreenMixin(class_1733 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    private final ChestStealer chestStealer = Client.getModules().chestStealer;

    @Override
    protected void method_25426() {
        super.method_25426();
        if (!Client.isActive()) {
            return;
        }
        if (chestStealer.isEnabled()) {
            steal();
        }
    }

    private void steal() {
        runInThread(() -> shiftClickSlots(0, rows * 9));
    }

    private void runInThread(Runnable runnable) {
        new Thread(() -> {
            try {
                runnable.run();
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    private void shiftClickSlots(int start, int end) {
        for (int index = start; index < end; index++) {
            class_1735 slot = this.field_2797.field_7761.get(index);
            // The slot is read and clicked on the game thread, after the packets queued there
            // before it (the server sends the box's contents after the screen opens).
            if (CompletableFuture.supplyAsync(() -> slot.method_7677().method_7960(), field_22787).join()) {
                continue;
            }
            waitForDelay();
            if (CompletableFuture.supplyAsync(() -> {
                if (field_22787.field_1755 != this) {
                    return true;
                }
                this.method_2383(slot, slot.field_7874, 0, class_1713.field_7794);
                return false;
            }, field_22787).join()) {
                return;
            }
        }
    }

    private void waitForDelay() {
        try {
            Thread.sleep(chestStealer.randomDelay());
        } catch (final InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
