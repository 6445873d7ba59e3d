/*
 * Works like a supplier, but get may throw any Throwable, checked or not.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingSupplier<T> {
    T get() throws Throwable;
}
