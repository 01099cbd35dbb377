// Stand-in for Minecraft 1.20.1 so the mod builds and runs here.
package net.minecraft.world.item;

public class ItemStack {
    private final String item;

    public ItemStack(String item) {
        this.item = item;
    }

    @Override
    public String toString() {
        return this.item;
    }
}
