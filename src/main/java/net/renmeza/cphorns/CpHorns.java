package net.renmeza.cphorns;

import com.mojang.logging.LogUtils;

import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.renmeza.cphorns.custom.CopperHornDispenseBehavior;
import net.renmeza.cphorns.custom.CopperHornDispenserBehavior;
import net.renmeza.cphorns.item.ModItems;
import net.renmeza.cphorns.sound.ModSounds;

import org.slf4j.Logger;

@Mod(CpHorns.MODID)
public class CpHorns {
    public static final String MODID = "cphorns";
    private static final Logger LOGGER = LogUtils.getLogger();

    public CpHorns() {
        // Items and sounds must join the mod event bus here, during construction, so their
        // registrations run before any .get() call below.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        ModSounds.SOUND_EVENTS.register(FMLJavaModLoadingContext.get().getModEventBus());
        // Dispenser behaviors are bound in common setup, not in the constructor, because the item
        // .get() calls need the items already registered.
        modEventBus.addListener(this::commonSetup);

        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);

        // Register our mod's ForgeConfigSpec so that Forge can create and load the config file for us
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Each variant item gets its own behavior instance, which reads the horn type and the
     * "SelectedSound" tag from the stack when fired.
     */
    private void registerDispenserBehavior() {
        // Register the dispenser behavior for each copper horn variant
        DispenserBlock.m_52672_(ModItems.COPPER_HORN_BASS.get(), new CopperHornDispenserBehavior());
        DispenserBlock.m_52672_(ModItems.COPPER_HORN_HARMONY.get(), new CopperHornDispenserBehavior());
        DispenserBlock.m_52672_(ModItems.COPPER_HORN_MELODY.get(), new CopperHornDispenserBehavior());
    }

    private void setup(final FMLCommonSetupEvent event) {
        // The plain horn uses the direction-based behavior, which picks bass, harmony or melody
        // from where the dispenser faces.
        DispenserBlock.m_52672_(ModItems.COPPER_HORN.get(), new CopperHornDispenseBehavior());
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            setup(event);
            registerDispenserBehavior();
        });
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
        }
    }
}
