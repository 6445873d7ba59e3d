/*
 * Function from T to R whose apply may throw any Throwable, checked ones included.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingFunction<T, R> {
    R apply(T t) throws Throwable;
}
