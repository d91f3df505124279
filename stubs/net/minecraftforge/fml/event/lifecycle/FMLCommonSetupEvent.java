// Stand-in for Forge 43: posted on the mod bus once the registries are filled, on a worker thread in parallel with
// other mods. Work a listener enqueues runs afterwards on the main thread, when the loader calls runEnqueuedWork().
package net.minecraftforge.fml.event.lifecycle;

import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;

public class FMLCommonSetupEvent {
    private final Queue<Runnable> work = new ConcurrentLinkedQueue<>();

    public CompletableFuture<Void> enqueueWork(Runnable runnable) {
        return CompletableFuture.runAsync(runnable, work::add);
    }

    public void runEnqueuedWork() {
        for (Runnable next = work.poll(); next != null; next = work.poll()) {
            next.run();
        }
    }
}
