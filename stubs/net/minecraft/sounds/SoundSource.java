// Stand-in for Minecraft 1.19.2: the sound categories the mod plays in.
package net.minecraft.sounds;

public enum SoundSource {
    PLAYERS, BLOCKS
}
