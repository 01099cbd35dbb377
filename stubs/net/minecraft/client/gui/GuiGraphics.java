// Stand-in for Minecraft 1.20.1 so the mod builds and runs here.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

// Each draw call becomes a readable line: what is drawn, then where.
public class GuiGraphics {
    public final List<String> lines = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() {
        return this.pose;
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        this.lines.add("blit " + texture + " " + this.pose.apply(x, y) + " to " + this.pose.apply(x + width, y + height));
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        this.lines.add(String.format("fill #%08X ", color) + this.pose.apply(x1, y1) + " to " + this.pose.apply(x2, y2));
    }

    public void m_280653_(Font font, Component text, int centerX, int y, int color) {
        this.m_280056_(font, text.getString(), centerX - font.m_92895_(text.getString()) / 2, y, color, true);
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        this.lines.add(String.format("text \"%s\" #%06X ", text, color & 0xFFFFFF) + this.pose.apply(x, y));
        return x + font.m_92895_(text);
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        return this.m_280056_(font, text.getString(), x, y, color, shadow);
    }

    public void m_280666_(Font font, List<Component> lines, int x, int y) {
        this.lines.add("tooltip " + lines.stream().map(c -> "\"" + c.getString() + "\"").collect(Collectors.joining(" | ")) + " " + this.pose.apply(x, y));
    }

    public void m_280203_(ItemStack stack, int x, int y) {
        this.lines.add("item " + stack + " " + this.pose.apply(x, y));
    }
}
