// Stand-in for Minecraft 1.20.1 so the mod builds and runs here.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ClientPacketListener {
    // Each command sent to the server, in order; the server that would run them is not rebuilt.
    public final List<String> sentCommands = new ArrayList<>();
    private final Collection<PlayerInfo> onlinePlayers;
    private final ClientAdvancements advancements;

    public ClientPacketListener(Collection<PlayerInfo> onlinePlayers, ClientAdvancements advancements) {
        this.onlinePlayers = onlinePlayers;
        this.advancements = advancements;
    }

    public void m_246623_(String command) {
        this.sentCommands.add(command);
    }

    public Collection<PlayerInfo> m_105142_() {
        return this.onlinePlayers;
    }

    public ClientAdvancements m_105145_() {
        return this.advancements;
    }
}
