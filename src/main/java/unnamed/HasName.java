/*
 * Anything that reports a ClassKind through getName.
 */
package unnamed;

public interface HasName {

    ClassKind getName();
}
