// Stand-in for Minecraft 1.19.2: whether a use was handled.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, PASS
}
