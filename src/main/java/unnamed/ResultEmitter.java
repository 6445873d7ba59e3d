/*
 * Callback contract for one success value or an error, plus a query for whether the receiver is
 * disposed.
 */
package unnamed;

public interface ResultEmitter<T> {
    boolean isDisposed();

    void onSuccess(T result);

    void onError(Throwable e);
}
