package unnamed;

/**
 * Transform function from an upstream single to a downstream source.
 *
 * @param <U> the upstream value type
 * @param <D> the downstream value type
 */
@FunctionalInterface
public interface Transformer3<U, D> {

    /**
     * Maps an upstream Single2 to the downstream source that follows it.
     */
    DownstreamSource<D> apply2(Single2<U> upstream);
}
