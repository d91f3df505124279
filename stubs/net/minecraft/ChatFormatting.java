// Stand-in for Minecraft 1.19.2: the text colours the mod uses.
package net.minecraft;

public enum ChatFormatting {
    GREEN, GOLD, AQUA
}
