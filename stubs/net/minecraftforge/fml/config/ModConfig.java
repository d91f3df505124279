// Stand-in for Forge 43: the kinds of mod config.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type {
        COMMON
    }
}
