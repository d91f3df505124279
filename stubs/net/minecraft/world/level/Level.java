// Stand-in for Minecraft 1.19.2: a level that knows whether it is the client's and records each sound played on it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class Level {
    public record PlayedSound(double x, double y, double z, SoundEvent event, SoundSource source) {
    }

    public final List<PlayedSound> sounds = new ArrayList<>();
    private final boolean clientSide;

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean m_5776_() {
        return clientSide;
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent event, SoundSource source, float volume, float pitch) {
        sounds.add(new PlayedSound(x, y, z, event, source));
    }
}
