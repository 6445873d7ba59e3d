/*
 * Read-only indexed collection that holds exactly one non-null value at a fixed index. get returns
 * the value only for that index and null otherwise, set always throws, and the iterator yields the
 * value once.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SingletonList<T> extends IndexedCollection<T> {
    private final T value;
    private final int index;

    public SingletonList(T value, int index) {
        super(null);
        ParameterChecks.checkNotNull(value, "value");
        this.value = value;
        this.index = index;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public void set(int i, T value) {
        ParameterChecks.checkNotNull(value, "value");
        throw new IllegalStateException();
    }

    public final int getIndex() {
        return index;
    }

    public final T getValue() {
        return value;
    }

    @Override
    public T get(int i) {
        // For example, with index 3, get(3) returns the value, while get(0) or get(4) return null
        // rather than throwing.
        return i == index ? value : null;
    }

    @Override
    public Iterator<T> iterator() {
        final class SingletonIterator implements Iterator<T>, ClosableIterator {
            /**
             * Turns false on the first next, so a second call to next throws
             * NoSuchElementException.
             */
            private boolean hasPending = true;

            @Override
            public boolean hasNext() {
                return hasPending;
            }

            @Override
            public T next() {
                if (!hasPending) {
                    throw new NoSuchElementException();
                }
                hasPending = false;
                return getValue();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new SingletonIterator();
    }
}
