// Stand-in for Forge 43: posted on the mod bus once the registries are filled.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
}
