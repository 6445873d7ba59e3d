/*
 * Functional interface for sources that deliver a result to an RxJava MaybeObserver.
 */
package unnamed;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Single;

@FunctionalInterface
public interface SubscribableSource<T> {
    void subscribe(MaybeObserver<? super T> observer);
}
