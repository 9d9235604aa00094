// Stand-in for Minecraft: the fluids.
package net.minecraft;

public class class_3612 {
    // Lava.
    public static final class_3611 field_15908 = new class_3611();
    // Flowing lava.
    public static final class_3611 field_15907 = new class_3611();
    public static final class_3611 WATER = new class_3611();
}
