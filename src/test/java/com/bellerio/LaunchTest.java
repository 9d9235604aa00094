package com.bellerio;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import org.junit.Test;

// Each start gets its own JVM, as Mixin boots once a JVM.
public class LaunchTest {
    private static String launch(String args) throws IOException {
        String[] command = ("java -cp CLASSPATH net.fabricmc.loader.Launch " + args).split(" ");
        command[2] = System.getProperty("java.class.path");
        return new String(new ProcessBuilder(command).redirectErrorStream(true).start().getInputStream().readAllBytes());
    }

    @Test
    public void serverStartLogsTheModAndAppliesArrowMixin() throws IOException {
        String out = launch("server fire -1.5 0.2 0.25 3 0 0");
        assertTrue(out, out.contains("Crossbow Carting 1.21.4+ mod loaded!"));
        assertTrue(out, out.contains("ArrowMixin from mod (unknown) to net.minecraft.class_1665"));
    }

    @Test
    public void clientStartCallsTheClientEntrypointAndAppliesExampleClientMixin() throws IOException {
        String out = launch("client");
        assertTrue(out, out.contains("mod loaded!"));
        assertTrue(out, out.contains("client entrypoint com.bellerio.client.ArrowsAlwaysLitThroughFireClient"));
        assertTrue(out, out.contains("ExampleClientMixin from mod (unknown) to net.minecraft.class_310"));
    }

    @Test
    public void arrowsSweptThroughFireOrLavaCatchFire() throws IOException {
        String out = launch("server fire -1.5 0.2 0.25 3 0 0 fire -1.5 0.9 0.25 3 0 0 lava -1.5 0.2 0.25 3 0 0"
                + " flowing_lava -2.5 0.55 0.25 6 0 0 flowing_lava -2.5 0.6 0.25 6 0 0 water -1.5 0.2 0.25 3 0 0"
                + " fire 0.5 0.2 0.5 0 0 0");
        assertTrue(out, out.endsWith("fire 160\nfire -1\nlava 160\nflowing_lava 160\nflowing_lava -1\nwater -1\nfire 160\n"));
    }
}
