// Stand-in for Minecraft 1.20.1 so the mod builds and runs here.
package net.minecraft.server.players;

import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final Map<UUID, ServerPlayer> players;

    public PlayerList(Map<UUID, ServerPlayer> players) {
        this.players = players;
    }

    public ServerPlayer m_11259_(UUID id) {
        return this.players.get(id);
    }
}
