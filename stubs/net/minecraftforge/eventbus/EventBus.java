// Stand-in for Forge 43: routes each posted event to the listeners of its type.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Any object can be an event here, and listeners run in registration order, with no priorities or
 * cancellation as Forge has.
 */
public class EventBus implements IEventBus {
    private final List<Map.Entry<Class<?>, Consumer<Object>>> listeners = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
        if (type == TypeResolver.Unknown.class) {
            throw new IllegalStateException("Failed to resolve the event type of " + listener);
        }
        listeners.add(Map.entry(type, (Consumer<Object>) listener));
    }

    /** Subscribes the @SubscribeEvent methods of an object, or the static ones of a Class. */
    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            // Mismatched static-ness is silently skipped here; Forge throws
            // IllegalArgumentException for it.
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                listeners.add(Map.entry(method.getParameterTypes()[0], event -> invoke(method, isClass ? null : target, event)));
            }
        }
    }

    private static void invoke(Method method, Object target, Object event) {
        try {
            method.invoke(target, event);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void post(Object event) {
        for (Map.Entry<Class<?>, Consumer<Object>> listener : List.copyOf(listeners)) {
            if (listener.getKey().isInstance(event)) {
                listener.getValue().accept(event);
            }
        }
    }
}
