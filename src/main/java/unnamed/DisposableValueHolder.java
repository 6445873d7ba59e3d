/*
 * Holds a non-null value that dispose releases exactly once. getAndSet swaps the value for null
 * atomically, so only one of several racing callers receives it and passes it to consume. A null
 * reference is what marks the holder as disposed.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

abstract class DisposableValueHolder<T> extends AtomicReference<T> implements Disposable {
	private static final long serialVersionUID = 6537757548749041217L;

	DisposableValueHolder(T value) {
		super(Objects.requireNonNull(value, "value is null"));
	}

	protected abstract void consume(T t);

	@Override
	public final void dispose() {
		if (get() != null) {
			T old = getAndSet(null);
			if (old != null) {
				consume(old);
			}
		}
	}

	@Override
	public final boolean isDisposed() {
		return get() == null;
	}
}
