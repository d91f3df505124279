/*
 * Plays a copper horn note when a bass, harmony or melody horn is dispensed; CpHorns registers it
 * for those three items. The overridden method reads one stored index from the stack.
 * getSoundEvent picks the family by testing which horn item the stack is, and the matching
 * per-family switch turns the index into a ModSounds entry.
 */
package net.renmeza.cphorns.custom;

import net.minecraft.core.BlockSource;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.renmeza.cphorns.item.ModItems;
import net.renmeza.cphorns.sound.ModSounds;

public class CopperHornDispenserBehavior extends DefaultDispenseItemBehavior {

    @Override
    protected ItemStack m_7498_(BlockSource source, ItemStack stack) {
        Level world = source.m_7727_();
        int selectedSound = getSelectedSound(stack);

        SoundEvent soundEvent = getSoundEvent(stack, selectedSound);

        // The sound plays only when the level's m_5776_ check is false and a family matched.
        // Stacks of any other item get null from getSoundEvent and make no sound.
        if (!world.m_5776_() && soundEvent != null) {
            world.m_6263_(null, source.m_7096_(), source.m_7098_(), source.m_7094_(), soundEvent, SoundSource.BLOCKS, 1.0F, 1.0F);
        }

        // The stack is returned unchanged, so this override does not consume the horn.
        return stack;
    }

    /**
     * All three families share the single SelectedSound key, unlike the direction-based behaviour,
     * which keeps one key per family. A stack without a tag reads as index 0.
     */
    private int getSelectedSound(ItemStack stack) {
        if (stack.m_41782_()) {
            CompoundTag tag = stack.m_41783_();
            return tag != null ? tag.m_128451_("SelectedSound") : 0;
        }
        return 0;
    }

    private SoundEvent getSoundEvent(ItemStack stack, int selectedSound) {
        if (stack.m_150930_(ModItems.COPPER_HORN_BASS.get())) {
            return getBassSoundEvent(selectedSound);
        } else if (stack.m_150930_(ModItems.COPPER_HORN_HARMONY.get())) {
            return getHarmonySoundEvent(selectedSound);
        } else if (stack.m_150930_(ModItems.COPPER_HORN_MELODY.get())) {
            return getMelodySoundEvent(selectedSound);
        }
        return null;
    }

    /**
     * As in the other two switches, 1 to 9 select the numbered sound, and any other index, such as
     * 0, -1 or 15, selects BASS0.
     */
    private SoundEvent getBassSoundEvent(int selectedSound) {
        return switch (selectedSound) {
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

    private SoundEvent getHarmonySoundEvent(int selectedSound) {
        return switch (selectedSound) {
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

    private SoundEvent getMelodySoundEvent(int selectedSound) {
        return switch (selectedSound) {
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
}
