// Stand-in for Minecraft 1.20.1 so the mod builds and runs here.
package net.minecraft.client.multiplayer;

import net.minecraft.advancements.AdvancementList;

public class ClientAdvancements {
    private final AdvancementList advancements;

    public ClientAdvancements(AdvancementList advancements) {
        this.advancements = advancements;
    }

    public AdvancementList m_104396_() {
        return this.advancements;
    }
}
