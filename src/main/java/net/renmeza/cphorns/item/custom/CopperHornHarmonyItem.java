/*
 * Gives a horn item ten selectable harmony sounds, kept as an int under "SelectedSound" in the
 * stack's CompoundTag. The use override either steps that index and reports the new name, or plays
 * the matching ModSounds.HARMONY entry at the player's coordinates. The tooltip override reads the
 * same index. Index 0 and every value outside 1..9 map to the default "Great" name and the
 * HARMONY0 sound.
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

public class CopperHornHarmonyItem extends Item {
    /**
     * This key is shared by getSelectedSound and setSelectedSound, so the index written by
     * cycleSound is the one that playSound and the tooltip read.
     */
    private static final String SOUND_KEY = "SelectedSound";

    public CopperHornHarmonyItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // With m_6144_ true the method only cycles and announces, then returns early, skipping
        // both the sound branch and the super call.
        if (player.m_6144_()) {
            cycleSound(stack);
            player.m_5661_(Component.m_237113_("Sound changed!").m_130940_(ChatFormatting.GREEN), true);
            int selectedSound = getSelectedSound(stack);
            // The order must match the HARMONY cases in playSound, or the announced name will not
            // match the sound played; for example, index 4 shows "Dry" and plays HARMONY4.
            String soundName = switch (selectedSound) {
                case 1 -> "Old";
                case 2 -> "Pure";
                case 3 -> "Humble";
                case 4 -> "Dry";
                case 5 -> "Clear";
                case 6 -> "Fresh";
                case 7 -> "Secret";
                case 8 -> "Fearless";
                case 9 -> "Sweet";
                default -> "Great";
            };

            player.m_5661_(Component.m_237113_("Selected Sound: " + soundName).m_130940_(ChatFormatting.GOLD), true);

            return InteractionResultHolder.m_19090_(stack);
        }

        // The sound is played only when level.m_5776_() is false and the main hand is used; an
        // off-hand use reaches super silently.
        if (!level.m_5776_() && hand == InteractionHand.MAIN_HAND) {
            playSound(level, player, getSelectedSound(stack));
            player.m_36335_().m_41524_(this, 60 * 2);
        }

        return super.m_7203_(level, player, hand);
    }

    private void playSound(Level level, Player player, int soundIndex) {
        SoundEvent soundEvent = switch (soundIndex) {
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
     * Adds one and wraps modulo 10, so 9 goes back to 0; a stored negative such as -5 becomes -4,
     * which both switches send to the default case.
     */
    private void cycleSound(ItemStack stack) {
        int currentSound = getSelectedSound(stack);
        setSelectedSound(stack, (currentSound + 1) % 10);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> components, TooltipFlag flag) {
        int selectedSound = getSelectedSound(stack);

        // m_96638_ decides whether the tooltip shows the chosen name or only a hint; in both cases
        // super then adds its own lines.
        if (Screen.m_96638_()) {
            String soundName = switch (selectedSound) {
                case 1 -> "Old";
                case 2 -> "Pure";
                case 3 -> "Humble";
                case 4 -> "Dry";
                case 5 -> "Clear";
                case 6 -> "Fresh";
                case 7 -> "Secret";
                case 8 -> "Fearless";
                case 9 -> "Sweet";
                default -> "Great";
            };
            components.add(Component.m_237113_("Sound selected: " + soundName).m_130940_(ChatFormatting.GOLD));
        } else {
            components.add(Component.m_237113_("Press Shift for more Info").m_130940_(ChatFormatting.GOLD));
        }
        super.m_7373_(stack, level, components, flag);
    }
}
