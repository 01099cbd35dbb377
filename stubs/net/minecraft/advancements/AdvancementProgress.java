// Stand-in for Minecraft 1.20.1 so the mod builds and runs here.
package net.minecraft.advancements;

public class AdvancementProgress {
    private final boolean done;

    public AdvancementProgress(boolean done) {
        this.done = done;
    }

    public boolean m_8193_() {
        return this.done;
    }
}
