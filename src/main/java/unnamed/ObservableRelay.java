package unnamed;

/**
 * Subscribes the source with each observer wrapped in a SerializedObserver.
 */
public final class ObservableRelay<T> extends AbstractObservable<T, T> {

    public ObservableRelay(Observables<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(Observer2<? super T> observer) {
        // Wraps each subscribing observer in its own SerializedObserver, so there is one wrapper
        // per subscription.
        source.subscribe(new SerializedObserver<T>(observer));
    }

}
