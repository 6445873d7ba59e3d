/*
 * Consumes an observable sequence item by item until a predicate says stop, then disposes upstream
 * and runs the completion action. The observer is itself the atomic holder of the upstream
 * Disposable: onSubscribe stores it once and dispose clears it. A done flag makes sure at most one
 * of the completion action or error consumer runs, and failures thrown by either callback are
 * routed to the global RxJavaPlugins handler.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class ForEachWhileObserver<T> extends AtomicReference<Disposable>
        implements Observer<T>, Disposable {
    private static final long serialVersionUID = -4403180040475402120L;
    final Predicate<? super T> predicate;
    final Consumer<? super Throwable> onError;
    final Action onComplete;

    /**
     * Set by the first terminal event; it is a plain field, relying on the Observer rule that
     * signals arrive one at a time.
     */
    boolean done;

    public ForEachWhileObserver(Predicate<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        this.predicate = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void dispose() {
        // Disposes the stored upstream Disposable and marks the slot disposed, so any Disposable
        // set later is disposed at once.
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        try {
            onComplete.run();
        } catch (Throwable ex) {
            // throwIfFatal rethrows errors too severe to handle; everything else goes to the
            // global handler because the stream has already ended.
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public void onError(Throwable t) {
        // A second terminal error goes to the global handler instead of the consumer, so the
        // consumer runs at most once.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        try {
            onError.accept(t);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // Both the original error and the consumer's own failure are reported together in one
            // CompositeException.
            RxJavaPlugins.onError(new CompositeException(t, ex));
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }

        boolean b;

        try {
            b = predicate.test(t);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // Dispose upstream first so no more items arrive, then report the predicate's
            // exception as the stream error.
            dispose();
            onError(ex);
            return;
        }

        // Returning false from the predicate ends the stream as a normal completion, not an error.
        if (!b) {
            dispose();
            onComplete();
        }
    }

    @Override
    public void onSubscribe(Disposable s) {
        // Accepts only the first Disposable; a second call disposes the new one and reports a
        // protocol violation.
        DisposableHelper.setOnce(this, s);
    }
}
