/*
 * Takes the first non-null item from a ValueSubscriber stream; an error is kept only when no value
 * arrived before it.
 */
package unnamed;

public final class FirstValueObserver<T> extends ValueSubscriber<T> {
    @Override
    public void onError(Throwable throwable) {
        if (this.value == null) {
            this.error = throwable;
        }
        countDown();
    }

    // Keeps only the first value, then disposes the upstream.
    @Override
    public void onNext(T item) {
        if (this.value == null) {
            this.value = item;
            this.upstream.dispose();
            countDown();
        }
    }
}
