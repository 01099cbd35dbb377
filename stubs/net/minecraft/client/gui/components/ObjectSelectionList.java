// Stand-in for Minecraft 1.20.1 so the mod builds and runs here.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

// Its bounds run from the left position, y0 to y1.
public abstract class ObjectSelectionList<E extends ObjectSelectionList.Entry<E>> extends AbstractWidget {
    private final List<E> entries = new ArrayList<>();
    private final int itemHeight;
    private double scroll;

    public ObjectSelectionList(Minecraft minecraft, int width, int height, int y0, int y1, int itemHeight) {
        super(0, y0, width, y1 - y0, Component.m_237119_());
        this.itemHeight = itemHeight;
    }

    // The stand-in draws neither the background nor the top and bottom edges.
    public void m_93488_(boolean renderBackground) {
    }

    public void m_93496_(boolean renderTopAndBottom) {
    }

    public void m_93507_(int x) {
        this.x = x;
    }

    public void m_93516_() {
        this.entries.clear();
    }

    public int m_7085_(E entry) {
        this.entries.add(entry);
        return this.entries.size() - 1;
    }

    public void m_93410_(double scroll) {
        this.scroll = scroll;
    }

    private int rowTop(int index) {
        return (int) (this.y + 4 - this.scroll) + index * this.itemHeight;
    }

    // The index of the row under the point, or -1.
    private int rowAt(double mouseX, double mouseY) {
        if (!this.isInside(mouseX, mouseY)) return -1;
        int index = (int) Math.floor((mouseY - this.rowTop(0)) / this.itemHeight);
        return index >= 0 && index < this.entries.size() ? index : -1;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        int hovered = this.rowAt(mouseX, mouseY);
        for (int i = 0; i < this.entries.size(); i++) {
            int top = this.rowTop(i);
            if (top + this.itemHeight > this.y && top < this.y + this.height) {
                this.entries.get(i).m_6311_(guiGraphics, i, top, this.x, this.width, this.itemHeight - 4, mouseX, mouseY, i == hovered, partialTick);
            }
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        int index = this.rowAt(mouseX, mouseY);
        return index != -1 && this.entries.get(index).m_6375_(mouseX, mouseY, button);
    }

    public abstract static class Entry<E extends Entry<E>> {
        public abstract void m_6311_(GuiGraphics guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean isMouseOver, float partialTick);

        public boolean m_6375_(double mouseX, double mouseY, int button) {
            return false;
        }

        public abstract Component m_142172_();
    }
}
