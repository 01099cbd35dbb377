// Stand-in for Minecraft 1.20.1 so the mod builds and runs here.
package net.minecraft.client.server;

import net.minecraft.server.ServerAdvancementManager;
import net.minecraft.server.players.PlayerList;

public class IntegratedServer {
    private final ServerAdvancementManager advancements;
    private final PlayerList playerList;

    /**
     * Takes the advancement manager and player list ready-made, where the game's server builds its
     * own from loaded data.
     */
    public IntegratedServer(ServerAdvancementManager advancements, PlayerList playerList) {
        this.advancements = advancements;
        this.playerList = playerList;
    }

    public ServerAdvancementManager m_129889_() {
        return this.advancements;
    }

    public PlayerList m_6846_() {
        return this.playerList;
    }
}
