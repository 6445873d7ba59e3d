/*
 * Turns a Future into an Observable of one item. On subscription it blocks the subscribing thread
 * in Future.get, using the timeout only when a unit is given. It then emits the value and
 * completes, or passes the failure, including a timeout or a null result, to onError.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.observers.DeferredScalarDisposable;

import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureObservable<T> extends Observable<T> {

    final Future<? extends T> future;
    final long timeout;
    final TimeUnit unit;

    public FutureObservable(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        DeferredScalarDisposable<T> d = new DeferredScalarDisposable<T>(s);
        s.onSubscribe(d);
        // Skips the blocking get when the observer disposed inside onSubscribe.
        if (!d.isDisposed()) {
            T v;
            try {
                TimeUnit unit = this.unit;
                // A null unit means wait with no limit, and timeout is ignored.
                if (unit != null) {
                    v = future.get(timeout, unit);
                } else {
                    v = future.get();
                }
                // A null result becomes a NullPointerException and follows the error path below.
                Objects.requireNonNull(v, "Future returned a null value.");
            } catch (Throwable ex) {
                // Fatal errors are rethrown here instead of being delivered to onError.
                Exceptions.throwIfFatal(ex);
                if (!d.isDisposed()) {
                    s.onError(ex);
                }
                return;
            }

            // Emits v and then completes, unless the observer disposed while get was blocking.
            d.complete(v);
        }
    }
}
