/*
 * Adds a button near the top right of the advancements screen each time that screen finishes init;
 * it opens the unlocker screen with the advancements screen as parent, so Back returns there.
 */
package com.ralvatia.advencementsunlocker.client;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.advancements.AdvancementsScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "advancementsunlocker", value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        Screen screen = event.getScreen();
        // Every other screen is left unchanged.
        if (screen instanceof AdvancementsScreen) {
            int buttonWidth = 80;
            int buttonHeight = 20;
            // At a screen width of 400 the 80-pixel button starts at x 310, ending 10 pixels from
            // the right edge.
            int x = screen.f_96543_ - buttonWidth - 10; // 10px padding from right
            int y = 10; // 10px padding from top

            event.addListener(Button.m_253074_(Component.m_237115_("gui.advancementsunlocker.unlocker_button"), button -> {
                screen.getMinecraft().m_91152_(new AdvancementUnlockerScreen(screen));
            }).m_252987_(x, y, buttonWidth, buttonHeight).m_253136_());
        }
    }
}
