// Stand-in for Minecraft 1.19.2: a block's property values.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
    private final Map<Property<?>, Object> values = new HashMap<>();

    /**
     * Mutates and returns this; Minecraft returns another immutable state.
     */
    public <T> BlockState setValue(Property<T> property, T value) {
        values.put(property, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T m_61143_(Property<T> property) {
        return (T) values.get(property);
    }
}
