// Stand-in for Minecraft 1.19.2: an item with an optional tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    private final Item item;
    private CompoundTag tag;

    /**
     * Keeps no count; Minecraft's stack made this way holds one item.
     */
    public ItemStack(ItemLike item) {
        this.item = item.m_5456_();
    }

    public Item getItem() {
        return item;
    }

    public boolean m_41782_() {
        return tag != null;
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public boolean m_150930_(Item item) {
        return this.item == item;
    }
}
