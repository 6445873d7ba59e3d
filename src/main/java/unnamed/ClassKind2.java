/*
 * Enum with two constants, CLASS and NamedClass, declared in that order.
 */
package unnamed;

public enum ClassKind2 {
    CLASS,
    NamedClass;
}
