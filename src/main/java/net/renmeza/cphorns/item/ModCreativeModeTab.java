/*
 * Holds one CreativeModeTab, "cphornstab", which all four ModItems entries use; its override
 * builds a new bass-horn stack on each call.
 */
package net.renmeza.cphorns.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModCreativeModeTab {
    public static final CreativeModeTab CPHORNS_TAB = new CreativeModeTab("cphornstab")
    {
        @Override
        public ItemStack m_6976_()
        {
            return new ItemStack(ModItems.COPPER_HORN_BASS.get());
        }
    };
}
