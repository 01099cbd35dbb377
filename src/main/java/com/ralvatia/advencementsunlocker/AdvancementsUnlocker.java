package com.ralvatia.advencementsunlocker;

import net.minecraftforge.fml.common.Mod;

// The mod's entry point; ClientEvents subscribes itself to Forge's bus.
@Mod("advancementsunlocker")
public class AdvancementsUnlocker {
}
