// Stand-in for Minecraft 1.20.1 so the mod builds and runs here.
package net.minecraft.server;

import java.util.Collection;

import net.minecraft.advancements.Advancement;

public class ServerAdvancementManager {
    private final Collection<Advancement> advancements;

    public ServerAdvancementManager(Collection<Advancement> advancements) {
        this.advancements = advancements;
    }

    public Collection<Advancement> m_136028_() {
        return this.advancements;
    }
}
