// Stand-in for Minecraft 1.20.1 so the mod builds and runs here.
package net.minecraft.server.level;

import net.minecraft.server.PlayerAdvancements;

public class ServerPlayer {
    private final PlayerAdvancements advancements;

    public ServerPlayer(PlayerAdvancements advancements) {
        this.advancements = advancements;
    }

    public PlayerAdvancements m_8960_() {
        return this.advancements;
    }
}
