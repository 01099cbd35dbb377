// Stand-in for Forge 47 so the mod builds and runs here.
package net.minecraftforge.client.event;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;

/**
 * Not a subclass of Forge's Event here, so it has no cancel or result state.
 */
public class ScreenEvent {
    private final Screen screen;

    protected ScreenEvent(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return this.screen;
    }

    public static class Init extends ScreenEvent {
        private final Consumer<GuiEventListener> add;

        protected Init(Screen screen, Consumer<GuiEventListener> add) {
            super(screen);
            this.add = add;
        }

        /**
         * Hands the listener straight to the supplied consumer, with no removeListener or listener
         * list as in Forge.
         */
        public void addListener(GuiEventListener listener) {
            this.add.accept(listener);
        }

        // Posted after the screen's own init.
        public static class Post extends Init {
            public Post(Screen screen, Consumer<GuiEventListener> add) {
                super(screen, add);
            }
        }
    }
}
