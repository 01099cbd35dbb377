// Stand-in for Minecraft 1.20.1 so the mod builds and runs here.
package net.minecraft;

public enum ChatFormatting {
    DARK_GRAY, ITALIC, GRAY, WHITE
}
