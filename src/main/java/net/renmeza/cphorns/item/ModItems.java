/*
 * Registers the four horn items under the "cphorns" namespace through one Forge DeferredRegister.
 * Each entry passes a lambda, so the item and its Properties (m_41487_(1) plus the shared
 * CPHORNS_TAB) are built only when the register fires after register(eventBus) has attached it.
 * The RegistryObject fields are handles that other classes read with get().
 */
package net.renmeza.cphorns.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.renmeza.cphorns.item.custom.CopperHornBassItem;
import net.renmeza.cphorns.item.custom.CopperHornHarmonyItem;
import net.renmeza.cphorns.item.custom.CopperHornItem;
import net.renmeza.cphorns.item.custom.CopperHornMelodyItem;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "cphorns");

    public static final RegistryObject<Item> COPPER_HORN_BASS = ITEMS.register("cphorn_bass",
            () -> new CopperHornBassItem(new Item.Properties().m_41487_(1)
                    .m_41491_(ModCreativeModeTab.CPHORNS_TAB)));

    public static final RegistryObject<Item> COPPER_HORN_HARMONY = ITEMS.register("cphorn_harmony",
            () -> new CopperHornHarmonyItem(new Item.Properties().m_41487_(1)
                    .m_41491_(ModCreativeModeTab.CPHORNS_TAB)));

    public static final RegistryObject<Item> COPPER_HORN_MELODY = ITEMS.register("cphorn_melody",
            () -> new CopperHornMelodyItem(new Item.Properties().m_41487_(1)
                    .m_41491_(ModCreativeModeTab.CPHORNS_TAB)));

    public static final RegistryObject<Item> COPPER_HORN = ITEMS.register("cphorn",
            () -> new CopperHornItem(new Item.Properties().m_41487_(1)
                    .m_41491_(ModCreativeModeTab.CPHORNS_TAB)));

    /**
     * Call this once with the mod event bus during setup; without it none of the four items is
     * created and the RegistryObject fields have nothing to return.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
