// Stand-in for Minecraft 1.19.2: only whether Shift is held, which the host's side sets.
package net.minecraft.client.gui.screens;

public class Screen {
    public static boolean shiftDown;

    public static boolean m_96638_() {
        return shiftDown;
    }
}
