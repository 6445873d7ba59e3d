/*
 * A two-argument function whose apply may throw any Throwable, checked exceptions included.
 */
package unnamed;

import io.reactivex.rxjava3.functions.BiFunction;

@FunctionalInterface
public interface BiFunctionThrowing<T1, T2, R> {
    R apply(T1 t1, T2 t2) throws Throwable;
}
