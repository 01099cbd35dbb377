// Stand-in for Minecraft 1.20.1 so the mod builds and runs here.
package net.minecraft.advancements;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class DisplayInfo {
    private final Component title;
    private final Component description;
    private final ItemStack icon;

    private DisplayInfo(Component title, Component description, ItemStack icon) {
        this.title = title;
        this.description = description;
        this.icon = icon;
    }

    public static DisplayInfo m_14981_(JsonObject json) {
        if (!json.has("icon") || !json.getAsJsonObject("icon").has("item")) {
            throw new JsonParseException("Missing icon item");
        }
        return new DisplayInfo(component(json.get("title")), component(json.get("description")),
                new ItemStack(json.getAsJsonObject("icon").get("item").getAsString()));
    }

    // A text component: a plain string, {"text": ...} or {"translate": ...}.
    private static Component component(JsonElement json) {
        if (json != null && json.isJsonPrimitive()) return Component.m_237113_(json.getAsString());
        JsonObject object = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        if (object.has("text")) return Component.m_237113_(object.get("text").getAsString());
        if (object.has("translate")) return Component.m_237115_(object.get("translate").getAsString());
        throw new JsonParseException("Not a text component: " + json);
    }

    public Component m_14977_() {
        return this.title;
    }

    public Component m_14985_() {
        return this.description;
    }

    public ItemStack m_14990_() {
        return this.icon;
    }
}
