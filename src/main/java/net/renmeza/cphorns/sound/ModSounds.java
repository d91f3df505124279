/*
 * Declares a Forge DeferredRegister for sound events in the cphorns namespace, with thirty entries
 * on it in three groups of ten: bass0 to bass9, harmony0 to harmony9 and melody0 to melody9. Each
 * entry's registry name is the same as the path of the ResourceLocation its SoundEvent is built
 * with, so the two strings must be changed together. The melody item reads MELODY0 to MELODY9
 * through get() when it plays a sound.
 */
package net.renmeza.cphorns.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static fields, so every access goes through the class itself.
 */
public class ModSounds {
    /**
     * The namespace given here must equal the cphorns namespace hardcoded in each ResourceLocation
     * below; otherwise an entry's registry name and its sound's own location would differ.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "cphorns");



    /**
     * Each supplier lambda is run by the DeferredRegister when registration takes place, not when
     * this field is initialised, so get() on a RegistryObject is usable only after registration.
     */
    public static final RegistryObject<SoundEvent> BASS0 = SOUND_EVENTS.register(
            "bass0",
            () -> new SoundEvent(new ResourceLocation("cphorns", "bass0"))
    );
    public static final RegistryObject<SoundEvent> BASS1 = SOUND_EVENTS.register(
            "bass1",
            () -> new SoundEvent(new ResourceLocation("cphorns", "bass1"))
    );
    public static final RegistryObject<SoundEvent> BASS2 = SOUND_EVENTS.register(
            "bass2",
            () -> new SoundEvent(new ResourceLocation("cphorns", "bass2"))
    );
    public static final RegistryObject<SoundEvent> BASS3 = SOUND_EVENTS.register(
            "bass3",
            () -> new SoundEvent(new ResourceLocation("cphorns", "bass3"))
    );
    public static final RegistryObject<SoundEvent> BASS4 = SOUND_EVENTS.register(
            "bass4",
            () -> new SoundEvent(new ResourceLocation("cphorns", "bass4"))
    );
    public static final RegistryObject<SoundEvent> BASS5 = SOUND_EVENTS.register(
            "bass5",
            () -> new SoundEvent(new ResourceLocation("cphorns", "bass5"))
    );
    public static final RegistryObject<SoundEvent> BASS6 = SOUND_EVENTS.register(
            "bass6",
            () -> new SoundEvent(new ResourceLocation("cphorns", "bass6"))
    );
    public static final RegistryObject<SoundEvent> BASS7 = SOUND_EVENTS.register(
            "bass7",
            () -> new SoundEvent(new ResourceLocation("cphorns", "bass7"))
    );
    public static final RegistryObject<SoundEvent> BASS8 = SOUND_EVENTS.register(
            "bass8",
            () -> new SoundEvent(new ResourceLocation("cphorns", "bass8"))
    );
    /**
     * Within a group, only the numeric suffix sets one entry apart from another; the ten bass
     * entries run from 0 to 9 with no gaps.
     */
    public static final RegistryObject<SoundEvent> BASS9 = SOUND_EVENTS.register(
            "bass9",
            () -> new SoundEvent(new ResourceLocation("cphorns", "bass9"))
    );

    /**
     * The harmony entries repeat the same pattern with their own prefix, so the register holds
     * harmony0 through harmony9 next to the bass set.
     */
    public static final RegistryObject<SoundEvent> HARMONY0 = SOUND_EVENTS.register(
            "harmony0",
            () -> new SoundEvent(new ResourceLocation("cphorns", "harmony0"))
    );
    public static final RegistryObject<SoundEvent> HARMONY1 = SOUND_EVENTS.register(
            "harmony1",
            () -> new SoundEvent(new ResourceLocation("cphorns", "harmony1"))
    );
    public static final RegistryObject<SoundEvent> HARMONY2 = SOUND_EVENTS.register(
            "harmony2",
            () -> new SoundEvent(new ResourceLocation("cphorns", "harmony2"))
    );
    public static final RegistryObject<SoundEvent> HARMONY3 = SOUND_EVENTS.register(
            "harmony3",
            () -> new SoundEvent(new ResourceLocation("cphorns", "harmony3"))
    );
    public static final RegistryObject<SoundEvent> HARMONY4 = SOUND_EVENTS.register(
            "harmony4",
            () -> new SoundEvent(new ResourceLocation("cphorns", "harmony4"))
    );
    public static final RegistryObject<SoundEvent> HARMONY5 = SOUND_EVENTS.register(
            "harmony5",
            () -> new SoundEvent(new ResourceLocation("cphorns", "harmony5"))
    );
    public static final RegistryObject<SoundEvent> HARMONY6 = SOUND_EVENTS.register(
            "harmony6",
            () -> new SoundEvent(new ResourceLocation("cphorns", "harmony6"))
    );
    public static final RegistryObject<SoundEvent> HARMONY7 = SOUND_EVENTS.register(
            "harmony7",
            () -> new SoundEvent(new ResourceLocation("cphorns", "harmony7"))
    );
    public static final RegistryObject<SoundEvent> HARMONY8 = SOUND_EVENTS.register(
            "harmony8",
            () -> new SoundEvent(new ResourceLocation("cphorns", "harmony8"))
    );
    public static final RegistryObject<SoundEvent> HARMONY9 = SOUND_EVENTS.register(
            "harmony9",
            () -> new SoundEvent(new ResourceLocation("cphorns", "harmony9"))
    );

    /**
     * playSound falls back to MELODY0 for index 0 and for any index outside 1..9, which makes it
     * the sound for the default Sky selection.
     */
    public static final RegistryObject<SoundEvent> MELODY0 = SOUND_EVENTS.register(
            "melody0",
            () -> new SoundEvent(new ResourceLocation("cphorns", "melody0"))
    );

    /**
     * MELODY1 to MELODY9 pair one-to-one with indices 1 to 9 in playSound; renaming or reordering
     * them needs matching changes to that switch and to both name switches.
     */
    public static final RegistryObject<SoundEvent> MELODY1 = SOUND_EVENTS.register(
            "melody1",
            () -> new SoundEvent(new ResourceLocation("cphorns", "melody1"))
    );
    public static final RegistryObject<SoundEvent> MELODY2 = SOUND_EVENTS.register(
            "melody2",
            () -> new SoundEvent(new ResourceLocation("cphorns", "melody2"))
    );
    public static final RegistryObject<SoundEvent> MELODY3 = SOUND_EVENTS.register(
            "melody3",
            () -> new SoundEvent(new ResourceLocation("cphorns", "melody3"))
    );
    public static final RegistryObject<SoundEvent> MELODY4 = SOUND_EVENTS.register(
            "melody4",
            () -> new SoundEvent(new ResourceLocation("cphorns", "melody4"))
    );
    public static final RegistryObject<SoundEvent> MELODY5 = SOUND_EVENTS.register(
            "melody5",
            () -> new SoundEvent(new ResourceLocation("cphorns", "melody5"))
    );
    public static final RegistryObject<SoundEvent> MELODY6 = SOUND_EVENTS.register(
            "melody6",
            () -> new SoundEvent(new ResourceLocation("cphorns", "melody6"))
    );
    public static final RegistryObject<SoundEvent> MELODY7 = SOUND_EVENTS.register(
            "melody7",
            () -> new SoundEvent(new ResourceLocation("cphorns", "melody7"))
    );
    public static final RegistryObject<SoundEvent> MELODY8 = SOUND_EVENTS.register(
            "melody8",
            () -> new SoundEvent(new ResourceLocation("cphorns", "melody8"))
    );
    /**
     * MELODY9 is reached for index 9, the last value before cycleSound wraps to 0 and so back to
     * MELODY0.
     */
    public static final RegistryObject<SoundEvent> MELODY9 = SOUND_EVENTS.register(
            "melody9",
            () -> new SoundEvent(new ResourceLocation("cphorns", "melody9"))
    );
}
