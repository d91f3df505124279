// Stand-in for Minecraft 1.19.2: the dispenser block that fires an item, with its level, position, state and centre.
package net.minecraft.core;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public record BlockSource(ServerLevel level, BlockPos pos, BlockState state) {
    public ServerLevel m_7727_() {
        return level;
    }

    public BlockPos m_7961_() {
        return pos;
    }

    public BlockState m_6414_() {
        return state;
    }

    public double m_7096_() {
        return pos.x() + 0.5;
    }

    public double m_7098_() {
        return pos.y() + 0.5;
    }

    public double m_7094_() {
        return pos.z() + 0.5;
    }
}
