/*
 * Generic wrapper exposing a single value of type T through getValue.
 */
package unnamed;

public final class ValueHolder2<T> {
    private T value;

    public final T getValue() {
        return this.value;
    }
}
