// Stand-in for Minecraft 1.20.1's RenderSystem: the stand-in draws nothing, so depth has no effect.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void disableDepthTest() {
    }

    public static void enableDepthTest() {
    }
}
