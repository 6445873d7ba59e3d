package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/**
 * Exposes a raw source as an Observable and forwards every subscriber unchanged.
 */
public final class ObservableWrapper<T> extends Observable<T> {
    final ObservableSource<T> source;

    public ObservableWrapper(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(observer);
    }
}
