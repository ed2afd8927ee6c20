// Stand-in for Minecraft's network.listener.ClientPlayPacketListener.
package net.minecraft;

public interface class_2602 extends class_2547 {
    void method_11097(class_2613 packet);

    void method_11102(class_2645 packet);

    void method_11153(class_2649 packet);

    void method_11133(class_2698 packet);

    void method_11157(class_2708 packet);

    void method_11146(class_2767 packet);

    void method_11149(class_2781 packet);

    void method_17587(class_3944 packet);

    void method_11132(class_2743 packet);
}
