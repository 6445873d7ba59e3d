/*
 * Contract attaching a ValueSubscriber that accepts T or a supertype.
 */
package unnamed;

public interface ValueSource<T> {
    void subscribe(ValueSubscriber<? super T> emitter);
}
