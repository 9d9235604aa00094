// Stand-in for Minecraft: the client.
package net.minecraft;

public class class_310 {
    // Runs the client; this stand-in has no game loop.
    public void method_1514() {
    }
}
