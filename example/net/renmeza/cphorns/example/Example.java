// The host's part, which Forge and the game do for the real mod: loads the mod as Forge's loader would, then a
// player on a server level and dispensers use every horn. It runs on the stand-in in stubs/ and is not in the mod jar.
package net.renmeza.cphorns.example;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.renmeza.cphorns.CpHorns;
import net.renmeza.cphorns.item.ModCreativeModeTab;
import net.renmeza.cphorns.item.ModItems;

public class Example {
    /**
     * Set under the class lock in load, so the mod is constructed and its events posted only once
     * per JVM, even when main and several test classes each call load.
     */
    private static boolean loaded;

    /** Loads the mod once per JVM, in the order Forge's loader does. */
    public static synchronized void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        // The mod is constructed first, so whatever it hooks onto the mod bus is in place before
        // any event below is posted.
        new CpHorns();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // CpHorns.ClientModEvents asks for the mod bus in its @Mod.EventBusSubscriber.
        modBus.register(CpHorns.ClientModEvents.class);
        // Both registry events are posted before either setup event, so every sound and item
        // exists by common setup; the tests then find a dispenser behaviour for each registered
        // item.
        modBus.post(new RegisterEvent(ForgeRegistries.SOUND_EVENTS));
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        // Common setup is posted on a worker thread, in parallel with other mods; its enqueued work then runs here.
        FMLCommonSetupEvent commonSetup = new FMLCommonSetupEvent();
        // join blocks until the worker has posted the event, so every task it enqueued is there
        // before runEnqueuedWork; the tests show that the dispenser behaviours change only at that
        // later step.
        CompletableFuture.runAsync(() -> modBus.post(commonSetup)).join();
        commonSetup.runEnqueuedWork();
        // Posted last, after common setup's enqueued work has run.
        modBus.post(new FMLClientSetupEvent());
    }

    public static void main(String[] args) {
        load();
        System.out.println("Items: " + ForgeRegistries.ITEMS.getKeys());
        System.out.println("Sounds: " + ForgeRegistries.SOUND_EVENTS.getKeys());
        System.out.println("Configs: " + ModLoadingContext.get().configs.keySet());

        CreativeModeTab tab = ModCreativeModeTab.CPHORNS_TAB;
        // The tab does not store its contents; they are found by filtering every registered item
        // for this tab as its category.
        System.out.println("Tab " + tab.getLabel() + ": icon " + ForgeRegistries.ITEMS.getKey(tab.m_6976_().getItem())
                + ", holds " + ForgeRegistries.ITEMS.getValues().stream()
                        .filter(item -> item.getItemCategory() == tab).map(ForgeRegistries.ITEMS::getKey).toList());

        // A ServerLevel has the client flag off. The tests show that a client level plays no horn
        // sound, so without this no sound would print.
        ServerLevel level = new ServerLevel();
        Player player = new Player(10, 64, 20);
        List<ItemStack> stacks = new ArrayList<>();
        // Each horn's one stack is kept in stacks, so the selections made by sneak-use here carry
        // into the dispenser part below.
        for (Item horn : ForgeRegistries.ITEMS.getValues()) {
            ItemStack stack = new ItemStack(horn);
            stacks.add(stack);
            player.hands.put(InteractionHand.MAIN_HAND, stack);
            System.out.println("\n" + ForgeRegistries.ITEMS.getKey(horn) + ":");
            // Two rounds of sneak-use then use. The first round moves an untagged stack to choice
            // 1, the second to choice 2, so each round plays a different sound.
            for (int round = 0; round < 2; round++) {
                player.sneaking = true;
                horn.m_7203_(level, player, InteractionHand.MAIN_HAND);
                player.messages.forEach(message -> System.out.println("  sneak-use: [" + message.getColor() + "] " + message.getString()));
                // Cleared so the next round prints only its own messages.
                player.messages.clear();
                player.sneaking = false;
                // Only the combined horn picks a family by pitch: per the tests, -60 plays
                // harmony, 0 melody and 60 bass, while a variant ignores pitch.
                for (float pitch : horn == ModItems.COPPER_HORN.get() ? new float[] {-60, 0, 60} : new float[] {0}) {
                    player.xRot = pitch;
                    horn.m_7203_(level, player, InteractionHand.MAIN_HAND);
                    System.out.print("  use at pitch " + pitch + ": ");
                    printSounds(level);
                }
            }
            // The cooldowns kept by Player never count down, so this is the value set by the last
            // use: 120 ticks for a variant, 100 for the combined horn.
            System.out.println("  cooldown: " + player.m_36335_().getTicks(horn) + " ticks");
            for (boolean shift : new boolean[] {true, false}) {
                // Screen.shiftDown is static, so it stays false, as the last pass left it, for any
                // later tooltip.
                Screen.shiftDown = shift;
                List<Component> tooltip = new ArrayList<>();
                horn.m_7373_(stack, level, tooltip, TooltipFlag.NORMAL);
                System.out.println("  tooltip" + (shift ? " with Shift: " : ": ") + tooltip.stream().map(Component::getString).toList());
            }
        }

        System.out.println("\nDispensers at 0 64 0:");
        // A fresh combined stack without a tag is added so the untagged case is shown too; per the
        // tests it plays nothing.
        stacks.add(new ItemStack(ModItems.COPPER_HORN.get()));
        for (ItemStack stack : stacks) {
            boolean combined = stack.getItem() == ModItems.COPPER_HORN.get();
            // The combined horn picks its family by facing (down bass, up harmony, sideways
            // melody), so it is tried three ways; a variant plays the same sound whatever the
            // facing.
            for (Direction facing : combined ? new Direction[] {Direction.DOWN, Direction.UP, Direction.NORTH} : new Direction[] {Direction.NORTH}) {
                BlockSource dispenser = new BlockSource(level, new BlockPos(0, 64, 0), new BlockState().setValue(DispenserBlock.f_52659_, facing));
                // The behaviour gives back the stack to leave in the dispenser; the same object
                // means the horn was not used up.
                ItemStack left = DispenserBlock.getBehavior(stack).m_6115_(dispenser, stack);
                System.out.print("  " + ForgeRegistries.ITEMS.getKey(stack.getItem()) + (stack.m_41782_() ? "" : " (no tag)")
                        + " facing " + facing + (left == stack ? ", stays in it: " : ", used up: "));
                printSounds(level);
            }
        }
    }

    /**
     * Clears the level's sounds after printing, so each call shows only what the uses since the
     * last call played.
     */
    private static void printSounds(Level level) {
        System.out.println(level.sounds.isEmpty() ? "silent" : level.sounds.stream()
                .map(s -> s.event().location() + " at " + s.x() + " " + s.y() + " " + s.z() + " (" + s.source() + ")").toList());
        level.sounds.clear();
    }
}
