// Stand-in for Minecraft 1.19.2: the six facings and their Y step.
package net.minecraft.core;

public enum Direction {
    DOWN(-1), UP(1), NORTH(0), SOUTH(0), WEST(0), EAST(0);

    private final int stepY;

    Direction(int stepY) {
        this.stepY = stepY;
    }

    public int m_122430_() {
        return stepY;
    }
}
