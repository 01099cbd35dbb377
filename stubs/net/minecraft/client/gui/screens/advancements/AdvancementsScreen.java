// Stand-in for Minecraft 1.20.1 so the mod builds and runs here.
package net.minecraft.client.gui.screens.advancements;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

// The game's advancements screen; the stand-in shows only the widgets that mods add.
public class AdvancementsScreen extends Screen {
    public AdvancementsScreen() {
        super(Component.m_237113_("Advancements"));
    }
}
