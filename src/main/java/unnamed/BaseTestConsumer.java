package unnamed;

import io.reactivex.rxjava3.internal.util.VolatileSizeArrayList;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * An abstract base class with shared infrastructure to support TestConsumer instances.
 *
 * @param <T> the consumed value type
 * @param <U> the self type
 */
public abstract class BaseTestConsumer<T, U extends BaseTestConsumer<T, U>> {

    protected final CountDownLatch latch;

    protected long timeout;

    protected boolean completed;

    /**
     * Holds the received events.
     */
    protected final List<T> values;

    /**
     * Holds the received exceptions.
     */
    protected final List<Throwable> errors;

    /**
     * Constructs a BaseTestConsumer.
     */
    public BaseTestConsumer() {
        this.values = new VolatileSizeArrayList<T>();
        this.errors = new VolatileSizeArrayList<Throwable>();
        // A count of 1 means a single countDown releases every waiting thread.
        this.latch = new CountDownLatch(1);
    }
}
