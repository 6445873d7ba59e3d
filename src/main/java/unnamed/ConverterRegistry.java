package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry containing converters {@link AnnotationValidator} specific for some {@link Annotation annotation}.
 * To determine converter class {@link TypeResolver} is used in {@link #registerConverter(Class)} method.
 *
 * @param <A> the type of annotation for which converters can be registered.
 */
public class ConverterRegistry<A extends Annotation> implements ConverterLookup<A> {
    /**
     * Map for storing {@link AnnotationValidator annotation converters} for types and arrays.
     */
    private final Map<Type, Class<? extends AnnotationValidator<A, ?>>> typeConverters = new ConcurrentHashMap<>();

    /**
     * Map for storing {@link AnnotationValidator annotation converters} for arrays' component types.
     */
    private final Map<Type, Class<? extends AnnotationValidator<A, ?>>> arrayConverters = new ConcurrentHashMap<>();

    /**
     * Map containing boxed primitive types.
     */
    private final Map<Class<?>, Class<?>> boxedTypes = new ConcurrentHashMap<Class<?>, Class<?>>() {{
        // Primitive keys let getConverter find a converter registered for Integer when asked for
        // int.
        put(byte.class, Byte.class);
        put(short.class, Short.class);
        put(int.class, Integer.class);
        put(long.class, Long.class);
        put(float.class, Float.class);
        put(double.class, Double.class);
        put(char.class, Character.class);
        put(boolean.class, Boolean.class);
    }};

    /**
     * Map containing arrays for primitive types.
     */
    private final Map<Class<?>, Class<?>> primitiveArrayTypes = new ConcurrentHashMap<Class<?>, Class<?>>() {{
        // Turns a primitive component of a generic array type into a concrete key, e.g. double
        // becomes double[].class.
        put(byte.class, byte[].class);
        put(short.class, short[].class);
        put(int.class, int[].class);
        put(long.class, long[].class);
        put(float.class, float[].class);
        put(double.class, double[].class);
        put(char.class, char[].class);
        put(boolean.class, boolean[].class);
    }};

    /**
     * Constructor.
     *
     * @param converter variable number of converters.
     */
    @SafeVarargs
    public ConverterRegistry(final Class<? extends AnnotationValidator<A, ?>>... converter) {
        // Registered in order; a later converter resolving to the same type replaces the earlier
        // one.
        for (Class<? extends AnnotationValidator<A, ?>> clazz : converter)
            registerConverter(clazz);
    }

    /**
     * Recursively finds a {@link AnnotationValidator} for the specified class.
     * <p>
     * The search proceeds by first checking whether the given class itself has a registered converter in the provided map.
     * If not found, the method then examines the superclass, then the generic interfaces of the class, and for each parent
     * it checks if a converter is associated with that type. This allows the registry to locate a suitable converter
     * even when exact mapping is missing, by leveraging type hierarchy information.
     * </p>
     *
     * @param converters the mapping of types to converters.
     * @param clazz      the input class whose hierarchy is to be inspected for a converter.
     * @return the found converter class or null if not found.
     */
    private Class<? extends AnnotationValidator<A, ?>> findConverterInHierarchy(
            Map<Type, Class<? extends AnnotationValidator<A, ?>>> converters, Class<?> clazz) {
        // Search order is exact class, then the generic superclass chain, then interfaces in
        // declaration order. The first hit wins, so a superclass match beats an interface match.
        if (converters.containsKey(clazz)) {
            return converters.get(clazz);
        }

        Class<? extends AnnotationValidator<A, ?>> converter = findConverterForType(converters, clazz.getGenericSuperclass());
        if (converter != null) {
            return converter;
        }

        for (Type interfaceType : clazz.getGenericInterfaces()) {
            converter = findConverterForType(converters, interfaceType);
            if (converter != null) {
                return converter;
            }
        }

        return null;
    }

    /**
     * Finds a converter for a specified type by analyzing the provided {@link Type} instance.
     * <p>
     * The method handles two kinds of inputs:
     * <ul>
     *   <li>If the type is a {@link Class}, it delegates the lookup to {@link #findConverterInHierarchy(Map, Class)},
     *       which traverses the class hierarchy until a converter is found or the root is reached.</li>
     *   <li>If the type is a {@link ParameterizedType}, it extracts the raw type and recursively applies
     *       the search strategy if the raw type is a class.</li>
     * </ul>
     * If the type does not match any expected format or no converter is found, the method returns null.
     * </p>
     *
     * @param converters the mapping of types to converters.
     * @param type       the type for which the converter should be found.
     * @return the converter class for the given type or {@code null} if no converter exists.
     */
    private Class<? extends AnnotationValidator<A, ?>> findConverterForType(
            Map<Type, Class<? extends AnnotationValidator<A, ?>>> converters, Type type) {
        // getGenericSuperclass yields null for Object, interfaces and primitives, which ends the
        // recursion here.
        if (type == null) {
            return null;
        }

        if (type instanceof Class<?>) {
            Class<? extends AnnotationValidator<A, ?>> converter = findConverterInHierarchy(converters, (Class<?>) type);
            if (converter != null) {
                return converter;
            }
        }

        // Type arguments are ignored, so List<String> and List<Integer> both resolve through raw
        // List. Type variables, wildcards and generic arrays yield null.
        if (type instanceof ParameterizedType) {
            ParameterizedType paramType = (ParameterizedType) type;
            if (paramType.getRawType() instanceof Class<?>) {
                return findConverterInHierarchy(converters, (Class<?>) paramType.getRawType());
            }
        }

        return null;
    }

    /**
     * Returns the boxed type for a primitive type, or the given type otherwise.
     *
     * @param type the type to box.
     * @return the boxed type, or the given type if it is not primitive.
     */
    private Class<?> toBoxedType(final Class<?> type) {
        if (boxedTypes.containsKey(type)) {
            return boxedTypes.get(type);
        }
        return type;
    }

    /**
     * Registers a converter under the type resolved by {@link TypeResolver}.
     * Array types are additionally registered by their component type.
     *
     * @param converter A converter class.
     */
    @SuppressWarnings("unchecked")
    private void registerConverter(final Class<? extends AnnotationValidator<A, ?>> converter) {
        Type type = TypeResolver.resolve(converter);

        Type resolvedType;
        if (type instanceof Class<?>) {
            final Class<?> classType = (Class<?>) type;
            // A converter for Foo[] is stored twice: under Foo in arrayConverters and under Foo[]
            // in typeConverters.
            if (classType.isArray()) {
                arrayConverters.put(classType.getComponentType(), converter);
            }
            resolvedType = type;
        } else if (type instanceof GenericArrayType) {
            final GenericArrayType arrayType = (GenericArrayType) type;
            final Class<?> componentType = (Class<?>) arrayType.getGenericComponentType();
            // Generic arrays are kept only with a primitive component. Any other generic array,
            // and any other Type kind, is dropped without registering.
            if (primitiveArrayTypes.containsKey(componentType)) {
                resolvedType = primitiveArrayTypes.get(componentType);
            } else {
                return;
            }
        } else {
            return;
        }

        typeConverters.put(resolvedType, converter);
    }

    /**
     * This method is used to fetch a class by its type.
     *
     * @param clz a class.
     * @return The converter class based on the predefined converters map.
     */
    @Override
    public Class<? extends AnnotationValidator<A, ?>> getConverter(final Class<?> clz) {
        // A converter registered for Object takes precedence and is returned for every non-null
        // class, including primitives and arrays.
        if (clz == null) {
            return null;
        } else if (typeConverters.containsKey(Object.class)) {
            return typeConverters.get(Object.class);
        }

        // Boxing first makes int and Integer share one key; arrays are not boxed, so int[] stays
        // int[].
        Class<?> searchFor = toBoxedType(clz);

        if (typeConverters.containsKey(searchFor))
            return typeConverters.get(searchFor);

        Class<? extends AnnotationValidator<A, ?>> converter;
        // Arrays match only through arrayConverters by component hierarchy. For example,
        // ArrayList[] finds a converter registered for List[] via ArrayList's supertypes.
        if (searchFor.isArray())
            converter = findConverterForType(arrayConverters, searchFor.getComponentType());
        else
            converter = findConverterForType(typeConverters, searchFor);

        // Hits are cached under the queried type, so the hierarchy walk runs once per type. Misses
        // are not cached and repeat the walk on every call.
        if (converter != null)
            typeConverters.put(searchFor, converter);
        return converter;
    }
}
