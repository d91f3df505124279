/*
 * Plays a copper horn note from a dispenser, picking the instrument family from the vertical
 * direction and the note from an index stored in the stack's tag. CpHorns registers it for
 * ModItems.COPPER_HORN during common setup. The overridden method reads the direction, level and
 * position. getSoundForDirection then hands the tag to one of three family readers, and
 * getSoundByIndex turns the stored number into one of ten ModSounds entries for that family.
 */
package net.renmeza.cphorns.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;
import net.renmeza.cphorns.sound.ModSounds;

public class CopperHornDispenseBehavior implements DispenseItemBehavior {

    @Override
    public ItemStack m_6115_(BlockSource blockSource, ItemStack itemStack) {
        Direction direction = blockSource.m_6414_().m_61143_(DispenserBlock.f_52659_);
        ServerLevel world = blockSource.m_7727_();
        BlockPos pos = blockSource.m_7961_();

        // Play sounds based on the direction the dispenser is facing
        SoundEvent soundEvent = getSoundForDirection(itemStack, direction.m_122430_()); // Use the Y-axis of direction

        // A stack with no tag gives null from getSoundForDirection, so the dispenser stays silent
        // rather than playing a default note.
        if (soundEvent != null) {
            // Adding 0.5 to each coordinate centres the sound in the block, so pos (10, 64, -3)
            // plays at (10.5, 64.5, -2.5). The two 1.0F arguments are passed as fixed values.
            world.m_6263_(null, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, soundEvent, SoundSource.BLOCKS, 1.0F, 1.0F);
        }

        // This method does not shrink the stack; it hands back the same stack it was given.
        return itemStack;
    }

    private SoundEvent getSoundForDirection(ItemStack itemStack, int directionY) {
        CompoundTag tag = itemStack.m_41783_();
        if (tag == null) return null;

        // A step of -1 (facing down) plays bass and 1 (facing up) plays harmony. Every horizontal
        // facing has a step of 0 and plays melody. Each family reads its own tag key, so one horn
        // holds three independent selections.
        return switch (directionY) {
            case -1 -> getBassSound(tag);
            case 1 -> getHarmonySound(tag);
            default -> getMelodySound(tag);
        };
    }

    private SoundEvent getHarmonySound(CompoundTag tag) {
        int selectedHarmonySound = tag.m_128451_("SelectedHarmonySound");
        return getSoundByIndex(selectedHarmonySound, "HARMONY");
    }

    private SoundEvent getBassSound(CompoundTag tag) {
        int selectedBassSound = tag.m_128451_("SelectedBassSound");
        return getSoundByIndex(selectedBassSound, "BASS");
    }

    private SoundEvent getMelodySound(CompoundTag tag) {
        int selectedMelodySound = tag.m_128451_("SelectedMelodySound");
        return getSoundByIndex(selectedMelodySound, "MELODY");
    }

    /**
     * Indexes 1 to 9 pick the matching numbered sound. Every other value, including 0, negatives
     * and 10 or more, falls back to the 0 variant, so 12 under HARMONY gives HARMONY0. A type
     * string other than the three handled yields null.
     */
    private SoundEvent getSoundByIndex(int index, String type) {
        return switch (type) {
            case "HARMONY" -> switch (index) {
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
            case "BASS" -> switch (index) {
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
            case "MELODY" -> switch (index) {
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
            default -> null;
        };
    }
}
