// Stand-in for the game's part of a start: runs the client, then fires one arrow a shot.
package net.minecraft;

import java.util.Arrays;

public class Game {
    public static void start(boolean client, String[] args) {
        if (client) {
            new class_310().method_1514();
        }
        for (int i = 1; i + 6 < args.length; i += 7) {
            double[] v = Arrays.stream(args, i + 1, i + 7).mapToDouble(Double::parseDouble).toArray();
            class_1937 world = new class_1937();
            world.set(new class_2338(0, 0, 0), state(args[i]));
            class_1665 arrow = new class_1665(new class_1299<>(), world);
            arrow.box = new class_238(v[0] - 0.25, v[1], v[2] - 0.25, v[0] + 0.25, v[1] + 0.5, v[2] + 0.25);
            arrow.velocity = new class_243(v[3], v[4], v[5]);
            arrow.method_5773();
            System.out.println(args[i] + " " + arrow.method_20802());
        }
    }

    private static class_2680 state(String block) {
        return switch (block) {
            case "fire" -> new class_2680(new class_4770(), null);
            case "lava" -> fluid(class_3612.field_15908, 1);
            case "flowing_lava" -> fluid(class_3612.field_15907, 0.5);
            case "water" -> fluid(class_3612.WATER, 1);
            default -> throw new IllegalArgumentException("unknown block " + block);
        };
    }

    private static class_2680 fluid(class_3611 fluid, double height) {
        return new class_2680(new class_2404(), new class_3610(fluid, height));
    }
}
