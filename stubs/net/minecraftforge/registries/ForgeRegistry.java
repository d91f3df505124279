// Stand-in for Forge 43: the entries of one registry by id.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    void register(ResourceLocation key, V value) {
        entries.put(key, value);
    }

    public Set<ResourceLocation> getKeys() {
        return entries.keySet();
    }

    public Collection<V> getValues() {
        return entries.values();
    }

    /**
     * Unknown values give null; Forge returns the registry's default key, if any.
     */
    public ResourceLocation getKey(V value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
