/*
 * Runs an ObservableSource on the calling thread. blockingRun waits until the holder sees
 * termination and rethrows any error wrapped. blockingSubscribeWith instead queues every signal
 * and replays it to the given observer on the caller's thread until a terminal signal, disposal or
 * interruption.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class BlockingHelper {

    public static <T> void blockingRun(ObservableSource<? extends T> source) {
        // The holder serves as both the error consumer and the completion action, so either
        // terminal signal releases the wait.
        BlockingErrorHolder holder = new BlockingErrorHolder();
        LambdaObserver<T> observer = new LambdaObserver<>(Functions.empty(), holder, holder, Functions.empty());
        source.subscribe(observer);
        BlockingHelperUtil.await(holder, observer);
        Throwable error = holder.error;
        if (error != null) {
            throw ExceptionHelper.wrap(error);
        }
    }

    public static <T> void blockingSubscribeWith(ObservableSource<? extends T> source, Observer<? super T> observer) {
        BlockingQueue<Object> queue = new LinkedBlockingQueue<>();
        QueueDisposableObserver<T> disposableObserver = new QueueDisposableObserver<>(queue);
        observer.onSubscribe(disposableObserver);
        source.subscribe(disposableObserver);
        while (!disposableObserver.isDisposed()) {
            // poll is tried first so queued items drain without blocking; take only waits when the
            // queue is empty.
            Object value = queue.poll();
            if (value == null) {
                try {
                    value = queue.take();
                } catch (InterruptedException e) {
                    // On interruption the upstream is disposed and the InterruptedException is
                    // reported to the observer, ending the loop.
                    disposableObserver.dispose();
                    observer.onError(e);
                    return;
                }
            }
            // Disposal, the marker object or a true result from accept ends the loop; other values
            // are handed to the observer by accept and the loop keeps waiting.
            if (disposableObserver.isDisposed() || value == QueueDisposableObserver.DISPOSED_MARKER || NotificationLite.accept(value, observer)) {
                break;
            }
        }
    }

    public static <T> void blockingSubscribeWithHandlers(ObservableSource<? extends T> source, Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // Handlers are checked before anything subscribes, so a null handler fails without
        // starting the source.
        Objects.requireNonNull(onNext, "onNext is null");
        Objects.requireNonNull(onError, "onError is null");
        Objects.requireNonNull(onComplete, "onComplete is null");
        blockingSubscribeWith(source, new LambdaObserver<>(onNext, onError, onComplete, Functions.empty()));
    }
}
