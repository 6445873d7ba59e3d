/*
 * A GenericArrayType built from a component type. Its equality and hash depend only on that
 * component, so it matches any GenericArrayType implementation with an equal component.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public class GenericArrayTypeImpl implements GenericArrayType {

    private final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        this.componentType = componentType;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof GenericArrayType) {
            final GenericArrayType other = (GenericArrayType) obj;
            return componentType.equals(other.getGenericComponentType());
        } else {
            return false;
        }
    }

    @Override
    public Type getGenericComponentType() {
        return componentType;
    }

    @Override
    public int hashCode() {
        return componentType.hashCode();
    }

    /**
     * A Class component uses getName and anything else uses its toString. So String.class prints
     * "java.lang.String[]".
     */
    @Override
    public String toString() {
        final Type type = getGenericComponentType();
        final StringBuilder builder = new StringBuilder();
        if (type instanceof Class<?>) {
            builder.append(((Class<?>) type).getName());
        } else {
            builder.append(type.toString());
        }
        return builder.append("[]").toString();
    }

}
