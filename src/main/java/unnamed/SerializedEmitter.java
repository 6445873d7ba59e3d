/*
 * Static helpers that serialize onNext and terminal signals to one downstream through a shared wip
 * counter and an ErrorCollector. A value goes through only when wip is 0 and this caller wins the
 * switch to 1; otherwise onNext is not called. Terminal signals increment wip, and only the caller
 * that moves it from 0 terminates directly. If onNext is running at that moment, the emitting
 * thread sees wip above 0 after its decrement and performs the termination itself. Errors count
 * only when addError accepts them.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;

import java.util.concurrent.atomic.AtomicInteger;

public final class SerializedEmitter {
    public static void emitCompleteObserver(Observer<?> actual, AtomicInteger wip, ErrorCollector queue) {
        if (wip.getAndIncrement() == 0) {
            queue.terminateObserver(actual);
        }
    }

    public static void emitCompleteSubscriber(LongPredicate<?> actual, AtomicInteger wip, ErrorCollector queue) {
        if (wip.getAndIncrement() == 0) {
            queue.terminateSubscriber(actual);
        }
    }

    public static void emitErrorObserver(Observer<?> actual, Throwable e, AtomicInteger wip, ErrorCollector errors) {
        if (errors.addError(e) && wip.getAndIncrement() == 0) {
            errors.terminateObserver(actual);
        }
    }

    public static void emitErrorSubscriber(LongPredicate<?> actual, Throwable e, AtomicInteger wip, ErrorCollector errors) {
        if (errors.addError(e) && wip.getAndIncrement() == 0) {
            errors.terminateSubscriber(actual);
        }
    }

    public static <T> void emitNextObserver(Observer<? super T> actual, T next, AtomicInteger wip, ErrorCollector errors) {
        // Example: wip goes from 0 to 1 and the value is delivered; a concurrent onComplete raises
        // it to 2, so the decrement leaves 1 and this thread terminates.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            actual.onNext(next);
            if (wip.decrementAndGet() != 0) {
                errors.terminateObserver(actual);
            }
        }
    }

    public static <T> boolean emitNextSubscriber(LongPredicate<? super T> actual, T next, AtomicInteger wip, ErrorCollector errors) {
        // Returns true only when the value was delivered and no terminal signal arrived meanwhile.
        if (wip.get() != 0 || !wip.compareAndSet(0, 1)) {
            return false;
        }
        actual.onNext(next);
        if (wip.decrementAndGet() == 0) {
            return true;
        }
        errors.terminateSubscriber(actual);
        return false;
    }
}
