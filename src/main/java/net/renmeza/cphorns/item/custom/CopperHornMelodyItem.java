/*
 * Implements a handheld item that keeps one melody index, from 0 to 9, in the stack's NBT under
 * SOUND_KEY, and either advances that index or plays the matching sound. m_7203_ has two paths.
 * When m_6144_ holds, cycleSound advances the index and the player gets a message naming the new
 * selection. Otherwise, when m_5776_ is false and the main hand was used, playSound fires the
 * registered MELODY event and m_36335_().m_41524_ is called with this item and 120.
 * getSelectedSound and setSelectedSound are the only code here that touches the tag, and the
 * tooltip reads the same index.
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

/**
 * The class holds no per-instance state; the selection lives in each ItemStack's tag, so two
 * stacks of this item keep separate selections.
 */
public class CopperHornMelodyItem extends Item {

    // Schlüssel für gespeicherten Sound im NBT
    private static final String SOUND_KEY = "SelectedSound";

    public CopperHornMelodyItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // The stack comes from the hand that triggered the call, so the tag reads and writes below
        // apply to that exact stack.
        ItemStack stack = pPlayer.m_21120_(pUsedHand);

        // Sneak-Rechtsklick wechselt den Sound
        if (pPlayer.m_6144_()) {
            // The index is advanced before it is read back, so the message shows the new
            // selection: from 9, cycleSound stores 0 and the player sees Sky.
            cycleSound(stack);
            pPlayer.m_5661_(Component.m_237113_("Sound gewechselt!").m_130940_(ChatFormatting.GREEN), true);

            // Hier wird der gewählte Sound übersetzt und dem Player angezeigt
            int selectedSound = getSelectedSound(stack);
            // Index 0 and any value outside 1..9 fall to default, so a stored 0 or -2 shows Sky,
            // just as playSound falls back to MELODY0; this switch must stay in step with
            // playSound and the tooltip switch.
            String soundName = switch (selectedSound) {
                case 1 -> "Hymn";
                case 2 -> "Water";
                case 3 -> "Fire";
                case 4 -> "Urge";
                case 5 -> "Temper";
                case 6 -> "Nest";
                case 7 -> "Lake";
                case 8 -> "River";
                case 9 -> "Moon";
                default -> "Sky";
            };

            pPlayer.m_5661_(Component.m_237113_("Selected Sound: " + soundName).m_130940_(ChatFormatting.GOLD), true);
            // Returning here skips the play branch and the super call, so switching the selection
            // never also plays a sound.
            return InteractionResultHolder.m_19090_(stack);
        }

        // Normaler Rechtsklick: Spiele gewählten Sound ab
        if (!pLevel.m_5776_() && pUsedHand == InteractionHand.MAIN_HAND) {
            playSound(pLevel, pPlayer, getSelectedSound(stack));
            pPlayer.m_36335_().m_41524_(this, 120);
        }

        // Both the played and the not-played cases return the superclass result, so only the
        // switching branch builds its own result.
        return super.m_7203_(pLevel, pPlayer, pUsedHand);
    }


    // Spielt die Melodie zum gewählten Index an der Position des Spielers ab
    private void playSound(Level pLevel, Player pPlayer, int soundIndex) {
        // Index n in 1..9 maps to MELODYn, and everything else, including 0, uses MELODY0; the
        // order must match the name switches so that a shown name plays its own melody.
        SoundEvent soundEvent = switch (soundIndex) {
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

        pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), soundEvent, SoundSource.PLAYERS, 1.0f, 1.0f);
    }

    // Methode, um den gewählten Sound zu holen
    private int getSelectedSound(ItemStack stack) {
        CompoundTag tag = stack.m_41784_();
        return tag.m_128451_(SOUND_KEY);
    }

    // Methode, um den gewählten Sound zu setzen
    private void setSelectedSound(ItemStack stack, int soundIndex) {
        CompoundTag tag = stack.m_41784_();
        tag.m_128405_(SOUND_KEY, soundIndex);
    }


    // Methode, um zum nächsten Sound zu wechseln
    private void cycleSound(ItemStack stack) {
        int currentSound = getSelectedSound(stack);
        // The % 10 wraps 9 back to 0, which keeps stored values in 0..9 as long as they start
        // there; a negative stored value stays negative (-3 becomes -2) and is caught by the
        // default cases.
        setSelectedSound(stack, (currentSound + 1) % 10);
    }


    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag tooltipFlag) {

        // Anzeige des gewählten Sounds im Tooltip
        int selectedSound = getSelectedSound(stack);
        // The selected name is added only when m_96638_ is true; otherwise a single hint line is
        // added instead.
        if (Screen.m_96638_()) {
            String soundName = switch (selectedSound) {
                case 1 -> "Hymn";
                case 2 -> "Water";
                case 3 -> "Fire";
                case 4 -> "Urge";
                case 5 -> "Temper";
                case 6 -> "Nest";
                case 7 -> "Lake";
                case 8 -> "River";
                case 9 -> "Moon";
                default -> "Sky";
            };

            tooltip.add(Component.m_237113_("Sound selected: " + soundName).m_130940_(ChatFormatting.GOLD));
        } else {
            tooltip.add(Component.m_237113_("Press Shift for more Info").m_130940_(ChatFormatting.GOLD));
        }

        // The custom lines are added before the superclass call, so they come ahead of anything
        // the superclass appends to the same list.
        super.m_7373_(stack, pLevel, tooltip, tooltipFlag);
    }
}
