/*
 * A single enum constant serves as both a supplier and a one-argument function, and each call
 * returns a new, empty ArrayList. The static helpers cast that one instance to any element type,
 * so callers need no object per type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Provider for an empty lists copies.
 *
 */
public enum EmptyListProvider implements ThrowingSupplier<List<Object>>,
    ThrowingFunction<Object, List<Object>> {
    INSTANCE;

    @SuppressWarnings("unchecked")
    public static <T, O> ThrowingFunction<O, List<T>> asFunction() {
        // The unchecked cast holds because each call returns a new list that has no elements yet.
        return (ThrowingFunction<O, List<T>>) (ThrowingFunction<?, ?>) INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static <T> ThrowingSupplier<List<T>> asSupplier() {
        return (ThrowingSupplier<List<T>>) (ThrowingSupplier<?>) INSTANCE;
    }

    @Override
    public List<Object> apply(Object ignored) {
        return new ArrayList<>();
    }

    @Override
    public List<Object> get() {
        return new ArrayList<>();
    }
}
