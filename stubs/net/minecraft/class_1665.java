// Stand-in for Minecraft: the arrow.
package net.minecraft;

public class class_1665 extends class_1676 {
    public class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    // One tick: the arrow moves by its velocity.
    public void method_5773() {
        box = box.method_989(velocity.field_1352, velocity.field_1351, velocity.field_1350);
    }
}
