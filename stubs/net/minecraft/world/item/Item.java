// Stand-in for Minecraft 1.19.2: an item type with its stack size and creative tab; a plain use passes.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    private final int maxStackSize;
    private final CreativeModeTab category;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.category = properties.category;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    /**
     * Vanilla use starts eating when the item is edible; this stub always passes.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand));
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> components, TooltipFlag flag) {
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }

    public CreativeModeTab getItemCategory() {
        return category;
    }

    public static class Properties {
        private int maxStackSize = 64;
        private CreativeModeTab category;

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties m_41491_(CreativeModeTab category) {
            this.category = category;
            return this;
        }
    }
}
