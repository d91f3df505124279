// Stand-in for Forge 43: a config spec, built by its Builder.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    public static class Builder {
        public ForgeConfigSpec build() {
            return new ForgeConfigSpec();
        }
    }
}
