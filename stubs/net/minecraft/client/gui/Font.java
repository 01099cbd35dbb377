// Stand-in for Minecraft 1.20.1 so the mod builds and runs here.
package net.minecraft.client.gui;

public class Font {
    // Most of the game's glyphs are 5 px wide plus 1 px of spacing.
    public int m_92895_(String text) {
        return text.length() * 6;
    }
}
