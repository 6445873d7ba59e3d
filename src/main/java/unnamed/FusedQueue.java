/*
 * Contract for emitting an upstream value to an Observer, with disposal, cancellation, error and
 * fusion-mode queries.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;

public interface FusedQueue<T, U> {

    void emit(Observer<? super U> downstream, T upstream);

    boolean isDisposed();

    boolean isCancelled();

    Throwable getError();

    int requestFusion(int mode);
}
