/*
 * Gives a horn item ten selectable bass sounds, storing the choice as an int under "SelectedSound"
 * in the stack's CompoundTag. The use override either advances that index and reports the new
 * name, or plays the matching ModSounds.BASS entry at the player's position. The tooltip override
 * reads the same index. Index 0 and any value outside 1..9 fall to the default "Falling" name and
 * the BASS0 sound.
 */
package net.renmeza.cphorns.item.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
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

public class CopperHornBassItem extends Item {
    /**
     * getSelectedSound and setSelectedSound both use this key, so a cycled choice is the one that
     * is later played and shown.
     */
    private static final String SOUND_KEY = "SelectedSound";

    public CopperHornBassItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // When m_6144_ is true the use only cycles and reports, then returns early, so no sound
        // plays and super is not called.
        if (player.m_6144_()) {
            cycleSound(stack);
            player.m_5661_(Component.m_237113_("Sound gewechselt!").m_130940_(ChatFormatting.GREEN), true);
            int selectedSound = getSelectedSound(stack);
            // These names must keep the same index order as the BASS cases in playSound, or the
            // announced name will not match the sound played; for example, index 4 reads "Anger"
            // and plays BASS4.
            String soundName = switch (selectedSound) {
                case 1 -> "Resting";
                case 2 -> "Desire";
                case 3 -> "Memory";
                case 4 -> "Anger";
                case 5 -> "Journey";
                case 6 -> "Thought";
                case 7 -> "Tear";
                case 8 -> "Gift";
                case 9 -> "Love";
                default -> "Falling";
            };

            player.m_5661_(
                    Component.m_237113_("Selected Sound: " + soundName).m_130940_(ChatFormatting.GOLD), true
            );

            return InteractionResultHolder.m_19090_(stack);
        }

        // The sound plays only when level.m_5776_() is false and the item is in the main hand; an
        // off-hand use falls through to super without any sound.
        if (!level.m_5776_() && hand == InteractionHand.MAIN_HAND) {
            playSound(level, player, getSelectedSound(stack));
            player.m_36335_().m_41524_(this, 60 * 2);
        }

        return super.m_7203_(level, player, hand);
    }

    private void playSound(Level level, Player player, int soundIndex) {
        SoundEvent soundEvent = switch (soundIndex) {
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
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), soundEvent, SoundSource.PLAYERS, 1.0F, 1.0F);
    }

    private int getSelectedSound(ItemStack stack) {
        CompoundTag tag = stack.m_41784_();
        return tag.m_128451_(SOUND_KEY);
    }

    private void setSelectedSound(ItemStack stack, int soundIndex) {
        CompoundTag tag = stack.m_41784_();
        tag.m_128405_(SOUND_KEY, soundIndex);
    }

    /**
     * Adds one and wraps modulo 10, so 9 becomes 0 and the cycle passes through all ten entries; a
     * stored -5 gives -4, which every switch here treats as the default.
     */
    private void cycleSound(ItemStack stack) {
        int currentSound = getSelectedSound(stack);
        setSelectedSound(stack, (currentSound + 1) % 10);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> components, TooltipFlag flag) {
        int selectedSound = getSelectedSound(stack);

        // Screen.m_96638_() chooses between the full sound name and a hint line; either line is
        // added before super appends its own entries.
        if (Screen.m_96638_()) {
            String soundName = switch (selectedSound) {
                case 1 -> "Resting";
                case 2 -> "Desire";
                case 3 -> "Memory";
                case 4 -> "Anger";
                case 5 -> "Journey";
                case 6 -> "Thought";
                case 7 -> "Tear";
                case 8 -> "Gift";
                case 9 -> "Love";
                default -> "Falling";
            };
            components.add(Component.m_237113_("Sound selected: " + soundName).m_130940_(ChatFormatting.GOLD));
        } else {
            components.add(Component.m_237113_("Press Shift for more Info").m_130940_(ChatFormatting.GOLD));
        }
        super.m_7373_(stack, level, components, flag);
    }
}
