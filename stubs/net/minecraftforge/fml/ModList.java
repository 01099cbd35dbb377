// Stand-in for Forge 47 so the mod builds and runs here.
package net.minecraftforge.fml;

import java.util.List;

import net.minecraftforge.forgespi.language.IModFileInfo;

public class ModList {
    private static ModList instance = new ModList(List.of());
    private final List<IModFileInfo> modFiles;

    // The new list becomes the loaded one.
    public ModList(List<IModFileInfo> modFiles) {
        this.modFiles = modFiles;
        instance = this;
    }

    public static ModList get() {
        return instance;
    }

    public List<IModFileInfo> getModFiles() {
        return this.modFiles;
    }
}
