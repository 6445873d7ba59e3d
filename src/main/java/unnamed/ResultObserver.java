/*
 * Callback with separate hooks for each value, a failure and completion.
 */
package unnamed;

public interface ResultObserver<T> {
    void onNext(T value);

    void onError(Throwable e);

    void onComplete();
}
