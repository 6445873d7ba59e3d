package unnamed;

/**
 * Interface for transforming a value.
 */
public interface Transformer2<T> {
    /**
     * Transforms the given value.
     *
     * @param upstream the value to transform
     * @param flags  Flags combined together
     * @return the transformed value
     */
    T transform(T upstream, int flags);
}
