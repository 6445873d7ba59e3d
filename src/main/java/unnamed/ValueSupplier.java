/*
 * Functional interface that re-declares ThrowingSupplier's get method with no throws clause.
 */
package unnamed;

@FunctionalInterface
public interface ValueSupplier<T> extends ThrowingSupplier<T> {
    @Override
    T get();
}
