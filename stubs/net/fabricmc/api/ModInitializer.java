// Stand-in for Fabric Loader's API: the main entrypoint, called on both sides.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
