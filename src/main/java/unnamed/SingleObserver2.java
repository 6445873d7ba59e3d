/*
 * Callback contract with a subscription hook plus success, error and completion signals.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

public interface SingleObserver2<T> {
    void onSubscribe(Disposable d);
    void onSuccess(T t);
    void onError(Throwable e);
    void onComplete();
}
