package unnamed;

import io.reactivex.rxjava3.core.Observable;

/**
 * Turns an Observable of T into a result of any type R in one call.
 */
@FunctionalInterface
public interface Transformer<T, R> {
    R apply(Observable<T> observables);
}
