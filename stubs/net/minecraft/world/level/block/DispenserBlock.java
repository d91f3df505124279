// Stand-in for Minecraft 1.19.2: the dispenser's facing property and its behaviour for each item.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Unregistered items give null here; Minecraft returns a default behaviour that drops the item.
 */
public class DispenserBlock {
    public static final Property<Direction> f_52659_ = new Property<>();
    private static final Map<Item, DispenseItemBehavior> BEHAVIORS = new HashMap<>();

    public static void m_52672_(ItemLike item, DispenseItemBehavior behavior) {
        BEHAVIORS.put(item.m_5456_(), behavior);
    }

    public static DispenseItemBehavior getBehavior(ItemStack stack) {
        return BEHAVIORS.get(stack.getItem());
    }
}
