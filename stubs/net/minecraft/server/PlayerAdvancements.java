// Stand-in for Minecraft 1.20.1 so the mod builds and runs here.
package net.minecraft.server;

import java.util.Set;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;

public class PlayerAdvancements {
    private final Set<ResourceLocation> done;

    public PlayerAdvancements(Set<ResourceLocation> done) {
        this.done = done;
    }

    /**
     * Builds a new progress on each call, done only if the id is in the given set, where the game
     * keeps tracked per-criterion progress.
     */
    public AdvancementProgress m_135996_(Advancement advancement) {
        return new AdvancementProgress(this.done.contains(advancement.m_138327_()));
    }
}
