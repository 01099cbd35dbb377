// Stand-in for Minecraft 1.20.1 so the mod builds and runs here.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
    private final ResourceLocation id;
    private final DisplayInfo display;

    private Advancement(ResourceLocation id, DisplayInfo display) {
        this.id = id;
        this.display = display;
    }

    public DisplayInfo m_138320_() {
        return this.display;
    }

    public ResourceLocation m_138327_() {
        return this.id;
    }

    public static class Builder {
        private DisplayInfo display;

        public static Builder m_138353_() {
            return new Builder();
        }

        public Builder m_138358_(DisplayInfo display) {
            this.display = display;
            return this;
        }

        public Advancement m_138403_(ResourceLocation id) {
            return new Advancement(id, this.display);
        }
    }
}
