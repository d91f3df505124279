// Stand-in for Forge 43: an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T> void addListener(Consumer<T> listener);

    void register(Object target);

    void post(Object event);
}
