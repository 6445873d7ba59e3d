/*
 * Wraps a downstream RxJava Observer and hands it this wrapper as its Disposable, so that one
 * dispose covers two resources. One is the upstream subscription in the upstream field; the other
 * is an extra resource set through setResource and held in the wrapper's own AtomicReference.
 * dispose, onComplete and onError release both, and onSubscribe accepts only the first upstream.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverDisposableWrapper<T>
    extends AtomicReference<Disposable> implements Observer<T>, Disposable {

    private static final long serialVersionUID = -8612022020200669122L;

    final AtomicReference<Disposable> upstream;

    final Observer<? super T> downstream;

    public ObserverDisposableWrapper(Observer<? super T> downstream) {
        this.upstream = new AtomicReference<Disposable>();
        this.downstream = downstream;
    }

    public void setResource(Disposable resource) {
        DisposableHelper.set(this, resource);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(upstream);
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // Only the upstream side counts; disposing the extra resource alone does not make this
        // report true.
        return upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onComplete() {
        dispose();
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        dispose();
        downstream.onError(e);
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.setOnce(upstream, d)) {
            downstream.onSubscribe(this);
        }
    }
}
