// Stand-in for Minecraft 1.19.2: a block-state property, a key for values of type T.
package net.minecraft.world.level.block.state.properties;

public class Property<T> {
}
