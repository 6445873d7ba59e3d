package unnamed;

/**
 * Turns an Observables of T into a result of any type R in one call.
 */
@FunctionalInterface
public interface Transformer<T, R> {
    R apply(Observables<T> observables);
}
