// Stand-in for Minecraft 1.20.1 so the mod builds and runs here.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private int cursor;
    private Component hint;
    private Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public void m_257771_(Component hint) {
        this.hint = hint;
    }

    // The stand-in draws no border either way.
    public void m_94182_(boolean bordered) {
    }

    public void m_94151_(Consumer<String> responder) {
        this.responder = responder;
    }

    public void m_94144_(String value) {
        this.value = value;
        this.cursor = value.length();
        this.changed();
    }

    public String m_94155_() {
        return this.value;
    }

    // The game blinks the cursor on ticks; the stand-in draws no cursor.
    public void m_94120_() {
    }

    public void m_94196_(int position) {
        this.cursor = Math.max(0, Math.min(position, this.value.length()));
    }

    private void changed() {
        if (this.responder != null) this.responder.accept(this.value);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        return this.isInside(mouseX, mouseY);
    }

    @Override
    public boolean m_5534_(char character, int modifiers) {
        if (!this.m_93696_()) return false;
        this.value = this.value.substring(0, this.cursor) + character + this.value.substring(this.cursor);
        this.cursor++;
        this.changed();
        return true;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (!this.m_93696_() || keyCode != GLFW.GLFW_KEY_BACKSPACE || this.cursor == 0) return false;
        this.value = this.value.substring(0, this.cursor - 1) + this.value.substring(this.cursor);
        this.cursor--;
        this.changed();
        return true;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        if (this.value.isEmpty() && this.hint != null) {
            guiGraphics.m_280614_(this.font, this.hint, this.x, this.y, 0x808080, true);
        } else {
            guiGraphics.m_280056_(this.font, this.value, this.x, this.y, 0xE0E0E0, true);
        }
    }
}
