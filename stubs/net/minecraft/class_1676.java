// Stand-in for Minecraft: a projectile, with the entity members this mod calls.
package net.minecraft;

public abstract class class_1676 {
    private final class_1937 world;
    public class_243 velocity;
    public class_238 box;
    // -1 is not burning.
    private int fireTicks = -1;

    public class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        this.world = world;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public class_238 method_5829() {
        return box;
    }

    public class_1937 method_37908() {
        return world;
    }

    public boolean method_5805() {
        return true;
    }

    // The entity collides with a block.
    public void method_5622(class_2680 state) {
    }

    public boolean method_5753() {
        return false;
    }

    public int method_20802() {
        return fireTicks;
    }

    public void method_20803(int ticks) {
        fireTicks = ticks;
    }

    // Sets the entity alight, at 20 ticks a second.
    public void method_5639(int seconds) {
        method_20803(seconds * 20);
    }
}
