package unnamed;

/**
 * JsonToken
 *
 */
public enum JsonToken {

    /**
     * The begin array.
     */
    BEGIN_ARRAY,
    /**
     * The end array.
     */
    END_ARRAY,
    /**
     * The begin object.
     */
    BEGIN_OBJECT,
    /**
     * The end object.
     */
    END_OBJECT,
    /**
     * The name.
     */
    NAME,
    /**
     * The string.
     */
    STRING,
    /**
     * The number.
     */
    NUMBER,
    /**
     * The boolean.
     */
    BOOLEAN,
    /**
     * The null.
     */
    NULL,
    /**
     * The end document.
     */
    END_DOCUMENT;
}
