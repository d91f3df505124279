// Stand-in for Forge 43: posted on the mod bus when a registry takes its entries.
package net.minecraftforge.registries;

public class RegisterEvent {
    private final ForgeRegistry<?> registry;

    public RegisterEvent(ForgeRegistry<?> registry) {
        this.registry = registry;
    }

    public ForgeRegistry<?> getForgeRegistry() {
        return registry;
    }
}
