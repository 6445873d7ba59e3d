package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/**
 * Subscribes the source with each observer wrapped in a SerializedObserver.
 */
public final class ObservableRelay<T> extends AbstractObservable<T, T> {

    public ObservableRelay(Observable<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Wraps each subscribing observer in its own SerializedObserver, so there is one wrapper
        // per subscription.
        source.subscribe(new SerializedObserver<T>(observer));
    }

}
