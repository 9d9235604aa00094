// Stand-in for Minecraft: a block.
package net.minecraft;

public class class_2248 {
    // A one-box shape, in sixteenths of a block.
    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(new class_238(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16));
    }

    // An entity collides with this block; most blocks do nothing.
    public void collide(class_1676 entity) {
    }
}
