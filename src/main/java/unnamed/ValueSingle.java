package unnamed;

public final class ValueSingle<T> extends SingleStream<T> {

	final T value;

	public ValueSingle(T value) {
		this.value = value;
	}

	@Override
	protected void subscribeActual(SingleStreamObserver<? super T> observer) {
		// Subscribes first, then delivers the value synchronously during subscribe.
		observer.onSubscribe(DisposableResource.emptyDisposable());
		observer.onSuccess(value);
	}
}
