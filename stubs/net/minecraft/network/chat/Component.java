// Stand-in for Minecraft 1.19.2: a text with a colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Component {
    private final String text;
    private ChatFormatting color;

    private Component(String text) {
        this.text = text;
    }

    public static Component m_237113_(String text) {
        return new Component(text);
    }

    public Component m_130940_(ChatFormatting color) {
        this.color = color;
        return this;
    }

    public String getString() {
        return text;
    }

    /**
     * Minecraft reads colour through getStyle(), as a TextColor, not here.
     */
    public ChatFormatting getColor() {
        return color;
    }
}
