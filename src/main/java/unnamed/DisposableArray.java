/*
 * Fixed-size group of RxJava Disposable slots whose contents can be replaced atomically and torn
 * down together. Once dispose has run, slots hold the DISPOSED marker, and any later replace
 * disposes its argument instead of storing it.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * 一个AtomicReferenceArray的包装类，用于保存Disposable实例，并在执行dispose方法时会销毁Disposable对象
 */
public final class DisposableArray extends AtomicReferenceArray<Disposable> implements Disposable {
    private static final long serialVersionUID = 2746389416410565408L;

    public DisposableArray(int size) {
        super(size);
    }

    /**
     * Retries the compare-and-set until it wins and then disposes the displaced value, so a slot
     * owns what it holds. Returns false only when the slot was already DISPOSED.
     */
    public boolean replace(int index, Disposable disposable) {
        for (;;) {
            Disposable old = get(index);
            if (old == DisposableHelper.DISPOSED) {
                disposable.dispose();
                return false;
            }
            if (compareAndSet(index, old, disposable)) {
                if (old != null) {
                    old.dispose();
                }
                return true;
            }
        }
    }

    @Override
    public void dispose() {
        if (get(0) != DisposableHelper.DISPOSED) {
            int len = length();
            for (int i = 0; i < len; i++) {
                Disposable disposable = get(i);
                if (disposable != DisposableHelper.DISPOSED) {
                    disposable = getAndSet(i, DisposableHelper.DISPOSED);
                    if (disposable != DisposableHelper.DISPOSED && disposable != null) {
                        disposable.dispose();
                    }
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        // Only slot 0 is checked; dispose marks it first, so it acts as the flag for the whole
        // array.
        return get(0) == DisposableHelper.DISPOSED;
    }
}
