/*
 * JUnit tests that load the mod once through Example.load, then drive its horns through a player,
 * a level and a dispenser, checking messages, played sounds, cooldowns and tooltips. The helpers
 * use, tagged, tooltip and dispense each set the inputs first (hand contents, sneaking, the static
 * Shift flag, the dispenser facing), then call the item or the behaviour. atPlayer and atDispenser
 * build the sound records those calls should leave in the level. The registries and
 * Screen.shiftDown are static and shared by every test, while each test instance gets its own
 * level and player.
 */
package net.renmeza.cphorns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.Level.PlayedSound;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.renmeza.cphorns.example.Example;
import net.renmeza.cphorns.item.ModCreativeModeTab;
import net.renmeza.cphorns.item.ModItems;
import net.renmeza.cphorns.sound.ModSounds;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CpHornsTest {
    /**
     * JUnit 5 makes a new instance for each test method by default, so each test starts with an
     * empty level and a player with no messages or cooldowns, and with pitch 0.
     */
    private final ServerLevel level = new ServerLevel();
    private final Player player = new Player(10, 64, 20);

    /** Each variant horn with its first name, its sound for index 1 and its sound for index 0. */
    private record Variant(Supplier<Item> horn, String firstName, Supplier<SoundEvent> first, Supplier<SoundEvent> zero) {
    }

    /**
     * The name in each entry is the one for index 1, which one sneak-use on a fresh stack selects;
     * the zero suppliers are what out-of-range and untagged variant stacks play.
     */
    private static final List<Variant> VARIANTS = List.of(
            new Variant(ModItems.COPPER_HORN_BASS, "Resting", ModSounds.BASS1, ModSounds.BASS0),
            new Variant(ModItems.COPPER_HORN_HARMONY, "Old", ModSounds.HARMONY1, ModSounds.HARMONY0),
            new Variant(ModItems.COPPER_HORN_MELODY, "Hymn", ModSounds.MELODY1, ModSounds.MELODY0));

    @BeforeAll
    static void load() {
        Example.load();
    }

    /**
     * The horn reads the stack from the player's hand, so it is put there first; returning the
     * same stack lets the caller read the tag the use wrote.
     */
    private ItemStack use(Item horn, Level on, InteractionHand hand, boolean sneaking, ItemStack stack) {
        player.hands.put(hand, stack);
        player.sneaking = sneaking;
        horn.m_7203_(on, player, hand);
        return stack;
    }

    /**
     * m_41784_ creates the tag if the stack has none, so the returned stack always carries key set
     * to index.
     */
    private static ItemStack tagged(Item horn, String key, int index) {
        ItemStack stack = new ItemStack(horn);
        stack.m_41784_().m_128405_(key, index);
        return stack;
    }

    /**
     * Sets the static Shift flag first, since the lines depend on it; the level argument is null.
     */
    private static List<String> tooltip(ItemStack stack, boolean shift) {
        Screen.shiftDown = shift;
        List<Component> lines = new ArrayList<>();
        stack.getItem().m_7373_(stack, null, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    /**
     * Asserts that the behaviour hands back the very same stack, so dispensing never uses a horn
     * up. It then copies and clears the level's sounds, so each call returns only its own.
     */
    private List<PlayedSound> dispense(ItemStack stack, Direction facing) {
        BlockSource source = new BlockSource(level, new BlockPos(3, 70, -2), new BlockState().setValue(DispenserBlock.f_52659_, facing));
        assertSame(stack, DispenserBlock.getBehavior(stack).m_6115_(source, stack));
        List<PlayedSound> played = List.copyOf(level.sounds);
        level.sounds.clear();
        return played;
    }

    /**
     * A dispenser at 3 70 -2 plays at the block centre, with 0.5 added on each axis: 3.5, 70.5,
     * -1.5, in the BLOCKS category.
     */
    private static PlayedSound atDispenser(Supplier<SoundEvent> sound) {
        return new PlayedSound(3.5, 70.5, -1.5, sound.get(), SoundSource.BLOCKS);
    }

    /**
     * Same coordinates as the player field, in the PLAYERS category.
     */
    private PlayedSound atPlayer(Supplier<SoundEvent> sound) {
        return new PlayedSound(10, 64, 20, sound.get(), SoundSource.PLAYERS);
    }

    @Test
    void loadingRegistersItemsSoundsConfigAndDispenserBehaviours() {
        // Registry order is checked: the three variants first, then the combined horn.
        assertEquals(List.of("cphorn_bass", "cphorn_harmony", "cphorn_melody", "cphorn"),
                ForgeRegistries.ITEMS.getKeys().stream().map(ResourceLocation::path).toList());
        // 30 is ten sounds, indices 0 to 9, for each of the three families.
        assertEquals(30, ForgeRegistries.SOUND_EVENTS.getKeys().size());
        assertTrue(ForgeRegistries.SOUND_EVENTS.getKeys().stream().allMatch(id -> id.namespace().equals(CpHorns.MODID)));
        // Each sound stands under its own id.
        assertEquals(List.copyOf(ForgeRegistries.SOUND_EVENTS.getKeys()), ForgeRegistries.SOUND_EVENTS.getValues().stream().map(SoundEvent::location).toList());
        assertEquals(Set.of(ModConfig.Type.COMMON), ModLoadingContext.get().configs.keySet());
        // Each horn has a dispenser behaviour after load, the combined one included.
        ForgeRegistries.ITEMS.getValues().forEach(horn -> assertNotNull(DispenserBlock.getBehavior(new ItemStack(horn))));
        // Common setup runs on a worker thread: the behaviours are bound only by its work enqueued on the main thread.
        ItemStack bass = new ItemStack(ModItems.COPPER_HORN_BASS.get());
        // Captures the behaviour bound at load. A second common setup posted on a worker keeps it
        // until its enqueued work runs; after that a new behaviour object replaces it.
        DispenseItemBehavior bound = DispenserBlock.getBehavior(bass);
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        CompletableFuture.runAsync(() -> FMLJavaModLoadingContext.get().getModEventBus().post(setup)).join();
        assertSame(bound, DispenserBlock.getBehavior(bass));
        setup.runEnqueuedWork();
        assertNotSame(bound, DispenserBlock.getBehavior(bass));
    }

    @Test
    void creativeTabShowsTheBassHornAndHoldsAllFour() {
        // The icon stack is the bass horn, and every horn names this tab as its category and
        // stacks to one.
        assertSame(ModItems.COPPER_HORN_BASS.get(), ModCreativeModeTab.CPHORNS_TAB.m_6976_().getItem());
        for (Item horn : ForgeRegistries.ITEMS.getValues()) {
            assertSame(ModCreativeModeTab.CPHORNS_TAB, horn.getItemCategory());
            assertEquals(1, horn.getMaxStackSize());
        }
    }

    @Test
    void variantHornsCycleOnSneakUseAndPlayOnUse() {
        for (Variant variant : VARIANTS) {
            Item horn = variant.horn().get();
            // One sneak-use of a fresh, untagged stack selects index 1 and names it, but plays
            // nothing and sets no cooldown.
            ItemStack stack = use(horn, level, InteractionHand.MAIN_HAND, true, new ItemStack(horn));
            assertEquals("Selected Sound: " + variant.firstName(), player.messages.get(player.messages.size() - 1).getString());
            assertTrue(level.sounds.isEmpty());
            assertEquals(0, player.m_36335_().getTicks(horn));

            // A plain use of the same stack plays index 1 at the player and sets a 120 tick
            // cooldown.
            use(horn, level, InteractionHand.MAIN_HAND, false, stack);
            assertEquals(List.of(atPlayer(variant.first())), level.sounds);
            assertEquals(120, player.m_36335_().getTicks(horn));
            level.sounds.clear();
        }
    }

    @Test
    void variantTooltipsNameTheChoiceWithShiftOnly() {
        // Index 3 has a different name in each family, so each family is checked on its own.
        assertEquals(List.of("Sound selected: Memory"), tooltip(tagged(ModItems.COPPER_HORN_BASS.get(), "SelectedSound", 3), true));
        assertEquals(List.of("Sound selected: Humble"), tooltip(tagged(ModItems.COPPER_HORN_HARMONY.get(), "SelectedSound", 3), true));
        assertEquals(List.of("Sound selected: Fire"), tooltip(tagged(ModItems.COPPER_HORN_MELODY.get(), "SelectedSound", 3), true));
        for (Variant variant : VARIANTS) {
            // Without Shift only the prompt shows, even for an untagged stack.
            assertEquals(List.of("Press Shift for more Info"), tooltip(new ItemStack(variant.horn().get()), false));
        }
    }

    @Test
    void combinedHornCyclesAllThreeAndPlaysByPitch() {
        Item horn = ModItems.COPPER_HORN.get();
        // One sneak-use of the combined horn sends three messages, each naming harmony, melody and
        // bass at index 1, so all three families move on together.
        ItemStack stack = use(horn, level, InteractionHand.MAIN_HAND, true, new ItemStack(horn));
        assertEquals(List.of("Sound changed to: Old Hymn Resting", "Sound changed to: Old Hymn Resting", "Sound changed to: Old Hymn Resting"),
                player.messages.stream().map(Component::getString).toList());

        // Pitch picks the family: -60 harmony, 0 melody, 60 bass, each at the index 1 set above.
        // The cooldown is 100 ticks, not the variants' 120.
        player.xRot = -60;
        use(horn, level, InteractionHand.MAIN_HAND, false, stack);
        player.xRot = 0;
        use(horn, level, InteractionHand.MAIN_HAND, false, stack);
        player.xRot = 60;
        use(horn, level, InteractionHand.MAIN_HAND, false, stack);
        assertEquals(List.of(atPlayer(ModSounds.HARMONY1), atPlayer(ModSounds.MELODY1), atPlayer(ModSounds.BASS1)), level.sounds);
        assertEquals(100, player.m_36335_().getTicks(horn));
        assertEquals(List.of("Harmony: Old", "Melody: Hymn", "Bass: Resting", "Shift Right click to change the Selected sounds"), tooltip(stack, true));
        assertEquals(List.of("Press Shift for more Info"), tooltip(stack, false));
    }

    @Test
    void variantDispensersPlayTheirFamilysSelectedSound() {
        // A variant dispenser plays its family's selected sound at the dispenser, whatever the
        // facing.
        assertEquals(List.of(atDispenser(ModSounds.BASS4)), dispense(tagged(ModItems.COPPER_HORN_BASS.get(), "SelectedSound", 4), Direction.UP));
        assertEquals(List.of(atDispenser(ModSounds.HARMONY4)), dispense(tagged(ModItems.COPPER_HORN_HARMONY.get(), "SelectedSound", 4), Direction.DOWN));
        assertEquals(List.of(atDispenser(ModSounds.MELODY4)), dispense(tagged(ModItems.COPPER_HORN_MELODY.get(), "SelectedSound", 4), Direction.NORTH));
    }

    @Test
    void combinedDispenserPlaysByFacing() {
        // Each family has its own key on the combined stack, set to different indices so the
        // facing's choice is plain: down gives bass 1, up harmony 2, east melody 3.
        ItemStack stack = tagged(ModItems.COPPER_HORN.get(), "SelectedBassSound", 1);
        stack.m_41784_().m_128405_("SelectedHarmonySound", 2);
        stack.m_41784_().m_128405_("SelectedMelodySound", 3);
        assertEquals(List.of(atDispenser(ModSounds.BASS1)), dispense(stack, Direction.DOWN));
        assertEquals(List.of(atDispenser(ModSounds.HARMONY2)), dispense(stack, Direction.UP));
        assertEquals(List.of(atDispenser(ModSounds.MELODY3)), dispense(stack, Direction.EAST));
    }

    @Test
    void choicesWrapFromNineToZero() {
        // 9 wraps to 0 rather than going to 10. A variant sneak-use leaves two messages, so index
        // 1 is its second one, naming Falling.
        ItemStack bass = use(ModItems.COPPER_HORN_BASS.get(), level, InteractionHand.MAIN_HAND, true, tagged(ModItems.COPPER_HORN_BASS.get(), "SelectedSound", 9));
        assertEquals(0, bass.m_41783_().m_128451_("SelectedSound"));
        assertEquals("Selected Sound: Falling", player.messages.get(1).getString());

        ItemStack combined = tagged(ModItems.COPPER_HORN.get(), "SelectedBassSound", 9);
        combined.m_41784_().m_128405_("SelectedHarmonySound", 9);
        combined.m_41784_().m_128405_("SelectedMelodySound", 9);
        // The combined horn's three messages start at index 2, after the two from the bass use.
        // All three families wrap, so the message names harmony, melody and bass at 0.
        use(ModItems.COPPER_HORN.get(), level, InteractionHand.MAIN_HAND, true, combined);
        assertEquals("Sound changed to: Great Sky Falling", player.messages.get(2).getString());
    }

    @Test
    void offHandAndClientUsePlayNothingWhileSneakUseCyclesFromEitherHand() {
        // Level(true) is a client level. Neither an off-hand use nor a use on the client level
        // plays a sound or sets a cooldown.
        Level client = new Level(true);
        for (Item horn : ForgeRegistries.ITEMS.getValues()) {
            use(horn, level, InteractionHand.OFF_HAND, false, new ItemStack(horn));
            use(horn, client, InteractionHand.MAIN_HAND, false, new ItemStack(horn));
            assertTrue(level.sounds.isEmpty() && client.sounds.isEmpty());
            assertEquals(0, player.m_36335_().getTicks(horn));

            player.messages.clear();
            // Sneak-use still cycles from the off hand on a client level; the last message ends in
            // a family's index-1 name.
            use(horn, client, InteractionHand.OFF_HAND, true, new ItemStack(horn));
            assertTrue(player.messages.get(player.messages.size() - 1).getString().matches(".*(Resting|Old|Hymn)"));
        }
    }

    @Test
    void pitchOfExactlyFortyFiveEitherWayPlaysTheMelody() {
        Item horn = ModItems.COPPER_HORN.get();
        // Both -45 and 45 play melody, so melody's range includes both bounds; each use gets a
        // fresh stack.
        for (float pitch : new float[] {-45, 45}) {
            player.xRot = pitch;
            use(horn, level, InteractionHand.MAIN_HAND, false, tagged(horn, "SelectedMelodySound", 5));
        }
        assertEquals(List.of(atPlayer(ModSounds.MELODY5), atPlayer(ModSounds.MELODY5)), level.sounds);
    }

    @Test
    void storedIndexOutsideOneToNinePlaysTheZeroSound() {
        for (Variant variant : VARIANTS) {
            // 12 is above 9 and -1 is below 1, and both play the family's zero sound, by use and
            // by dispenser alike.
            use(variant.horn().get(), level, InteractionHand.MAIN_HAND, false, tagged(variant.horn().get(), "SelectedSound", 12));
            assertEquals(List.of(atPlayer(variant.zero())), level.sounds);
            level.sounds.clear();
            assertEquals(List.of(atDispenser(variant.zero())), dispense(tagged(variant.horn().get(), "SelectedSound", -1), Direction.UP));
        }
        // Pitch 60 picks bass, so the index 10 on the bass key decides the sound.
        player.xRot = 60;
        use(ModItems.COPPER_HORN.get(), level, InteractionHand.MAIN_HAND, false, tagged(ModItems.COPPER_HORN.get(), "SelectedBassSound", 10));
        assertEquals(List.of(atPlayer(ModSounds.BASS0)), level.sounds);
        level.sounds.clear();
        assertEquals(List.of(atDispenser(ModSounds.HARMONY0)), dispense(tagged(ModItems.COPPER_HORN.get(), "SelectedHarmonySound", 10), Direction.UP));
    }

    @Test
    void untaggedHornPlaysTheZeroSoundFromAVariantDispenserButNothingFromTheCombined() {
        for (Variant variant : VARIANTS) {
            assertEquals(List.of(atDispenser(variant.zero())), dispense(new ItemStack(variant.horn().get()), Direction.NORTH));
        }
        // An untagged combined horn dispenses silently, while an untagged variant plays its zero
        // sound.
        assertEquals(List.of(), dispense(new ItemStack(ModItems.COPPER_HORN.get()), Direction.DOWN));
    }
}
