/*
 * Combines the harmony, bass and melody sets in one horn, keeping three separate int indices in
 * the stack's CompoundTag. A use with m_6144_ true advances all three at once and reports them;
 * other main-hand uses pick one set from the player's m_146909_ value and play that set's selected
 * sound. Names come from three ten-entry arrays and sounds from three index switches. The type
 * strings "Harmonie", "Bass" and "Melodie" link the two, so every switch on those strings must
 * spell them identically.
 */
package net.renmeza.cphorns.item.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.renmeza.cphorns.sound.ModSounds;

import org.jetbrains.annotations.Nullable;

public class CopperHornItem extends Item {
    /**
     * Each set has its own key, so the three indices are stored independently, even though the use
     * handler always cycles them together.
     */
    private static final String HARMONY_KEY = "SelectedHarmonySound";
    private static final String BASS_KEY = "SelectedBassSound";
    private static final String MELODY_KEY = "SelectedMelodySound";

    /**
     * Position i labels the sound that the matching getHarmonySound, getMelodySound or
     * getBassSound returns for index i, so entry 0 names the default-case sound; reordering an
     * array separates names from sounds.
     */
    private static final String[] HARMONY_NAMES = {"Great", "Old", "Pure", "Humble", "Dry", "Clear", "Fresh", "Secret", "Fearless", "Sweet"};
    private static final String[] MELODY_NAMES = {"Sky", "Hymn", "Water", "Fire", "Urge", "Temper", "Nest", "Lake", "River", "Moon"};
    private static final String[] BASS_NAMES = {"Falling", "Resting", "Desire", "Memory", "Anger", "Journey", "Thought", "Tear", "Gift", "Love"};

    public CopperHornItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // All three indices move by one in the same step, each wrapping at its array length of 10;
        // starting from 0,0,0, one such use gives 1,1,1 ("Old", "Resting", "Hymn").
        if (player.m_6144_()) {
            cycleSound(stack, HARMONY_KEY, HARMONY_NAMES.length);
            cycleSound(stack, BASS_KEY, BASS_NAMES.length);
            cycleSound(stack, MELODY_KEY, MELODY_NAMES.length);
            // Each call sends a message with all three current names taken from
            // getCombinedSoundName, whatever type and index it is given.
            displaySoundChange(player, stack, "Harmonie", getSelectedSound(stack, HARMONY_KEY));
            displaySoundChange(player, stack, "Bass", getSelectedSound(stack, BASS_KEY));
            displaySoundChange(player, stack, "Melodie", getSelectedSound(stack, MELODY_KEY));
            return InteractionResultHolder.m_19090_(stack);
        }

        if (!level.m_5776_() && hand == InteractionHand.MAIN_HAND) {
            // Looking up plays the harmony, looking down the bass, otherwise the melody
            float pitch = player.m_146909_();
            // The comparisons are strict: exactly -45 or 45 falls to the melody branch, while -60
            // plays the harmony.
            if (pitch < -45.0F) {
                playSound(level, player, getSelectedSound(stack, HARMONY_KEY), "Harmonie");
            } else if (pitch > 45.0F) {
                playSound(level, player, getSelectedSound(stack, BASS_KEY), "Bass");
            } else {
                playSound(level, player, getSelectedSound(stack, MELODY_KEY), "Melodie");
            }
            // Passes 100 to m_41524_, where the single-set horn items pass 120.
            player.m_36335_().m_41524_(this, 100);
        }

        return super.m_7203_(level, player, hand);
    }

    /**
     * soundType must be one of the three strings spelled exactly as in this switch; any other
     * string plays MELODY0.
     */
    private void playSound(Level level, Player player, int soundIndex, String soundType) {
        SoundEvent soundEvent = switch (soundType) {
            case "Harmonie" -> getHarmonySound(soundIndex);
            case "Bass" -> getBassSound(soundIndex);
            case "Melodie" -> getMelodySound(soundIndex);
            default -> ModSounds.MELODY0.get();
        };
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), soundEvent, SoundSource.PLAYERS, 1.0F, 1.0F);
    }

    private void displaySoundChange(Player player, ItemStack stack, String type, int index) {
        getSoundName(type, index);
        String combinedSoundName = getCombinedSoundName(stack);

        player.m_5661_(Component.m_237113_("Sound changed to: " + combinedSoundName).m_130940_(ChatFormatting.GOLD), true);
    }

    /**
     * The order is harmony, melody, bass, so indices 2,2,2 produce "Pure Water Desire".
     */
    private String getCombinedSoundName(ItemStack stack) {
        int harmonySound = getSelectedSound(stack, HARMONY_KEY);
        int bassSound = getSelectedSound(stack, BASS_KEY);
        int melodySound = getSelectedSound(stack, MELODY_KEY);

        String harmonyName = getSoundName("Harmonie", harmonySound);
        String melodyName = getSoundName("Melodie", melodySound);
        String bassName = getSoundName("Bass", bassSound);

        return harmonyName + " " + melodyName + " " + bassName;
    }

    private int getSelectedSound(ItemStack stack, String key) {
        return stack.m_41784_().m_128451_(key);
    }

    private void setSelectedSound(ItemStack stack, String key, int soundIndex) {
        stack.m_41784_().m_128405_(key, soundIndex);
    }

    /**
     * maxSounds is always the array length 10 here, so index 9 wraps back to 0.
     */
    private void cycleSound(ItemStack stack, String key, int maxSounds) {
        int currentSound = getSelectedSound(stack, key);
        setSelectedSound(stack, key, (currentSound + 1) % maxSounds);
    }

    /**
     * For a non-negative index, the modulo maps it into the array, so a stored 12 reads entry 2;
     * an unknown type string yields "Unbekannter Sound" instead of a name.
     */
    private String getSoundName(String type, int index) {
        return switch (type) {
            case "Harmonie" -> HARMONY_NAMES[index % HARMONY_NAMES.length];
            case "Bass" -> BASS_NAMES[index % BASS_NAMES.length];
            case "Melodie" -> MELODY_NAMES[index % MELODY_NAMES.length];
            default -> "Unbekannter Sound";
        };
    }

    /**
     * Indices 1 to 9 select the matching HARMONY constant and every other value, including 0,
     * gives HARMONY0; getBassSound and getMelodySound follow the same pattern.
     */
    private SoundEvent getHarmonySound(int index) {
        return switch (index) {
            case 1 -> ModSounds.HARMONY1.get();
            case 2 -> ModSounds.HARMONY2.get();
            case 3 -> ModSounds.HARMONY3.get();
            case 4 -> ModSounds.HARMONY4.get();
            case 5 -> ModSounds.HARMONY5.get();
            case 6 -> ModSounds.HARMONY6.get();
            case 7 -> ModSounds.HARMONY7.get();
            case 8 -> ModSounds.HARMONY8.get();
            case 9 -> ModSounds.HARMONY9.get();
            default -> ModSounds.HARMONY0.get();
        };
    }

    private SoundEvent getBassSound(int index) {
        return switch (index) {
            case 1 -> ModSounds.BASS1.get();
            case 2 -> ModSounds.BASS2.get();
            case 3 -> ModSounds.BASS3.get();
            case 4 -> ModSounds.BASS4.get();
            case 5 -> ModSounds.BASS5.get();
            case 6 -> ModSounds.BASS6.get();
            case 7 -> ModSounds.BASS7.get();
            case 8 -> ModSounds.BASS8.get();
            case 9 -> ModSounds.BASS9.get();
            default -> ModSounds.BASS0.get();
        };
    }

    private SoundEvent getMelodySound(int index) {
        return switch (index) {
            case 1 -> ModSounds.MELODY1.get();
            case 2 -> ModSounds.MELODY2.get();
            case 3 -> ModSounds.MELODY3.get();
            case 4 -> ModSounds.MELODY4.get();
            case 5 -> ModSounds.MELODY5.get();
            case 6 -> ModSounds.MELODY6.get();
            case 7 -> ModSounds.MELODY7.get();
            case 8 -> ModSounds.MELODY8.get();
            case 9 -> ModSounds.MELODY9.get();
            default -> ModSounds.MELODY0.get();
        };
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> components, TooltipFlag flag) {
        int harmonySound = getSelectedSound(stack, HARMONY_KEY);
        int bassSound = getSelectedSound(stack, BASS_KEY);
        int melodySound = getSelectedSound(stack, MELODY_KEY);

        // The lines follow the harmony, melody, bass order used by getCombinedSoundName; m_96638_
        // chooses between these four lines and the single hint line.
        if (Screen.m_96638_()) {
            components.add(Component.m_237113_("Harmony: " + getSoundName("Harmonie", harmonySound)).m_130940_(ChatFormatting.GOLD));
            components.add(Component.m_237113_("Melody: " + getSoundName("Melodie", melodySound)).m_130940_(ChatFormatting.GOLD));
            components.add(Component.m_237113_("Bass: " + getSoundName("Bass", bassSound)).m_130940_(ChatFormatting.GOLD));
            components.add(Component.m_237113_("Shift Right click to change the Selected sounds").m_130940_(ChatFormatting.AQUA));
        } else {
            components.add(Component.m_237113_("Press Shift for more Info").m_130940_(ChatFormatting.GOLD));
        }
        super.m_7373_(stack, level, components, flag);
    }
}
