/*
 * Source that pushes its results into a ResultEmitter when subscribed and may throw any Throwable.
 */
package unnamed;

@FunctionalInterface
public interface Subscribable<T> {
    void subscribe(ResultEmitter<T> emitter) throws Throwable;
}
