package unnamed;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Utility class to inject handlers into scheduler creation and lookup.
 */
public final class SchedulerPlugins {

    /**
     * The handler is read once into a local, so the null check and the call see the same handler.
     */
    private static volatile ThrowingFunction<Callable<WorkScheduler>, WorkScheduler> initHandler;

    private static volatile ThrowingFunction<WorkScheduler, WorkScheduler> schedulerHandler;

    static <T, R> R applyHandler(ThrowingFunction<T, R> handler, T value) {
        try {
            return handler.apply(value);
        } catch (final Throwable ex) {
            // rethrow always throws
            ErrorUtils.rethrow(ex);
            // Not reached; this lets the catch end without a return value.
            throw null;
        }
    }

    static WorkScheduler applyInitHandler(ThrowingFunction<Callable<WorkScheduler>, WorkScheduler> handler, Callable<WorkScheduler> p) {
        WorkScheduler e = applyHandler(handler, p);
        // A handler returning null fails here, with the same message as callScheduler.
        Objects.requireNonNull(e, "Scheduler Callable returned null");
        return e;
    }

    static WorkScheduler callScheduler(Callable<WorkScheduler> s) {
        try {
            WorkScheduler e = s.call();
            if (e == null) {
                // This exception is caught below and passed through rethrow like any other
                // failure.
                throw new NullPointerException("Scheduler Callable returned null");
            } else {
                return e;
            }
        } catch (final Throwable exception) {
            // rethrow always throws
            ErrorUtils.rethrow(exception);
            throw null;
        }
    }

    /**
     * Creates a scheduler from the given callable, through the init handler if one is set.
     *
     * @param scheduler the {@code Callable} that creates the scheduler
     * @return the created scheduler, never null
     */
    public static WorkScheduler initScheduler(Callable<WorkScheduler> scheduler) {
        // Without an init handler, the callable is invoked directly.
        Objects.requireNonNull(scheduler, "scheduler == null");

        ThrowingFunction<Callable<WorkScheduler>, WorkScheduler> f = initHandler;
        if (f == null) {
            return callScheduler(scheduler);
        }
        return applyInitHandler(f, scheduler);
    }

    /**
     * Returns the scheduler to use in place of the given one, through the scheduler handler if one is set.
     * @param scheduler the default scheduler
     * @return the scheduler to use
     */
    public static WorkScheduler onScheduler(WorkScheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler == null");
        ThrowingFunction<WorkScheduler, WorkScheduler> f = schedulerHandler;
        if (f == null) {
            return scheduler;
        }
        return applyHandler(f, scheduler);
    }

}
