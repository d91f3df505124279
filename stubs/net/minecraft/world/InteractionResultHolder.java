// Stand-in for Minecraft 1.19.2: the result of a use and the stack it leaves.
package net.minecraft.world;

public record InteractionResultHolder<T>(InteractionResult result, T object) {
    public static <T> InteractionResultHolder<T> m_19090_(T object) {
        return new InteractionResultHolder<>(InteractionResult.SUCCESS, object);
    }
}
