/*
 * Adapts a CompletionStage into an Observable that emits its single value or its error. Each
 * subscription creates a ConsumerHolder that points at a CompletionObserver; the holder, not the
 * observer, is registered with whenComplete. Disposing the observer clears the holder, so a stage
 * that finishes later delivers nothing downstream.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.observers.DeferredScalarDisposable;

import java.util.concurrent.CompletionStage;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;

/**
 * Wait for a CompletionStage to signal its outcome.
 *
 * @param <T> the element type
 */
public final class SingleFromCompletionStage<T> extends Observable<T> {

    final CompletionStage<T> future;

    public SingleFromCompletionStage(CompletionStage<T> future) {
        this.future = future;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        ConsumerHolder<T> holder = new ConsumerHolder<T>();
        CompletionObserver<T> parent = new CompletionObserver<T>(observer, holder);
        // The holder must point at the observer before whenComplete is registered, because an
        // already-finished stage may call the holder straight away.
        holder.lazySet(parent);
        observer.onSubscribe(parent);

        // Registration happens after onSubscribe, so downstream already holds the disposable when
        // a result arrives.
        future.whenComplete(holder);
    }

    static final class CompletionObserver<T> extends DeferredScalarDisposable<T> implements BiConsumer<T, Throwable> {

        private static final long serialVersionUID = 4665335664328839859L;

        final ConsumerHolder<T> parent;

        CompletionObserver(Observer<? super T> downstream, ConsumerHolder<T> parent) {
            super(downstream);
            this.parent = parent;
        }

        @Override
        public void dispose() {
            super.dispose();
            // Breaks the link from the holder, so a later completion finds null and is dropped.
            parent.set(null);
        }

        @Override
        public void accept(T v, Throwable e) {
            // The error takes priority; a null value without an error is reported as a
            // NullPointerException, because an empty result cannot be emitted.
            if (e != null) {
                downstream.onError(e);
            } else if (v != null) {
                complete(v);
            } else {
                downstream.onError(new NullPointerException("The CompletionStage terminated with null."));
            }
        }
    }

    static final class ConsumerHolder<T> extends AtomicReference<BiConsumer<T, Throwable>> implements BiConsumer<T, Throwable> {

        private static final long serialVersionUID = 45838553147237545L;

        @Override
        public void accept(T t, Throwable u) {
            // Reads the current target once, so a concurrent dispose either lets this delivery
            // through or suppresses it entirely.
            BiConsumer<T, Throwable> c = get();
            if (c != null) {
                c.accept(t, u);
            }
        }
    }
}
