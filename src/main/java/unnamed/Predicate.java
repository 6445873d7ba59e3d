package unnamed;

/**
 * A predicate interface
 *
 */
public interface Predicate<E> {
    /**
     * Test if the given {@code e} matches the predicate.
     *
     * @param e the instance to test
     * @return {@code true} if {@code e} matches, {@code false} otherwise
     */
    boolean test(E e);
}
