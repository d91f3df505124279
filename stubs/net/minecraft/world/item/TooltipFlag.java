// Stand-in for Minecraft 1.19.2: how much a tooltip shows.
package net.minecraft.world.item;

public enum TooltipFlag {
    NORMAL
}
