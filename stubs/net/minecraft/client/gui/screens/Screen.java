// Stand-in for Minecraft 1.20.1 so the mod builds and runs here.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Screen {
    public final Component f_96539_;
    public Minecraft f_96541_;
    public int f_96543_;
    public int f_96544_;
    public Font f_96547_;
    private final List<GuiEventListener> children = new ArrayList<>();
    private final List<Renderable> renderables = new ArrayList<>();
    private GuiEventListener focused;

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    public Minecraft getMinecraft() {
        return this.f_96541_;
    }

    // init(Minecraft, width, height): called by Minecraft.m_91152_.
    public void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        this.children.clear();
        this.renderables.clear();
        this.focused = null;
        this.m_7856_();
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this, this::addWidget));
    }

    protected void m_7856_() {
    }

    private void addWidget(GuiEventListener widget) {
        this.children.add(widget);
        if (widget instanceof Renderable renderable) this.renderables.add(renderable);
    }

    protected <T extends GuiEventListener & Renderable> T m_142416_(T widget) {
        this.addWidget(widget);
        return widget;
    }

    // mouseClicked: the first widget that takes the click becomes the focused one.
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (GuiEventListener child : this.children) {
            if (child.m_6375_(mouseX, mouseY, button)) {
                if (this.focused != null && this.focused != child) this.focused.m_93692_(false);
                this.focused = child;
                child.m_93692_(true);
                return true;
            }
        }
        return false;
    }

    // charTyped
    public boolean m_5534_(char character, int modifiers) {
        return this.focused != null && this.focused.m_5534_(character, modifiers);
    }

    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        return this.focused != null && this.focused.m_7933_(keyCode, scanCode, modifiers);
    }

    public void m_86600_() {
    }

    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        for (Renderable renderable : this.renderables) {
            renderable.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        }
    }
}
