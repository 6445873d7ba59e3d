/*
 * Small static helpers: argument checks that reject zero and negative values, and a shared
 * equality predicate for RxJava.
 */
package unnamed;

import io.reactivex.rxjava3.functions.BiPredicate;

import java.util.Objects;

public final class ObjectUtils {

    /**
     * Returns the value so the check can be used inline; 0 or -1 throws, for example "count > 0
     * required but it was -1".
     */
    public static int checkPositive(int i, String name) {
        if (i <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + i);
        }
        return i;
    }

    public static long checkPositive(long i, String name) {
        if (i <= 0L) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + i);
        }
        return i;
    }

    /**
     * A singleton instance of the {@link BiPredicate} that tests with {@link Object#equals(Object)}.
     */
    static final BiPredicate<Object, Object> IDENTITY = new EqualsPredicate();

    /**
     * The cast changes only the static type; a single shared instance serves every T.
     */
    @SuppressWarnings("unchecked")
    public static <T> BiPredicate<T, T> identityPredicate() {
        return (BiPredicate<T, T>) IDENTITY;
    }

    static final class EqualsPredicate implements BiPredicate<Object, Object> {
        @Override
        public boolean test(Object o, Object o2) {
            // Null-aware: two nulls are equal, and null never equals a non-null value.
            return Objects.equals(o, o2);
        }
    }
}
