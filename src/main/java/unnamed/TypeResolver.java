/*
 * Resolves a reflective Type for a given object and name.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeResolver extends AttributeBase {
    Type resolveType(Object object, String name);
}
