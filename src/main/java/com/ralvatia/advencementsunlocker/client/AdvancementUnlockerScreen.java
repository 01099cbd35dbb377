/*
 * Hosts the unlocker: a search box that refilters the advancement list as it changes, a target box
 * with a completion popup, the list itself and three buttons. The list reads the target box
 * through a supplier on each row click, and both bulk buttons send grant or revoke "everything"
 * for that target, then replace the screen with a fresh copy so the list reloads. Rendering draws
 * the widgets, then the popup on top, then a tooltip once one row has been hovered for over 500
 * ms, which relies on the list setting hoveredAdvancement during that frame's widget pass.
 */
package com.ralvatia.advencementsunlocker.client;

import net.minecraft.Util;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import org.lwjgl.glfw.GLFW;

public class AdvancementUnlockerScreen extends Screen {

    /**
     * Shown again by Back, and handed to each fresh copy of this screen so Back still leads there
     * after a bulk action.
     */
    private final Screen parent;
    private AdvancementListWidget listWidget;
    private EditBox searchBox;
    private EditBox targetBox;
    private SuggestionPopup suggestionPopup;
    private static final ResourceLocation DIRT_BG = new ResourceLocation("minecraft", "textures/gui/options_background.png");

    public AdvancementUnlockerScreen(Screen parent) {
        super(Component.m_237115_("gui.advancementsunlocker.title"));
        this.parent = parent;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();

        // Top Row: Search Box (Left) & Target Box (Right)
        int topRowY = 25;

        // Search Box
        this.searchBox = new EditBox(this.f_96547_, 24, topRowY + 2, 81, 9, Component.m_237113_("Search"));
        this.searchBox.m_257771_(Component.m_237115_("gui.advancementsunlocker.search_hint")
                .m_130944_(net.minecraft.ChatFormatting.DARK_GRAY, net.minecraft.ChatFormatting.ITALIC));
        this.searchBox.m_94182_(false);
        // The list is built later in this method, so the null check covers any text change before
        // it exists.
        this.searchBox.m_94151_(query -> {
            if (listWidget != null) {
                listWidget.updateFilter(query);
            }
        });
        this.m_142416_(searchBox);

        // Target Box
        this.targetBox = new EditBox(this.f_96547_, this.f_96543_ - 110 + 4, topRowY + 2, 81, 9,
                Component.m_237113_("Target"));
        this.targetBox.m_257771_(Component.m_237115_("gui.advancementsunlocker.target_hint")
                .m_130944_(net.minecraft.ChatFormatting.DARK_GRAY, net.minecraft.ChatFormatting.ITALIC));
        this.targetBox.m_94182_(false);
        // Set before the responder is attached below, so the default does not open the popup.
        this.targetBox.m_94144_("@s");
        this.m_142416_(targetBox);

        // Initialize Suggestion Popup
        suggestionPopup = new SuggestionPopup(targetBox);
        targetBox.m_94151_(text -> suggestionPopup.update());

        // List
        int listWidth = this.f_96543_ - 40;
        // The list spans y 55 to height - 30 with rows 40 tall; at height 240 it is 155 tall and
        // ends at 210, above the buttons at 215.
        int listHeight = this.f_96544_ - 85;
        int listX = 20;
        int listY0 = 55;
        // The supplier is read on each row click, so rows always use the current target text.
        this.listWidget = new AdvancementListWidget(this.f_96541_, listWidth, listHeight, listY0, listY0 + listHeight, 40, () -> targetBox.m_94155_());
        this.listWidget.m_93507_(listX); // Set left side pos
        this.m_142416_(listWidget);

        // Buttons
        int buttonY = this.f_96544_ - 25;

        // Unlock All
        this.m_142416_(Button.m_253074_(Component.m_237115_("gui.advancementsunlocker.unlock_all"), button -> {
            // Empty text falls back to "@s", matching the row click default.
            String target = targetBox.m_94155_().isEmpty() ? "@s" : targetBox.m_94155_();
            this.f_96541_.f_91074_.f_108617_.m_246623_("advancement grant " + target + " everything");
            // The fresh screen rebuilds the list, and on an integrated server its rows re-read
            // progress.
            this.f_96541_.m_91152_(new AdvancementUnlockerScreen(parent));
        }).m_252987_(this.f_96543_ / 2 - 160, buttonY, 100, 20).m_253136_());

        // Back Button (Centered)
        this.m_142416_(Button.m_253074_(Component.m_237115_("gui.advancementsunlocker.back"),
                button -> this.f_96541_.m_91152_(parent))
                .m_252987_(this.f_96543_ / 2 - 50, buttonY, 100, 20).m_253136_());

        // Lock All
        this.m_142416_(Button.m_253074_(Component.m_237115_("gui.advancementsunlocker.lock_all"), button -> {
            String target = targetBox.m_94155_().isEmpty() ? "@s" : targetBox.m_94155_();
            this.f_96541_.f_91074_.f_108617_.m_246623_("advancement revoke " + target + " everything");
            // The three buttons start at width / 2 - 160, - 50 and + 60, each 100 wide with
            // 10-pixel gaps; at width 400 they sit at x 40, 150 and 260.
            this.f_96541_.m_91152_(new AdvancementUnlockerScreen(parent));
        }).m_252987_(this.f_96543_ / 2 + 60, buttonY, 100, 20).m_253136_());
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // The popup sees keys first and consumes Tab, Enter and the arrow keys only while it has
        // options and the target box has focus; other keys reach the normal handling.
        if (suggestionPopup != null && suggestionPopup.keyPressed(keyCode)) {
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public void m_86600_() {
        if (searchBox != null) searchBox.m_94120_(); // Cursor blink
        if (targetBox != null) targetBox.m_94120_();
        super.m_86600_();
    }

    /**
     * Hover state for the delayed tooltip: the advancement seen last frame and the time it was
     * first hovered.
     */
    private net.minecraft.advancements.Advancement lastHoveredAdvancement = null;
    private long hoverStartTime = 0;

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Draw dirt background
        guiGraphics.m_280163_(DIRT_BG, 0, 0, 0, 0, this.f_96543_, this.f_96544_, 32, 32);
        // Black at alpha 0xC0 darkens the 32 by 32 tiled background drawn just above.
        guiGraphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0xC0000000);

        // The list renders here and sets hoveredAdvancement, which the tooltip check below needs
        // in this frame.
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);

        // Draw Title
        guiGraphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 8, 0xFFFFFF);

        // Render Suggestion Popup ON TOP of everything
        if (suggestionPopup != null) {
            // Drawn after the widgets so it covers the list and buttons.
            suggestionPopup.render(guiGraphics);
        }

        // Tooltip logic (Delayed)
        if (listWidget != null && listWidget.hoveredAdvancement != null) {
            // Compared by reference, so moving to another row restarts the timer; a row first
            // hovered at t = 1000 shows its tooltip on the first frame after t = 1500.
            if (lastHoveredAdvancement != listWidget.hoveredAdvancement) {
                lastHoveredAdvancement = listWidget.hoveredAdvancement;
                hoverStartTime = Util.m_137550_();
            } else {
                // Show after hovering for 500ms
                if (Util.m_137550_() - hoverStartTime > 500) {
                    DisplayInfo display = listWidget.hoveredAdvancement.m_138320_();
                    if (display != null) {
                        java.util.List<Component> tooltip = new java.util.ArrayList<>();
                        // Two lines from the display info, then the id in dark gray.
                        tooltip.add(display.m_14977_());
                        tooltip.add(display.m_14985_());
                        tooltip
                                .add(Component.m_237113_(listWidget.hoveredAdvancement.m_138327_().toString())
                                        .m_130940_(net.minecraft.ChatFormatting.DARK_GRAY));
                        guiGraphics.m_280666_(this.f_96547_, tooltip, mouseX, mouseY);
                    }
                }
            }
        } else {
            // Leaving the list clears the tracked row, so hovering the same row again restarts the
            // delay.
            lastHoveredAdvancement = null;
        }
    }

    // --- Autocomplete Logic ---

    private class SuggestionPopup {
        /**
         * Current suggestions; while empty the popup neither draws nor takes keys.
         */
        private final java.util.List<String> options = new java.util.ArrayList<>();
        /**
         * Row that Tab and Enter accept; kept in range by update and wrapped by the arrow keys.
         */
        private int selectedIndex = 0;
        private final EditBox targetBox;

        public SuggestionPopup(EditBox targetBox) {
            this.targetBox = targetBox;
        }

        public void update() {
            options.clear();
            String current = targetBox.m_94155_().toLowerCase();
            if (current.isEmpty()) return;

            // Check defaults
            String[] defaults = { "@a", "@e", "@p", "@r", "@s" };
            for (String s : defaults) {
                if (s.startsWith(current)) options.add(s);
            }

            // Check players
            if (AdvancementUnlockerScreen.this.f_96541_ != null && AdvancementUnlockerScreen.this.f_96541_.m_91403_() != null) {
                for (net.minecraft.client.multiplayer.PlayerInfo info : AdvancementUnlockerScreen.this.f_96541_.m_91403_()
                        .m_105142_()) {
                    String name = info.m_105312_().getName();
                    if (name.toLowerCase().startsWith(current)) {
                        options.add(name);
                    }
                }
            }

            // Remove exact match if it's the only one (don't show suggestion if it matches
            // exactly)
            if (options.size() == 1 && options.get(0).equalsIgnoreCase(current)) {
                options.clear();
            }

            // Reset selection if it is out of range
            if (selectedIndex >= options.size()) {
                selectedIndex = 0;
            }
        }

        public void render(GuiGraphics guiGraphics) {
            if (options.isEmpty()) return;

            // Must be focused
            if (!targetBox.m_93696_()) return;

            // Width is 89 or the widest option plus 10, whichever is larger. Rows are 12 tall, so
            // three options need 36 pixels; with the box at y 27 the popup would start at -11, so
            // it goes below at y 37 instead.
            int x = targetBox.m_252754_() - 4;
            int width = 89; // Slightly wider than box

            // Calculate width
            for (String s : options) {
                int w = AdvancementUnlockerScreen.this.f_96547_.m_92895_(s) + 10;
                if (w > width) width = w;
            }

            int height = options.size() * 12;
            int y = targetBox.m_252907_() - height - 2; // Above box

            if (y < 0) y = targetBox.m_252907_() + 10; // Below if not enough space

            // Background
            guiGraphics.m_280168_().m_85836_();
            // Depth 500 is above the 400 used for row checkmarks, so the popup also covers them.
            guiGraphics.m_280168_().m_252880_(0, 0, 500); // Ensure it's on top of other GUI elements
            guiGraphics.m_280509_(x, y, x + width, y + height, 0xCC000000);

            for (int i = 0; i < options.size(); i++) {
                String s = options.get(i);
                int rowY = y + i * 12;

                // Selection highlight
                if (i == selectedIndex) {
                    // The selected row gets the same translucent white as hovered list rows, with
                    // yellow text; other rows use gray.
                    guiGraphics.m_280509_(x, rowY, x + width, rowY + 12, 0x44FFFFFF);
                    guiGraphics.m_280056_(AdvancementUnlockerScreen.this.f_96547_, s, x + 4, rowY + 2, 0xFFFF55, false);
                } else {
                    guiGraphics.m_280056_(AdvancementUnlockerScreen.this.f_96547_, s, x + 4, rowY + 2, 0xAAAAAA, false);
                }
            }
            guiGraphics.m_280168_().m_85849_();
        }

        /**
         * Tab and Enter both copy the selected option into the box, move the cursor to its end and
         * clear the options, hiding the popup until the text changes again.
         */
        public boolean keyPressed(int keyCode) {
            if (options.isEmpty() || !targetBox.m_93696_()) return false;

            if (keyCode == GLFW.GLFW_KEY_TAB) {
                String selected = options.get(selectedIndex);
                targetBox.m_94144_(selected);
                targetBox.m_94196_(selected.length()); // Move cursor to end
                options.clear();
                return true;
            } else if (keyCode == GLFW.GLFW_KEY_UP) {
                selectedIndex--;
                // Up and Down wrap; with three options, Up from row 0 goes to row 2.
                if (selectedIndex < 0) selectedIndex = options.size() - 1;
                return true;
            } else if (keyCode == GLFW.GLFW_KEY_DOWN) {
                selectedIndex++;
                if (selectedIndex >= options.size()) selectedIndex = 0;
                return true;
            } else if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER) {
                // Select the highlighted suggestion
                String selected = options.get(selectedIndex);
                targetBox.m_94144_(selected);
                targetBox.m_94196_(selected.length());
                options.clear();
                return true;
            }

            // Unhandled keys return false so the screen passes them on, including to the focused
            // box.
            return false;
        }

    }
}
