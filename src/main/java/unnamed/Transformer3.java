package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Transform function from an upstream single to a downstream source.
 *
 * @param <U> the upstream value type
 * @param <D> the downstream value type
 */
@FunctionalInterface
public interface Transformer3<U, D> {

    /**
     * Maps an upstream Single to the downstream source that follows it.
     */
    SingleSource<D> apply(Single<U> upstream);
}
