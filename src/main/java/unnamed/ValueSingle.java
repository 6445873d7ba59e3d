/*
 * Single that, on each subscribe, gives the observer an empty Disposable and then succeeds
 * synchronously with the stored value.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ValueSingle<T> extends Single<T> {

	final T value;

	public ValueSingle(T value) {
		this.value = value;
	}

	@Override
	protected void subscribeActual(SingleObserver<? super T> observer) {
		observer.onSubscribe(Disposable.empty());
		observer.onSuccess(value);
	}
}
