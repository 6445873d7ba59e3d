/*
 * Base for callback-driven observers that a DisposableContainer tracks and that take themselves
 * out of it once they finish. The AtomicReference value holds the upstream Disposable, set once by
 * onSubscribe. onComplete and onError swap it to DISPOSED before running the user callback, so
 * only the first terminal signal reaches onCompleteAction or onErrorConsumer. Every terminal path
 * and dispose end in releaseUpstream.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

abstract class AbstractCallbackObserver extends AtomicReference<Disposable> implements Disposable {

    private static final long serialVersionUID = 8924480688481408726L;

    final Consumer<? super Throwable> onErrorConsumer;

    final Action onCompleteAction;

    /**
     * Held in an AtomicReference so that getAndSet in releaseUpstream calls delete at most once,
     * even when dispose and a terminal event race.
     */
    final AtomicReference<DisposableContainer> upstream;

    AbstractCallbackObserver(DisposableContainer upstream, Consumer<? super Throwable> onErrorConsumer,
                             Action onCompleteAction) {
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        this.upstream = new AtomicReference<DisposableContainer>(upstream);
    }

    final void releaseUpstream() {
        DisposableContainer predicateFilter = upstream.getAndSet(null);
        if (predicateFilter != null) {
            predicateFilter.delete(this);
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
        releaseUpstream();
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    public final void onComplete() {
        if (get() != DisposableHelper.DISPOSED) {
            // lazySet drops the upstream reference to DISPOSED without calling its dispose. A
            // later dispose, or a second terminal signal, then finds the observer already
            // finished.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onCompleteAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // Fatal errors are rethrown by throwIfFatal. Any other failure in the action goes
                // to the global RxJava handler, because no downstream exists to receive it.
                RxJavaPlugins.onError(e);
            }
        }

        releaseUpstream();
    }

    public final void onError(Throwable t) {
        if (get() != DisposableHelper.DISPOSED) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                onErrorConsumer.accept(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // The handler gets both the original error and the consumer's failure, so neither
                // is lost.
                RxJavaPlugins.onError(new CompositeException(t, ex));
            }
        } else {
            // An error that arrives after completion or disposal is still reported to the global
            // handler, not dropped.
            RxJavaPlugins.onError(t);
        }

        releaseUpstream();
    }

    public final void onSubscribe(Disposable d) {
        // setOnce accepts only the first Disposable. A second one is disposed and reported as a
        // protocol violation.
        DisposableHelper.setOnce(this, d);
    }
}
