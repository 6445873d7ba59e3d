package unnamed;

/**
 * Kinds of callables.
 *
 */
public enum CallableKind {
    /**
     * Represents a function.
     */
    FUNCTION,

    /**
     * Represents a property.
     */
    PROPERTY,

    /**
     * Represents the getter of a property.
     */
    PROPERTY_GETTER,

    /**
     * Represents the setter of a property.
     */
    PROPERTY_SETTER
}
