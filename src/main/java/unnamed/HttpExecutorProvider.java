/*
 * Supplies the Executor used for HTTP work; DEFAULT_PROVIDER holds one shared thread pool whose
 * sizes come from the processor count read at interface initialisation.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public interface HttpExecutorProvider {
    int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors, MAX_POOL_SIZE is 9 and CORE_POOL_SIZE is 5.
     */
    int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;
    int CORE_POOL_SIZE = CPU_COUNT + 1;

    HttpExecutorProvider DEFAULT_PROVIDER = new HttpExecutorProvider() {
        // All pool threads share one name; tasks that find every core thread busy wait in an
        // unbounded queue.
        final Executor executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, "AGC-Https-Thread");
            }
        });

        @Override
        public Executor getExecutor() {
            return this.executor;
        }
    };

    Executor getExecutor();
}
