// Stand-in for Mojang's authlib (Minecraft 1.20.1), so that the mod builds and runs here.
package com.mojang.authlib;

public class GameProfile {
    private final String name;

    public GameProfile(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
