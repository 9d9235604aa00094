// Stand-in for Minecraft: a block state, with its block and fluid state (none: null).
package net.minecraft;

public class class_2680 {
    private final class_2248 block;
    private final class_3610 fluid;

    public class_2680(class_2248 block, class_3610 fluid) {
        this.block = block;
        this.fluid = fluid;
    }

    public class_2248 method_26204() {
        return block;
    }

    public class_3610 method_26227() {
        return fluid;
    }

    // An entity collides with this state: the block handles it.
    public void method_26178(class_1937 world, class_2338 pos, class_1676 entity) {
        block.collide(entity);
    }
}
