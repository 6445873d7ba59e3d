/*
 * Functional callback that delivers its completion outcome to an RxJava CompletableObserver.
 */
package unnamed;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Single;

@FunctionalInterface
public interface CompletableSource {
    void onResult(CompletableObserver result);
}
