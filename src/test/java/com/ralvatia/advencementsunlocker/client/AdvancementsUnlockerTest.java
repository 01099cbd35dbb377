package com.ralvatia.advencementsunlocker.client;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The game is the stand-in in stubs/, started as Main starts it, with the README's example world.
class AdvancementsUnlockerTest {
    private static final String WORLD = "stubs/example/world.json";
    private static final String ROW = "text \"[";
    private Minecraft minecraft;

    private Screen start(String... args) throws IOException {
        this.minecraft = Main.start(args);
        return this.minecraft.f_91080_;
    }

    // Starts the game and presses the Unlocker button.
    private void unlocker(String... args) throws IOException {
        start(args).m_6375_(340, 15, 0);
    }

    private List<String> frame(int mouseX, int mouseY) {
        GuiGraphics graphics = new GuiGraphics();
        this.minecraft.f_91080_.m_88315_(graphics, mouseX, mouseY, 0);
        return graphics.lines;
    }

    private List<String> drawn(String prefix) {
        return frame(0, 0).stream().filter(line -> line.startsWith(prefix)).toList();
    }

    private List<String> sent() {
        return this.minecraft.f_91074_.f_108617_.sentCommands;
    }

    private void click(int x, int y, int button) {
        this.minecraft.f_91080_.m_6375_(x, y, button);
    }

    private void type(String text) {
        text.chars().forEach(c -> this.minecraft.f_91080_.m_5534_((char) c, 0));
    }

    private void key(int... keyCodes) {
        for (int keyCode : keyCodes) this.minecraft.f_91080_.m_7933_(keyCode, 0, 0);
    }

    @Test
    void buttonOnTheAdvancementsScreenOpensTheUnlocker() throws IOException {
        start("--world", WORLD);
        assertEquals(List.of("fill #FF404040 337,10 to 417,30"), drawn("fill"));
        click(340, 15, 0);
        assertInstanceOf(AdvancementUnlockerScreen.class, this.minecraft.f_91080_);
        assertEquals(List.of(), drawn("text \"Unlocker\""));
    }

    @Test
    void singleplayerListsServerAdvancementsSortedWithTheDoneOnesChecked() throws IOException {
        unlocker("--world", WORLD, "--done", "minecraft:story/root");
        assertEquals(List.of("text \"[examplemod] First Gem\" #FFFFFF 48,65", "text \"[minecraft] Stone Age\" #FFFFFF 48,105",
                "text \"[minecraft] Minecraft\" #FFFFFF 48,145"), drawn(ROW));
        assertEquals(List.of("item examplemod:ruby 24,61", "item minecraft:wooden_pickaxe 24,101", "item minecraft:grass_block 24,141"), drawn("item"));
        assertEquals(List.of("blit minecraft:textures/gui/checkmark.png 32,147 to 44,159"), drawn("blit minecraft:textures/gui/checkmark"));
    }

    @Test
    void multiplayerAddsTheScannedAdvancementsOnce() throws IOException {
        unlocker("--world", WORLD, "--multiplayer", "--mod", "stubs/example/examplemod");
        assertEquals(List.of("text \"[examplemod] All Gems\" #FFFFFF 48,65", "text \"[examplemod] First Gem\" #FFFFFF 48,105",
                "text \"[minecraft] Stone Age\" #FFFFFF 48,145", "text \"[minecraft] Minecraft\" #FFFFFF 48,185"), drawn(ROW));
    }

    @Test
    void scanKeepsOnlyAdvancementFilesWithDisplay(@TempDir Path dir) throws IOException {
        String display = "{\"display\": {\"icon\": {\"item\": \"ns:gem\"}, \"title\": \"Gem\", \"description\": \"A gem\"}}";
        for (String[] file : new String[][] {{"advancements/a/b.json", display}, {"advancements/plain.json", "{\"criteria\": {}}"},
                {"advancements/broken.json", "{\"display\": "}, {"recipes/r.json", display}}) {
            Path path = dir.resolve("data/good/data/ns/" + file[0]);
            Files.createDirectories(path.getParent());
            Files.writeString(path, file[1]);
        }
        Files.createDirectories(dir.resolve("nodata"));
        new ModList(List.of(new ModFile(dir.resolve("nodata")), new ModFile(dir.resolve("data/good"))));
        List<Advancement> found = AdvancementScanner.scanLocalAdvancements();
        assertEquals(1, found.size());
        assertEquals("ns:a/b", found.get(0).m_138327_().toString());
        assertEquals("Gem", found.get(0).m_138320_().m_14977_().getString());
    }

    @Test
    void searchFiltersByTitleOrIdIgnoringCase() throws IOException {
        unlocker("--world", WORLD);
        click(30, 30, 0);
        type("AGE");
        assertEquals(List.of("text \"[minecraft] Stone Age\" #FFFFFF 48,65"), drawn(ROW));
        key(GLFW_KEY_BACKSPACE, GLFW_KEY_BACKSPACE, GLFW_KEY_BACKSPACE);
        assertEquals(3, drawn(ROW).size());
        type("Gems");
        assertEquals(List.of("text \"[examplemod] First Gem\" #FFFFFF 48,65"), drawn(ROW));
    }

    @Test
    void rowClickGrantsThenRevokesForTheTarget() throws IOException {
        unlocker("--world", WORLD);
        click(330, 30, 0);
        key(GLFW_KEY_BACKSPACE, GLFW_KEY_BACKSPACE);
        type("Alex");
        click(30, 70, 0);
        assertEquals(List.of("blit minecraft:textures/gui/checkmark.png 32,67 to 44,79"), drawn("blit minecraft:textures/gui/checkmark"));
        click(30, 70, 0);
        assertEquals(List.of(), drawn("blit minecraft:textures/gui/checkmark"));
        click(330, 30, 0);
        key(GLFW_KEY_BACKSPACE, GLFW_KEY_BACKSPACE, GLFW_KEY_BACKSPACE, GLFW_KEY_BACKSPACE);
        click(30, 110, 0);
        click(30, 150, 1);
        assertEquals(List.of("advancement grant Alex only examplemod:gems/first_gem", "advancement revoke Alex only examplemod:gems/first_gem",
                "advancement grant @s only minecraft:story/mine_stone"), sent());
    }

    @Test
    void unlockAllAndLockAllReopenTheUnlockerAndBackReturns() throws IOException {
        Screen advancements = start("--world", WORLD);
        click(340, 15, 0);
        Screen first = this.minecraft.f_91080_;
        click(330, 30, 0);
        type("x");
        click(60, 220, 0);
        assertNotSame(first, this.minecraft.f_91080_);
        click(330, 30, 0);
        key(GLFW_KEY_BACKSPACE, GLFW_KEY_BACKSPACE);
        click(280, 220, 0);
        assertInstanceOf(AdvancementUnlockerScreen.class, this.minecraft.f_91080_);
        assertEquals(List.of("advancement grant @sx everything", "advancement revoke @s everything"), sent());
        click(170, 220, 0);
        assertSame(advancements, this.minecraft.f_91080_);
    }

    @Test
    void targetBoxSuggestsSelectorsAndPlayers() throws IOException {
        unlocker("--world", WORLD, "--player", "Steve", "--player", "Alex");
        click(330, 30, 0);
        key(GLFW_KEY_BACKSPACE, GLFW_KEY_BACKSPACE);
        type("@");
        assertEquals(List.of("text \"@\" #E0E0E0 321,27", "text \"@a\" #FFFF55 321,39", "text \"@e\" #AAAAAA 321,51",
                "text \"@p\" #AAAAAA 321,63", "text \"@r\" #AAAAAA 321,75", "text \"@s\" #AAAAAA 321,87"), drawn("text \"@"));
        key(GLFW_KEY_UP, GLFW_KEY_DOWN, GLFW_KEY_DOWN, GLFW_KEY_ENTER); // Up wraps to @s, Down wraps to @a, then @e
        assertEquals(List.of("text \"@e\" #E0E0E0 321,27"), drawn("text \"@"));
        key(GLFW_KEY_BACKSPACE, GLFW_KEY_BACKSPACE);
        type("a");
        assertEquals(List.of("text \"Alex\" #FFFF55 321,15"), drawn("text \"Alex"));
        key(GLFW_KEY_TAB);
        assertEquals(List.of("text \"Alex\" #E0E0E0 321,27"), drawn("text \"Alex"));
        key(GLFW_KEY_BACKSPACE, GLFW_KEY_BACKSPACE, GLFW_KEY_BACKSPACE, GLFW_KEY_BACKSPACE);
        type("@s");
        assertEquals(List.of(), drawn("fill #CC"));
        key(GLFW_KEY_BACKSPACE);
        click(30, 30, 0);
        assertEquals(List.of(), drawn("fill #CC"));
        key(GLFW_KEY_TAB);
        assertEquals(List.of("text \"@\" #E0E0E0 321,27"), drawn("text \"@"));
    }

    @Test
    void tooltipShowsAfterHoveringHalfASecond() throws Exception {
        unlocker("--world", WORLD);
        frame(30, 70);
        assertFalse(frame(30, 70).stream().anyMatch(line -> line.startsWith("tooltip")));
        Thread.sleep(600);
        assertTrue(frame(30, 70).contains("tooltip \"First Gem\" | \"Find a ruby\" | \"examplemod:gems/first_gem\" 30,70"));
    }
}
