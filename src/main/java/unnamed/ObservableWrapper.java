package unnamed;

/**
 * Exposes a raw source as an Observables and forwards every subscriber unchanged.
 */
public final class ObservableWrapper<T> extends Observables<T> {
    final ObservableSource<T> source;

    public ObservableWrapper(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer2<? super T> observer) {
        this.source.subscribe(observer);
    }
}
