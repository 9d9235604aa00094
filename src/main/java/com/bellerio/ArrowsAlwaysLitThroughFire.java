/*
 * Common Fabric entry point; its mod identifier names the shared logger, and onInitialize logs one
 * line once the mod loads.
 */
package com.bellerio;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ArrowsAlwaysLitThroughFire implements ModInitializer {

    public static final String MOD_ID = "new-arrows--crossbow-carting-1214";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("ArrowAlwaysLitThroughFire / Crossbow Carting 1.21.4+ mod loaded!");
    }
}
