// Stand-in for Minecraft 1.19.2: a player with its hands, sneaking, pitch, position, action-bar messages and cooldowns.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;

public class Player {
    public final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    public final List<Component> messages = new ArrayList<>();
    public boolean sneaking;
    public float xRot;
    private final double x, y, z;
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * A hand that was never filled gives null here, where Minecraft returns the empty stack.
     */
    public ItemStack m_21120_(InteractionHand hand) {
        return hands.get(hand);
    }

    public boolean m_6144_() {
        return sneaking;
    }

    public float m_146909_() {
        return xRot;
    }

    /**
     * The actionBar flag is ignored and every message goes in one list; Minecraft shows it on the
     * action bar when true, else in chat.
     */
    public void m_5661_(Component message, boolean actionBar) {
        messages.add(message);
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }
}
