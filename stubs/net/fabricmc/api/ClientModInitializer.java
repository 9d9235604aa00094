// Stand-in for Fabric Loader's API: the client entrypoint, called on the client only.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
