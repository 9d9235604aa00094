// Stand-in for Minecraft: a fluid.
package net.minecraft;

public class class_3611 {
}
