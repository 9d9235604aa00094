// Stand-in for Minecraft: the world, holding block states by position and air elsewhere.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    private static final class_2680 AIR = new class_2680(new class_2248(), null);
    private final Map<List<Integer>, class_2680> blocks = new HashMap<>();

    public void set(class_2338 pos, class_2680 state) {
        blocks.put(key(pos), state);
    }

    // The whole world is loaded.
    public boolean method_22343(class_2338 from, class_2338 to) {
        return true;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(key(pos), AIR);
    }

    private static List<Integer> key(class_2338 pos) {
        return List.of(pos.method_10263(), pos.method_10264(), pos.method_10260());
    }
}
