package meme.optifine;

import java.util.ArrayList;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

public interface EntityDistanceHandler extends EventListener2 {

    void handle(class_1657 player, class_1297 target, Double distance);

    public static class EntityDistanceCalculator extends ElementCollector<EntityDistanceHandler>
    {
        class_1657 player;
        class_1297 target;
        Double distance = null;

        public EntityDistanceCalculator(class_1657 player, class_1297 target)
        {
            this.player = player;
            this.target = target;

            // distance from the camera eye to the crosshair hit point
            if (fun.braririo.Client.mc.field_1765 != null) {
                distance = fun.braririo.Client.mc.field_1765.method_17784().method_1022(fun.braririo.Client.mc.method_1560().method_5836(1.0f));
            }
        }

        @Override
        public Class<EntityDistanceHandler> getElementClass()
        {
            return EntityDistanceHandler.class;
        }

        @Override
        public void collect(ArrayList<EntityDistanceHandler> list)
        {
            for (EntityDistanceHandler handler : list) {
                handler.handle(this.player, this.target, this.distance);
            }
        }
    }
}
