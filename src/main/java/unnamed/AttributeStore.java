package unnamed;

import java.lang.reflect.Type;

/**
 * A mutable store for attributes.
 */
public interface AttributeStore extends AttributeBase {
    /**
     * Submit an attribute key/value to the store.
     *
     * @param key   the key
     * @param value the value
     */
    void setAttribute(String key, Object value);

    /**
     * Looks up a registered attribute type by key.
     *
     * @param key the key
     * @return the registered type for the key
     */
    Type getAttributeType(String key);
}
