// Stand-in for Minecraft 1.20.1 so the mod builds and runs here.
package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.client.multiplayer.ClientPacketListener;

public class LocalPlayer {
    public final ClientPacketListener f_108617_;
    private final UUID uuid;

    public LocalPlayer(UUID uuid, ClientPacketListener connection) {
        this.uuid = uuid;
        this.f_108617_ = connection;
    }

    public UUID m_20148_() {
        return this.uuid;
    }
}
