package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks one at a time, in the order they are handed in, on one background thread.
 */
public final class SingleTaskExecutor {
    private static final SingleTaskExecutor INSTANCE = new SingleTaskExecutor();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "SingleTaskExecutor");
        thread.setDaemon(true);
        return thread;
    });

    private SingleTaskExecutor() {
    }

    public static SingleTaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
