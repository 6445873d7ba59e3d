/*
 * Declares converter interfaces plus two helpers: unboxingConverter builds a class-aware converter
 * over an Unboxable type, and registerConverters hands converters to the parameter and wrapper
 * registries.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * Type converter utility class.
 */
public class TypeConverters {
    interface ClassAwareConverter<R> extends Converter<Object, R> {
        Class<R> getClassType();
    }

    public interface Unboxable<T> {
        T unboxing();
    }

    public interface Converter<T, R> {
        T convert(R value);
    }

    public static <T extends Unboxable> TypeConverters.Converter unboxingConverter(Class<T> clazz) {
        return new TypeConverters.ClassAwareConverter<T>() {
            @Override
            public Object convert(T value) {
                // Null passes through as null; otherwise the value unboxes itself.
                return value == null ? null : value.unboxing();
            }

            @Override
            public Class<T> getClassType() {
                return clazz;
            }
        };
    }

    public static void registerConverters(Type type, TypeConverters.Converter paramConverter, TypeConverters.Converter wrapperConverter) {
        // A null converter leaves its registry untouched, so either one may be skipped.
        if (paramConverter != null) {
            ParameterConverterCache.register(type, paramConverter);
        }
        if (wrapperConverter != null) {
            WrapperFactory.registerWrapper(type, wrapperConverter);
        }
    }
}
