// Stand-in for Minecraft 1.20.1 so the mod builds and runs here.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;

public class Minecraft {
    private static Minecraft instance;
    public final Font f_91062_ = new Font();
    public final LocalPlayer f_91074_;
    public Screen f_91080_;
    private final IntegratedServer singleplayerServer;

    // The new game becomes the running one; singleplayerServer is null in multiplayer.
    public Minecraft(LocalPlayer player, IntegratedServer singleplayerServer) {
        this.f_91074_ = player;
        this.singleplayerServer = singleplayerServer;
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    // The GUI is 427 x 240, a 1280 x 720 window at GUI scale 3.
    public void m_91152_(Screen screen) {
        this.f_91080_ = screen;
        screen.m_6575_(this, 427, 240);
    }

    public boolean m_91091_() {
        return this.singleplayerServer != null;
    }

    public IntegratedServer m_91092_() {
        return this.singleplayerServer;
    }

    public ClientPacketListener m_91403_() {
        return this.f_91074_.f_108617_;
    }
}
