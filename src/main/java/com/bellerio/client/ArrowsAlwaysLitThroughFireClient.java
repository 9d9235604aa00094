/*
 * Client-side entry point; Fabric calls onInitializeClient at client start-up, and its body does
 * nothing.
 */
package com.bellerio.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ArrowsAlwaysLitThroughFireClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
