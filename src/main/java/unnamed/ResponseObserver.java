/*
 * Joins ValueMapper and RxJava's Disposable in one type with no members of its own.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

public interface ResponseObserver<T> extends ValueMapper<T>, Disposable {
}
