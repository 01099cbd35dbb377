// Stand-in for Minecraft 1.20.1 so the mod builds and runs here.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public interface Component {
    // The mod's language file, loaded as the game loads each mod's en_us.json.
    JsonObject LANG = JsonParser.parseReader(new InputStreamReader(
            Component.class.getResourceAsStream("/assets/advancementsunlocker/lang/en_us.json"), StandardCharsets.UTF_8)).getAsJsonObject();

    String getString();

    MutableComponent m_6881_();

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(LANG.has(key) ? LANG.get(key).getAsString() : key);
    }

    static MutableComponent m_237119_() {
        return new MutableComponent("");
    }
}
