/*
 * Builds a scrollable, searchable list of advancements and turns clicks on its rows into
 * advancement grant or revoke commands. The constructor gathers advancements once: from m_91092_
 * when m_91091_ holds and m_91092_ is present, otherwise from the connection's ClientAdvancements
 * plus a local scan by AdvancementScanner. It keeps only those with display info, drops duplicate
 * ids and sorts by id. updateFilter turns that master list into rows, and each Entry draws one
 * row, records itself in hoveredAdvancement while under the mouse, and sends a command for
 * whatever target the supplier holds at click time.
 */
package com.ralvatia.advencementsunlocker.client;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ObjectSelectionList;
import net.minecraft.client.multiplayer.ClientAdvancements;
import net.minecraft.resources.ResourceLocation;

import org.lwjgl.glfw.GLFW;

public class AdvancementListWidget extends ObjectSelectionList<AdvancementListWidget.Entry> {

    /**
     * Texture drawn over the icon of rows whose advancement is marked unlocked.
     */
    private static final ResourceLocation CHECKMARK = new ResourceLocation("minecraft", "textures/gui/checkmark.png");
    /**
     * Master list, filled and sorted once in the constructor; updateFilter reads it on every query
     * and never changes it.
     */
    private final List<Advancement> allAdvancementsList = new ArrayList<>();
    /**
     * Read at click time rather than stored as text, so edits to the target box apply to rows
     * already built.
     */
    private final Supplier<String> targetSupplier;

    /**
     * Cleared at the start of each list render and set by whichever entry draws under the mouse,
     * so after rendering it holds the hovered advancement or null; the screen reads it right after
     * to time its tooltip.
     */
    public Advancement hoveredAdvancement = null;

    public AdvancementListWidget(Minecraft minecraft, int width, int height, int y0, int y1, int itemHeight, Supplier<String> targetSupplier) {
        super(minecraft, width, height, y0, y1, itemHeight);
        this.targetSupplier = targetSupplier;
        this.m_93488_(false);
        this.m_93496_(false);

        Iterable<Advancement> allAdvancements = null;

        // Try to get Server Advancements (Integrated Server)
        if (minecraft.m_91091_() && minecraft.m_91092_() != null) {
            // m_91091_ decides this branch and the local scan below, so an integrated session
            // takes its list only from here.
            allAdvancements = minecraft.m_91092_().m_129889_().m_136028_();
        } else {
            // Try to get Client Advancements (Multiplayer)
            ClientAdvancements advManager = minecraft.m_91403_().m_105145_();
            // Either step can yield null, leaving allAdvancements null and the list filled only by
            // the local scan.
            if (advManager != null && advManager.m_104396_() != null) {
                allAdvancements = advManager.m_104396_().m_139344_();
            }
        }

        // Add advancements we found on server or client
        if (allAdvancements != null) {
            for (Advancement advancement : allAdvancements) {
                // updateFilter reads the title through m_138320_() with no null check, so only
                // advancements with display info may enter the list.
                if (advancement.m_138320_() != null) {
                    allAdvancementsList.add(advancement);
                }
            }
        }

        // Scan Local Advancements when not on an integrated server
        if (!minecraft.m_91091_()) {
            // A scanned id already in the list, say foo:story/root sent by the connection, is
            // skipped so the first copy wins; since accepted scans are added to the same list,
            // repeats within the scan are dropped too.
            List<Advancement> localScanned = AdvancementScanner.scanLocalAdvancements();
            for (Advancement scanned : localScanned) {
                // Check for duplicates by ID
                boolean alreadyExists = false;
                for (Advancement existing : allAdvancementsList) {
                    if (existing.m_138327_().equals(scanned.m_138327_())) {
                        alreadyExists = true;
                        break;
                    }
                }
                if (!alreadyExists) {
                    allAdvancementsList.add(scanned);
                }
            }
        }

        // Sort by namespace, then path
        allAdvancementsList.sort(Comparator.comparing((Advancement a) -> a.m_138327_().m_135827_())
                .thenComparing(a -> a.m_138327_().m_135815_()));

        // An empty query is contained in every title and id, so this first call turns the whole
        // sorted list into rows.
        updateFilter("");
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Reset before rows draw; without it the last hovered advancement would stay set after the
        // mouse leaves and its tooltip would keep showing.
        hoveredAdvancement = null;
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    /**
     * Each call builds a new Entry per match from the master list, so on an integrated server
     * every match also re-reads its progress in the Entry constructor.
     */
    public void updateFilter(String query) {
        this.m_93516_();
        String lowerQuery = query.toLowerCase();

        for (Advancement advancement : allAdvancementsList) {
            String title = advancement.m_138320_().m_14977_().getString().toLowerCase();
            String id = advancement.m_138327_().toString().toLowerCase();

            // Case-insensitive substring test on the title text or the full namespace:path id; the
            // query "Story" becomes "story" and matches id minecraft:story/root even if the title
            // lacks that word.
            if (title.contains(lowerQuery) || id.contains(lowerQuery)) {
                this.m_7085_(new Entry(advancement, advancement.m_138327_(), targetSupplier));
            }
        }
        
        // Scroll to top when filter changes
        this.m_93410_(0);
    }

    public class Entry extends ObjectSelectionList.Entry<Entry> {
        private final Advancement advancement;
        private final ResourceLocation id;
        private final Supplier<String> targetSupplier;
        /**
         * Read from the server only on an integrated server; elsewhere it changes only when this
         * row is clicked, so it shows what the last click sent, not confirmed progress.
         */
        private boolean isUnlocked = false;

        public Entry(Advancement advancement, ResourceLocation id, Supplier<String> targetSupplier) {
            this.advancement = advancement;
            this.id = id;
            this.targetSupplier = targetSupplier;
            
            // On an integrated server, read the local player's progress for this advancement
            Minecraft mc = Minecraft.m_91087_();
            if (mc.m_91091_() && mc.m_91092_() != null) {
                 // Looks up the server-side player matching the local player; if none is found
                 // isUnlocked stays false.
                 net.minecraft.server.level.ServerPlayer sp = mc.m_91092_().m_6846_().m_11259_(mc.f_91074_.m_20148_());
                 if (sp != null) {
                     isUnlocked = sp.m_8960_().m_135996_(advancement).m_8193_();
                 }
            }
        }

        @Override
        public void m_6311_(GuiGraphics guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean isMouseOver, float partialTick) {
            // Set before the display check, so a row without display info still reports hover.
            if (isMouseOver) {
                hoveredAdvancement = advancement;
            }

            DisplayInfo display = advancement.m_138320_();
            if (display == null) return;

            // Background for hover
            if (isMouseOver) {
                // 0x44FFFFFF is white at alpha 0x44, a light translucent highlight across the
                // whole row.
                guiGraphics.m_280509_(left, top, left + width, top + height, 0x44FFFFFF);
            }

            // Icon
            guiGraphics.m_280203_(display.m_14990_(), left + 4, top + 2);
            
            // Checkmark if unlocked
            if (isUnlocked) {
                // The 16 by 16 checkmark is placed at (left + 12, top + 8), at depth 400 and
                // scaled by 0.75, so it covers 12 by 12 pixels overlapping the icon drawn at (left
                // + 4, top + 2); depth testing is off only for the draw.
                guiGraphics.m_280168_().m_85836_();
                guiGraphics.m_280168_().m_252880_(left + 12, top + 8, 400);
                guiGraphics.m_280168_().m_85841_(0.75f, 0.75f, 1.0f);
                RenderSystem.disableDepthTest();
                guiGraphics.m_280163_(CHECKMARK, 0, 0, 0, 0, 16, 16, 16, 16);
                RenderSystem.enableDepthTest();
                guiGraphics.m_280168_().m_85849_();
            }

            // Title
            net.minecraft.network.chat.Component prefixedTitle = net.minecraft.network.chat.Component.m_237113_("[" + id.m_135827_() + "] ")
                    .m_130940_(net.minecraft.ChatFormatting.GRAY)
                    .m_7220_(display.m_14977_().m_6881_().m_130940_(net.minecraft.ChatFormatting.WHITE));
            // Drawn at left + 28, right of the icon, with a gray "[namespace] " prefix ahead of
            // the white title so equal titles from different namespaces stay distinct.
            guiGraphics.m_280614_(Minecraft.m_91087_().f_91062_, prefixedTitle, left + 28, top + 6, 0xFFFFFF, false);
        }

        @Override
        public boolean m_6375_(double mouseX, double mouseY, int button) {
            // Other buttons return false so the click passes on.
            if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT) { // Left click toggles
                String target = targetSupplier.get();
                if (target == null || target.isEmpty()) {
                    // Null or empty falls back to "@s", the same default the screen's bulk buttons
                    // use.
                    target = "@s";
                }

                if (isUnlocked) {
                    // For target @a this sends "advancement revoke @a only minecraft:story/root",
                    // then flips the flag locally without waiting for the command's result.
                    Minecraft.m_91087_().f_91074_.f_108617_.m_246623_("advancement revoke " + target + " only " + id.toString());
                    isUnlocked = false;
                } else {
                    Minecraft.m_91087_().f_91074_.f_108617_.m_246623_("advancement grant " + target + " only " + id.toString());
                    isUnlocked = true;
                }
                return true;
            }
            return false;
        }


        @Override
        public net.minecraft.network.chat.Component m_142172_() {
            return net.minecraft.network.chat.Component.m_237119_();
        }
    }
}
