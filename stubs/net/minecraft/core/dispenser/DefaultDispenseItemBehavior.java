// Stand-in for Minecraft 1.19.2: dispensing runs the subclass's m_7498_ and hands back what it returns.
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockSource;
import net.minecraft.world.item.ItemStack;

public abstract class DefaultDispenseItemBehavior implements DispenseItemBehavior {
    @Override
    public final ItemStack m_6115_(BlockSource source, ItemStack stack) {
        return m_7498_(source, stack);
    }

    protected abstract ItemStack m_7498_(BlockSource source, ItemStack stack);
}
