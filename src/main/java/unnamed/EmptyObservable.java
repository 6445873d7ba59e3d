/*
 * Observable that hands each subscriber a disposable and then signals nothing: no item, no error
 * and no completion.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class EmptyObservable
extends Observable<Object> {

    /**
     * The constructor is private, so all users share this one instance.
     */
    public static final Observable<Object> INSTANCE = new EmptyObservable();

    private EmptyObservable() {
        // No instances.
    }

    @Override
    protected void subscribeActual(Observer<? super Object> downstream) {
        downstream.onSubscribe(EmptyDisposable.NEVER);
    }

}
