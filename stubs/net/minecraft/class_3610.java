// Stand-in for Minecraft: a fluid state, with its fluid and height.
package net.minecraft;

public class class_3610 {
    private final class_3611 fluid;
    private final double height;

    public class_3610(class_3611 fluid, double height) {
        this.fluid = fluid;
        this.height = height;
    }

    public class_3611 method_15772() {
        return fluid;
    }

    // The box from the cell's floor to the fluid's height, in block units.
    public class_265 method_17776(class_1937 world, class_2338 pos) {
        return new class_265(new class_238(0, 0, 0, 1, height, 1));
    }
}
