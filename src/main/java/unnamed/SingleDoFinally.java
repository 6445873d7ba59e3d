/*
 * Single operator that runs a given action once after the source succeeds or fails, or after the
 * consumer disposes. DoFinallyObserver forwards every signal and extends AtomicInteger, using it
 * as a 0-to-1 flag. That flag makes the action run a single time even when termination and
 * disposal race. The downstream receives its terminal signal before the action runs.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Execute an action after an onSuccess, onError or after a disposed call.
 *
 * @param <T> the value type
 */
public final class SingleDoFinally<T> extends Single<T> {

    final SingleSource<T> source;

    final Action onFinally;

    /**
     * Constructs a SingleDoFinally instance with the given source and finally callback.
     *
     * @param source    the source Single instance
     * @param onFinally the action called when the SingleSource terminates in any way
     */
    public SingleDoFinally(SingleSource<T> source, Action onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new DoFinallyObserver<T>(observer, onFinally));
    }

    /**
     * The inherited integer is 0 until runFinally claims it by setting it to 1.
     */
    static final class DoFinallyObserver<T> extends AtomicInteger
            implements SingleObserver<T>, Disposable {

        private static final long serialVersionUID = 4109457741734051389L;
        final SingleObserver<? super T> downstream;

        final Action onFinally;

        Disposable upstream;

        DoFinallyObserver(SingleObserver<? super T> actual, Action onFinally) {
            this.downstream = actual;
            this.onFinally = onFinally;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // The downstream is notified first, so the action runs after the consumer has seen the
            // value.
            downstream.onSuccess(value);

            runFinally();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);

            runFinally();
        }

        @Override
        public void dispose() {
            // The upstream is disposed before the action runs, so cleanup follows the cancellation
            // request.
            upstream.dispose();

            runFinally();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        void runFinally() {
            // compareAndSet lets only the first caller run the action. For example, onSuccess sets
            // 1 and runs it, and a following dispose finds 1 and skips it.
            if (compareAndSet(0, 1)) {
                try {
                    onFinally.run();
                } catch (Throwable ex) {
                    // Fatal errors are rethrown. Other failures of the action go to the global
                    // error handler, because the sequence has already ended and cannot report them
                    // downstream.
                    Exceptions.throwIfFatal(ex);
                    RxJavaPlugins.onError(ex);
                }
            }
        }
    }
}
