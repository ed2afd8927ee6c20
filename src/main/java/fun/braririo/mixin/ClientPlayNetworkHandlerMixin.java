package fun.braririo.mixin;

import meme.optifine.ListenerRegistry;
import meme.optifine.PacketSink;

import net.minecraft.class_2535;
import net.minecraft.class_2561;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2604;
import net.minecraft.class_2606;
import net.minecraft.class_2610;
import net.minecraft.class_2612;
import net.minecraft.class_2613;
import net.minecraft.class_2616;
import net.minecraft.class_2617;
import net.minecraft.class_2620;
import net.minecraft.class_2622;
import net.minecraft.class_2623;
import net.minecraft.class_2626;
import net.minecraft.class_2629;
import net.minecraft.class_2632;
import net.minecraft.class_2635;
import net.minecraft.class_2637;
import net.minecraft.class_2639;
import net.minecraft.class_2641;
import net.minecraft.class_2644;
import net.minecraft.class_2645;
import net.minecraft.class_2648;
import net.minecraft.class_2649;
import net.minecraft.class_2651;
import net.minecraft.class_2653;
import net.minecraft.class_2656;
import net.minecraft.class_2658;
import net.minecraft.class_2660;
import net.minecraft.class_2661;
import net.minecraft.class_2663;
import net.minecraft.class_2664;
import net.minecraft.class_2666;
import net.minecraft.class_2668;
import net.minecraft.class_2670;
import net.minecraft.class_2672;
import net.minecraft.class_2673;
import net.minecraft.class_2675;
import net.minecraft.class_2676;
import net.minecraft.class_2678;
import net.minecraft.class_2683;
import net.minecraft.class_2684;
import net.minecraft.class_2692;
import net.minecraft.class_2693;
import net.minecraft.class_2695;
import net.minecraft.class_2696;
import net.minecraft.class_2698;
import net.minecraft.class_2703;
import net.minecraft.class_2707;
import net.minecraft.class_2708;
import net.minecraft.class_2713;
import net.minecraft.class_2716;
import net.minecraft.class_2718;
import net.minecraft.class_2720;
import net.minecraft.class_2724;
import net.minecraft.class_2726;
import net.minecraft.class_2729;
import net.minecraft.class_2730;
import net.minecraft.class_2734;
import net.minecraft.class_2735;
import net.minecraft.class_2736;
import net.minecraft.class_2739;
import net.minecraft.class_2740;
import net.minecraft.class_2743;
import net.minecraft.class_2744;
import net.minecraft.class_2748;
import net.minecraft.class_2749;
import net.minecraft.class_2751;
import net.minecraft.class_2752;
import net.minecraft.class_2755;
import net.minecraft.class_2757;
import net.minecraft.class_2759;
import net.minecraft.class_2761;
import net.minecraft.class_2762;
import net.minecraft.class_2765;
import net.minecraft.class_2767;
import net.minecraft.class_2770;
import net.minecraft.class_2772;
import net.minecraft.class_2774;
import net.minecraft.class_2775;
import net.minecraft.class_2777;
import net.minecraft.class_2779;
import net.minecraft.class_2781;
import net.minecraft.class_2783;
import net.minecraft.class_2788;
import net.minecraft.class_2790;
import net.minecraft.class_3895;
import net.minecraft.class_3943;
import net.minecraft.class_3944;
import net.minecraft.class_4273;
import net.minecraft.class_4282;
import net.minecraft.class_4463;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_634.class)
public class ClientPlayNetworkHandlerMixin implements class_2602 {

    @Final @Shadow private class_2535 field_3689;

    @Shadow public class_2535 method_2872() {return null;}

    @Shadow public void method_10839(class_2561 reason) {}


    @Overwrite
    public void method_2883(class_2596<?> packet) {
        PacketSink.PacketDispatch packetDispatch = new PacketSink.PacketDispatch(packet);
        ListenerRegistry.post(packetDispatch);
        if (packetDispatch.isCancelled()) return;
        this.field_3689.method_10743(packetDispatch.getPacket());
    }

    @Shadow public void method_11112(class_2604 packet) {}
    @Shadow public void method_11091(class_2606 packet) {}
    @Shadow public void method_11138(class_2610 packet) {}
    @Shadow public void method_11144(class_2751 packet) {}

    @Shadow public void method_11114(class_2612 packet) {}
    @Shadow public void method_11097(class_2613 packet) {}
    @Shadow public void method_11160(class_2616 packet) {}
    @Shadow public void method_11129(class_2617 packet) {}
    @Shadow public void method_11115(class_2713 packet) {}
    @Shadow public void method_11116(class_2620 packet) {}
    @Shadow public void method_11108(class_2693 packet) {}
    @Shadow public void method_11094(class_2622 packet) {}
    @Shadow public void method_11158(class_2623 packet) {}
    @Shadow public void method_11136(class_2626 packet) {}
    @Shadow public void method_11121(class_2635 packet) {}
    @Shadow public void method_11100(class_2637 packet) {}
    @Shadow public void method_11088(class_2683 packet) {}
    @Shadow public void method_11123(class_2644 packet) {}
    @Shadow public void method_11102(class_2645 packet) {}
    @Shadow public void method_11153(class_2649 packet) {}
    @Shadow public void method_11089(class_2648 packet) {}
    @Shadow public void method_11131(class_2651 packet) {}
    @Shadow public void method_11109(class_2653 packet) {}
    @Shadow public void method_11152(class_2658 packet) {}
    @Shadow public void method_11083(class_2661 packet) {}
    @Shadow public void method_11148(class_2663 packet) {}

    @Shadow public void method_11110(class_2740 packet) {}
    @Shadow public void method_11080(class_2752 packet) {}

    @Shadow public void method_11124(class_2664 packet) {}
    @Shadow public void method_11085(class_2668 packet) {}
    @Shadow public void method_11147(class_2670 packet) {}
    @Shadow public void method_11128(class_2672 packet) {}
    @Shadow public void method_11107(class_2666 packet) {}
    @Shadow public void method_11098(class_2673 packet) {}
    @Shadow public void method_11120(class_2678 packet) {}
    @Shadow public void method_11155(class_2684 packet) {}

    @Shadow public void method_11157(class_2708 packet) {}
    @Shadow public void method_11077(class_2675 packet) {}
    @Shadow public void method_11154(class_2696 packet) {}


    @Shadow public void method_11113(class_2703 packet) {}
    @Shadow public void method_11095(class_2716 packet) {}
    @Shadow public void method_11119(class_2718 packet) {}

    @Shadow public void method_11117(class_2724 packet) {}
    @Shadow public void method_11139(class_2726 packet) {}
    @Shadow public void method_11135(class_2735 packet) {}
    @Shadow public void method_11159(class_2736 packet) {}
    @Shadow public void method_11093(class_2739 packet) {}
    @Shadow public void method_11132(class_2743 packet) {}
    @Shadow public void method_11151(class_2744 packet) {}
    @Shadow public void method_11101(class_2748 packet) {}
    @Shadow public void method_11122(class_2749 packet) {}
    @Shadow public void method_11099(class_2755 packet) {}
    @Shadow public void method_11118(class_2757 packet) {}
    @Shadow public void method_11142(class_2759 packet) {}
    @Shadow public void method_11079(class_2761 packet) {}
    @Shadow public void method_11146(class_2767 packet) {}
    @Shadow public void method_11125(class_2765 packet) {}
    @Shadow public void method_11104(class_2660 packet) {}
    @Shadow public void method_11150(class_2775 packet) {}
    @Shadow public void method_11086(class_2777 packet) {}
    @Shadow public void method_11149(class_2781 packet) {}
    @Shadow public void method_11084(class_2783 packet) {}
    @Shadow public void method_11126(class_2790 packet) {}
    @Shadow public void method_11133(class_2698 packet) {}
    @Shadow public void method_11140(class_2632 packet) {}
    @Shadow public void method_11111(class_2734 packet) {}
    @Shadow public void method_11096(class_2730 packet) {}
    @Shadow public void method_11103(class_2762 packet) {}
    @Shadow public void method_11105(class_2772 packet) {}
    @Shadow public void method_11141(class_2720 packet) {}
    @Shadow public void method_11078(class_2629 packet) {}
    @Shadow public void method_11087(class_2656 packet) {}
    @Shadow public void method_11134(class_2692 packet) {}
    @Shadow public void method_11130(class_2779 packet) {}
    @Shadow public void method_11161(class_2729 packet) {}
    @Shadow public void method_11090(class_2695 packet) {}
    @Shadow public void method_11145(class_2641 packet) {}
    @Shadow public void method_11082(class_2770 packet) {}
    @Shadow public void method_11081(class_2639 packet) {}
    @Shadow public void method_11106(class_2788 packet) {}
    @Shadow public void method_11092(class_2707 packet) {}
    @Shadow public void method_11127(class_2774 packet) {}
    @Shadow public void method_11143(class_2676 packet) {}
    @Shadow public void method_17186(class_3895 packet) {}
    @Shadow public void method_17587(class_3944 packet) {}
    @Shadow public void method_17586(class_3943 packet) {}

    @Shadow public void method_20203(class_4273 packet) {}
    @Shadow public void method_20320(class_4282 packet) {}
    @Shadow public void method_21707(class_4463 packet) {}

}
