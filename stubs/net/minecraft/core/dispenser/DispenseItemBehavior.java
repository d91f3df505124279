// Stand-in for Minecraft 1.19.2: what a dispenser does with the stack it fires.
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockSource;
import net.minecraft.world.item.ItemStack;

public interface DispenseItemBehavior {
    ItemStack m_6115_(BlockSource source, ItemStack stack);
}
