package net.fabricmc.api;

/** Stand-in for fabric-loader's ModInitializer: a mod's "main" entrypoint. */
public interface ModInitializer {
    void onInitialize();
}
