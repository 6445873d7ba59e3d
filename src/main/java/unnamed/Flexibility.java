/*
 * Three states: flexible at the lower end, flexible at the upper end, or inflexible.
 */
package unnamed;

public enum Flexibility {
    FLEXIBLE_LOWER,
    FLEXIBLE_UPPER,
    INFLEXIBLE
}
