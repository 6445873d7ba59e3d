/*
 * Swaps declared parameter types for converter target types and converts argument values to match.
 * Converters are registered in a static map keyed by input type; each instance consults that map
 * in its constructor and again on every convertArguments call.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

class ParameterConverterCache {
    private static Map<Type, ConverterEntry> converterCache = new HashMap();
    private Type[] originalTypes;
    private boolean hasConverters;

    /**
     * The caller's array is rewritten in place with target types, while the clone keeps the
     * declared types for later lookups; hasConverters is fixed here, so an instance that found no
     * converter ignores ones registered afterwards.
     */
    public ParameterConverterCache(Type[] originalParamTypes) {
        originalTypes = originalParamTypes.clone();
        for (int i = 0; i < originalParamTypes.length; i++) {
            ConverterEntry converter = converterCache.get(originalParamTypes[i]);
            if (converter != null) {
                originalParamTypes[i] = converter.targetType;
                this.hasConverters = true;
            }
        }
    }

    private static Type resolveTargetType(TypeConverters.Converter converter) {
        // The converter's first directly implemented interface is read, and its second type
        // argument is the target: Converter<Foo, Bar> gives Bar. A class that implements no
        // interface directly makes this index throw.
        Type impType = converter.getClass().getGenericInterfaces()[0];

        if (impType != null && impType instanceof ParameterizedType) {
            Type[] paramTypes = ((ParameterizedType) impType).getActualTypeArguments();

            // With fewer than two type arguments the target is String; a parameterized target such
            // as List<Foo> yields its raw type List.
            return (paramTypes.length < 2 ? String.class : (paramTypes[1] instanceof ParameterizedType
                    ? ((ParameterizedType) paramTypes[1]).getRawType() : paramTypes[1]));
        } else {
            return String.class;
        }
    }

    static void register(Type inputClass, TypeConverters.Converter converter) {
        // A ClassAwareConverter names its target itself; any other converter has it read from its
        // generic interface.
        Type targetType = (converter instanceof TypeConverters.ClassAwareConverter ? ((TypeConverters.ClassAwareConverter)converter).getClassType() : resolveTargetType(converter));
        putConverter(inputClass, targetType, converter);
    }

    private static void putConverter(Type inputClass, Type targetClass, TypeConverters.Converter converter) {
        ConverterEntry entry = new ConverterEntry(targetClass, converter);
        // Registering the same input type again replaces the earlier entry.
        converterCache.put(inputClass, entry);
    }

    public Object[] convertArguments(Object[] actualParams) {
        if (!hasConverters) {
            return actualParams;
        } else {
            // actualParams must be no longer than the declared types; null arguments pass through
            // unconverted, and converted values overwrite the given array.
            for (int i = 0; i < actualParams.length; i++) {
                if (actualParams[i] != null) {
                    ConverterEntry entry = converterCache.get(originalTypes[i]);
                    if (entry != null && entry.converter != null) {
                        actualParams[i] = entry.converter.convert(actualParams[i]);
                    }
                }
            }
            return actualParams;
        }
    }

    static class ConverterEntry {
        private final Type targetType;
        private final TypeConverters.Converter converter;

        ConverterEntry(Type classType, TypeConverters.Converter converter) {
            this.targetType = classType;
            this.converter = converter;
        }
    }
}
