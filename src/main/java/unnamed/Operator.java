package unnamed;

import io.reactivex.rxjava3.core.Observer;

/**
 * Wraps a downstream observer into an observer for the upstream.
 *
 * @param <Downstream> the type of value the downstream observer accepts
 * @param <Upstream>   the type of value the upstream sends
 */
@FunctionalInterface
public interface Operator<Downstream, Upstream> {
    /**
     * Returns the observer that upstream values go to, built around the downstream observer.
     */
    Observer<? super Upstream> apply(Observer<? super Downstream> downstreamObserver) throws Throwable;
}
