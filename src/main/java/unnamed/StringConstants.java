/*
 * Holds one constant, NULL_VALUE, which is null.
 */
package unnamed;

public interface StringConstants {
    String NULL_VALUE = null;
}
