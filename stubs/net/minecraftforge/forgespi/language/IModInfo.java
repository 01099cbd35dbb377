// Stand-in for Forge 47 so the mod builds and runs here.
package net.minecraftforge.forgespi.language;

public interface IModInfo {
    String getModId();
}
