/*
 * Provides a disposable that holds nothing: poll returns null, isEmpty is true, clear and dispose
 * do nothing, and offer throws. The static helpers pass INSTANCE to an observer's onSubscribe and
 * then at once signal completion or the given error, so the observer ends without receiving any
 * item.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;

public enum EmptyDisposable implements ResponseObserver<Object> {	INSTANCE,

	NEVER;

	@Override
	public boolean offer(Object value) {
		throw new UnsupportedOperationException("Should not be called!");
	}

	@Override
	public Object poll() {
		return null;
	}

	@Override
	public boolean isEmpty() {
		return true;
	}

	@Override
	public void clear() {

	}

	@Override
	public void dispose() {

	}

	@Override
	public boolean isDisposed() {
		// Only INSTANCE reports itself disposed; NEVER always reports false.
		return this == INSTANCE;
	}

	public static void complete(Observer<?> s) {
		// onSubscribe is called before the terminal signal, as the observer contract requires.
		s.onSubscribe(INSTANCE);
		s.onComplete();
	}

	public static void complete(CompletableObserver s) {
		s.onSubscribe(INSTANCE);
		s.onComplete();
	}

	public static void error(Throwable e, Observer<?> s) {
		s.onSubscribe(INSTANCE);
		s.onError(e);
	}

	public static void error(Throwable e, SingleObserver<?> s) {
		s.onSubscribe(INSTANCE);
		s.onError(e);
	}

	public static void error(Throwable e, CompletableObserver s) {
		s.onSubscribe(INSTANCE);
		s.onError(e);
	}

	@Override
	public int mapIndex(int index) {
		return index & 2;
	}
}
