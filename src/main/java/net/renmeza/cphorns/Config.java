package net.renmeza.cphorns;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The mod's COMMON config. It holds no values yet, since nothing reads one.
 */
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    static final ForgeConfigSpec SPEC = BUILDER.build();
}
