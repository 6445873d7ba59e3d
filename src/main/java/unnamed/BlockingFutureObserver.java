/*
 * Lets a Maybe, Single or Completable source be awaited as a Future. The observer methods store a
 * value or error, set the shared state reference to this object itself and open the one-count
 * latch; get waits on that latch and then reports cancellation, error or value, in that order.
 * cancel races with the terminal methods on the same reference: it swaps in DISPOSED and disposes
 * the upstream.
 */
package unnamed;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.BlockingHelper;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A combined Observer and Future consumer that counts down a latch on
 * terminal events.
 */
public final class BlockingFutureObserver<T> extends CountDownLatch
        implements MaybeObserver<T>, SingleObserver<T>, CompletableObserver, Future<T>, Disposable {

    /**
     * Written before the latch opens and read by get only after the wait ends; it stays null after
     * a completion without a value.
     */
    T value;
    Throwable error;

    /**
     * Holds null before subscription, the upstream Disposable after it, this object after a
     * terminal event, or DISPOSED after cancel; cancel and the terminal methods test for these
     * markers.
     */
    final AtomicReference<Disposable> state = new AtomicReference<>();

    public BlockingFutureObserver() {
        super(1);
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        // A count of zero means the result is already in, so the blocking check and the wait are
        // both skipped.
        if (getCount() != 0) {
            // May throw instead of blocking when RxJava is set to refuse blocking on the current
            // thread.
            BlockingHelper.verifyNonBlocking();
            await();
        }

        // Checked before the error, so a cancelled future throws CancellationException even if an
        // error arrived.
        if (isCancelled()) {
            throw new CancellationException();
        }
        Throwable ex = error;
        if (ex != null) {
            throw new ExecutionException(ex);
        }
        return value;
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (getCount() != 0) {
            BlockingHelper.verifyNonBlocking();
            // await returns false when the timeout runs out with the latch still closed.
            if (!await(timeout, unit)) {
                throw new TimeoutException(ExceptionHelper.timeoutMessage(timeout, unit));
            }
        }

        if (isCancelled()) {
            throw new CancellationException();
        }
        Throwable ex = error;
        if (ex != null) {
            throw new ExecutionException(ex);
        }
        return value;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Loops again only when the compare-and-set loses to a concurrent change of the state.
        for (; ; ) {
            Disposable d = state.get();
            // A state equal to this means a terminal event already arrived, so there is nothing
            // left to cancel.
            if (d == this) {
                return false;
            }
            if (d == DisposableHelper.DISPOSED) {
                return false;
            }
            if (state.compareAndSet(d, DisposableHelper.DISPOSED)) {
                // d is null when cancel runs before onSubscribe; then there is no upstream to
                // dispose.
                if (d != null) {
                    d.dispose();
                }
                // Opens the latch so that waiting get calls wake and throw CancellationException.
                countDown();
                return true;
            }
        }
    }

    @Override
    public boolean isCancelled() {
        return DisposableHelper.isDisposed(state.get());
    }

    @Override
    public boolean isDone() {
        return getCount() == 0;
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return isDone();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce accepts only the first upstream; if cancel already stored DISPOSED, the incoming
        // Disposable is disposed instead.
        DisposableHelper.setOnce(state, d);
    }

    @Override
    public void onSuccess(T t) {
        Disposable a = state.get();
        // After cancel, a late value is dropped and value stays untouched.
        if (a == DisposableHelper.DISPOSED) {
            return;
        }
        value = t;
        // The result of this compare-and-set is not checked; the latch opens either way.
        state.compareAndSet(a, this);
        countDown();
    }

    @Override
    public void onError(Throwable t) {
        Disposable a;
        // Unlike onSuccess, this loops until the state is swapped to this. If a cancel wins the
        // race, the error goes to the global handler instead.
        do {
            a = state.get();
            if (a == DisposableHelper.DISPOSED) {
                RxJavaPlugins.onError(t);
                return;
            }
            error = t;
        } while (!state.compareAndSet(a, this));
        countDown();
    }

    @Override
    public void onComplete() {
        Disposable a = state.get();
        if (a == DisposableHelper.DISPOSED) {
            return;
        }
        // Same path as onSuccess, with value left null.
        state.compareAndSet(a, this);
        countDown();
    }
}
