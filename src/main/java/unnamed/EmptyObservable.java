package unnamed;

public final class EmptyObservable
extends Observables<Object> {

    public static final Observables<Object> INSTANCE = new EmptyObservable();

    private EmptyObservable() {
        // No instances.
    }

    @Override
    protected void subscribeActual(Observer2<? super Object> downstream) {
        // Only onSubscribe is sent; no item, error or completion follows.
        downstream.onSubscribe(InertDisposable.NEVER);
    }

}
