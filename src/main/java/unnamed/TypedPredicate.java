/*
 * Adds a typed matches check to what n52 declares.
 */
package unnamed;

public interface TypedPredicate<T> extends n52<T> {

    boolean matches(T event);

}
