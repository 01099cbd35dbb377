// Stand-in for Minecraft 1.20.1 so the mod builds and runs here.
package net.minecraft.advancements;

import java.util.Collection;

public class AdvancementList {
    private final Collection<Advancement> advancements;

    public AdvancementList(Collection<Advancement> advancements) {
        this.advancements = advancements;
    }

    public Iterable<Advancement> m_139344_() {
        return this.advancements;
    }
}
