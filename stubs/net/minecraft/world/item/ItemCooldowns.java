// Stand-in for Minecraft 1.19.2: the cooldown ticks set on each item.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> ticks = new HashMap<>();

    public void m_41524_(Item item, int ticks) {
        this.ticks.put(item, ticks);
    }

    public int getTicks(Item item) {
        return ticks.getOrDefault(item, 0);
    }
}
