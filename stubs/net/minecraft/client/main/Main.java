// Stand-in for the main of Minecraft 1.20.1 with Forge 47: loads the mod, builds the game from its arguments and hands it typed input.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvatia.advencementsunlocker.AdvancementsUnlocker;
import com.ralvatia.advencementsunlocker.client.ClientEvents;
import com.mojang.authlib.GameProfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementList;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.advancements.AdvancementsScreen;
import net.minecraft.client.multiplayer.ClientAdvancements;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.ServerAdvancementManager;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.forgespi.language.IModFileInfo;

public class Main {
    private static final String USAGE = "commands: render X Y | click X Y [BUTTON] | type TEXT | key CODE | tick | sleep MS";

    public static void main(String[] args) throws Exception {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        Minecraft minecraft = start(args);
        List<String> sent = minecraft.f_91074_.f_108617_.sentCommands;
        int printed = 0;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            Screen before = minecraft.f_91080_;
            String[] words = line.trim().split(" ", 2);
            String[] numbers = words.length > 1 ? words[1].trim().split(" +") : new String[0];
            try {
                switch (words[0]) {
                    case "render" -> {
                        GuiGraphics graphics = new GuiGraphics();
                        before.m_88315_(graphics, Integer.parseInt(numbers[0]), Integer.parseInt(numbers[1]), 0);
                        graphics.lines.forEach(System.out::println);
                    }
                    case "click" -> before.m_6375_(Double.parseDouble(numbers[0]), Double.parseDouble(numbers[1]),
                            numbers.length > 2 ? Integer.parseInt(numbers[2]) : 0);
                    case "type" -> words[1].chars().forEach(c -> before.m_5534_((char) c, 0));
                    case "key" -> before.m_7933_(Integer.parseInt(numbers[0]), 0, 0);
                    case "tick" -> before.m_86600_();
                    case "sleep" -> Thread.sleep(Long.parseLong(numbers[0]));
                    default -> System.out.println(USAGE);
                }
            } catch (RuntimeException e) {
                System.out.println(USAGE + " (" + e + ")");
            }
            for (; printed < sent.size(); printed++) {
                System.out.println("command: " + sent.get(printed));
            }
            if (minecraft.f_91080_ != before) {
                System.out.println("screen: " + minecraft.f_91080_.getClass().getSimpleName() + " " + minecraft.f_91080_.f_96539_.getString());
            }
        }
    }

    // Loads the mod as FML would, builds the game from the arguments and opens the advancements screen.
    public static Minecraft start(String... args) throws IOException {
        new AdvancementsUnlocker();
        MinecraftForge.EVENT_BUS.register(ClientEvents.class);

        List<Advancement> advancements = new ArrayList<>();
        Set<ResourceLocation> done = new HashSet<>();
        List<PlayerInfo> players = new ArrayList<>();
        List<IModFileInfo> modFiles = new ArrayList<>();
        boolean multiplayer = false;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--world" -> {
                    JsonObject world = JsonParser.parseString(Files.readString(Path.of(args[++i]))).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> entry : world.entrySet()) {
                        JsonObject json = entry.getValue().getAsJsonObject();
                        Advancement.Builder builder = Advancement.Builder.m_138353_();
                        if (json.has("display")) builder.m_138358_(DisplayInfo.m_14981_(json.getAsJsonObject("display")));
                        advancements.add(builder.m_138403_(id(entry.getKey())));
                    }
                }
                case "--done" -> done.add(id(args[++i]));
                case "--multiplayer" -> multiplayer = true;
                case "--mod" -> modFiles.add(new ModFile(Path.of(args[++i])));
                case "--player" -> players.add(new PlayerInfo(new GameProfile(args[++i])));
                default -> throw new IllegalArgumentException("Unknown argument " + args[i]
                        + "; use --world FILE, --done ID, --multiplayer, --mod PATH, --player NAME");
            }
        }

        new ModList(modFiles);
        UUID uuid = UUID.randomUUID();
        LocalPlayer player = new LocalPlayer(uuid, new ClientPacketListener(players, new ClientAdvancements(new AdvancementList(advancements))));
        IntegratedServer server = multiplayer ? null : new IntegratedServer(new ServerAdvancementManager(advancements),
                new PlayerList(Map.of(uuid, new ServerPlayer(new PlayerAdvancements(done)))));
        Minecraft minecraft = new Minecraft(player, server);
        minecraft.m_91152_(new AdvancementsScreen());
        return minecraft;
    }

    private static ResourceLocation id(String id) {
        String[] parts = id.split(":", 2);
        return new ResourceLocation(parts[0], parts[1]);
    }
}
