/*
 * Finds advancement JSON files in the data folders of loaded mod files and turns each one that has
 * a "display" object into an advancement carrying only that display and an id built from its path.
 * Files that fail to read, parse or yield a valid id are skipped silently; a failed folder walk is
 * logged and the scan moves on to the next mod file. The list widget calls it outside an
 * integrated server and merges the result by id.
 */
package com.ralvatia.advencementsunlocker.client;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.IModFileInfo;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AdvancementScanner {
    private static final Logger LOGGER = LogManager.getLogger();

    public static List<Advancement> scanLocalAdvancements() {
        List<Advancement> localAdvancements = new ArrayList<>();
        LOGGER.info("Scanning local advancements...");

        // Each mod file is walked on its own, so one advancement shipped by two files appears
        // twice here; the caller drops repeats by id.
        for (IModFileInfo modFileInfo : ModList.get().getModFiles()) {
            Path rootPath = modFileInfo.getFile().findResource("data");
            if (Files.exists(rootPath)) {
                try (Stream<Path> paths = Files.walk(rootPath)) {
                    paths.forEach(path -> {
                        // Backslashes become forward slashes so the "/advancements/" and "data/"
                        // checks work with Windows separators too.
                        String pathStr = path.toString().replace('\\', '/');
                        // Any .json with an advancements folder anywhere below data qualifies.
                        if (pathStr.endsWith(".json") && pathStr.contains("/advancements/")) {
                             try (InputStreamReader reader = new InputStreamReader(Files.newInputStream(path), StandardCharsets.UTF_8)) {
                                 // Simple parsing logic
                                 JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                                 if (json.has("display")) {
                                     // Try to parse this as a minimum DisplayInfo
                                     DisplayInfo display = DisplayInfo.m_14981_(json.getAsJsonObject("display"));

                                     // Extract ID from path
                                     // data/mod_id/advancements/path.json
                                     // We need to reconstruct ResourceLocation: mod_id:path/without/extension
                                     int dataIndex = pathStr.indexOf("data/", rootPath.toString().length() - 4);
                                     // Example: ".../data/foo/advancements/story/root.json" gives
                                     // localPath "foo/advancements/story/root.json", namespace
                                     // "foo" and id foo:story/root. The search starts at the
                                     // mod file's own data folder, the end of rootPath.
                                     if (dataIndex != -1) {
                                         // 5 is the length of "data/", so localPath starts at the
                                         // namespace folder.
                                         String localPath = pathStr.substring(dataIndex + 5); // remove data/
                                         int slashIndex = localPath.indexOf('/');
                                         if (slashIndex != -1) {
                                             String namespace = localPath.substring(0, slashIndex);
                                             int advIndex = localPath.indexOf("advancements/");
                                             
                                             if (advIndex != -1) {
                                                  // 13 is the length of "advancements/"; replace
                                                  // removes every ".json" left, so story/root.json
                                                  // becomes story/root.
                                                  String idPath = localPath.substring(advIndex + 13).replace(".json", "");
                                                  // A path with characters ResourceLocation rejects
                                                  // makes this throw, and the catch below skips the
                                                  // file.
                                                  ResourceLocation id = new ResourceLocation(namespace, idPath);
                                                  
                                                  // Create a display-only advancement through the builder
                                                  Advancement dummy = Advancement.Builder.m_138353_()
                                                          .m_138358_(display)
                                                          .m_138403_(id);
                                                  
                                                  // Only display and id are set, which is enough to
                                                  // list and name it; the row's grant and revoke
                                                  // commands use only the id.
                                                  localAdvancements.add(dummy);
                                                  LOGGER.info("Found advancement: " + id);
                                             }
                                         }
                                     }
                                 }
                             } catch (Exception e) {
                                 // Skip files that cannot be parsed
                             }
                        }
                    });
                } catch (Exception e) {
                    // Ends the rest of this mod file's walk but not the scan of the remaining mod
                    // files.
                    LOGGER.error("Failed to walk path", e);
                }
            } else {
                 // Names only the first mod in the file, even when the file holds several.
                 LOGGER.info("No data folder for mod: " + modFileInfo.getMods().get(0).getModId());
            }
        }
        LOGGER.info("Scanned " + localAdvancements.size() + " local advancements.");
        return localAdvancements;
    }
}
