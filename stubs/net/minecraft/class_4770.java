// Stand-in for Minecraft: the fire block.
package net.minecraft;

public class class_4770 extends class_2248 {
    @Override
    public void collide(class_1676 entity) {
        if (!entity.method_5753()) {
            entity.method_5639(8);
        }
    }
}
