/*
 * Finds a public constructor of a class whose parameters can accept arguments of the given types,
 * so callers can create instances reflectively.
 */
package com.huawei.mycenter.jssupport.utils;

import java.lang.reflect.Constructor;

/**
 * ReflectUtils
 */

public class ReflectUtils {
    /**
     * findConstructor
     *
     * @param clazz          clazz
     * @param parameterTypes parameterTypes
     * @param <T>            T
     * @return Constructor
     * @throws NoSuchMethodException NoSuchMethodException
     */
    @SuppressWarnings("unchecked")
    public static <T> Constructor<T> findConstructor(Class<T> clazz, Class<?>... parameterTypes)
        throws NoSuchMethodException {
        // Only public constructors are searched, and the first compatible one in the array wins,
        // so with several matching overloads the choice follows reflection order.
        Constructor<?>[] cs = clazz.getConstructors();
        for (Constructor<?> c : cs) {
            Class<?>[] type = c.getParameterTypes();
            if (type.length == parameterTypes.length) {
                boolean tF = true;
                for (int i = 0; i < type.length; i++) {
                    // Each declared parameter type must equal or be a supertype of the requested
                    // type; e.g. a constructor taking Object matches a requested String, but not
                    // the reverse, and a primitive matches only itself.
                    if (!type[i].isAssignableFrom(parameterTypes[i])) {
                        tF = false;
                        break;
                    }
                }
                if (tF) {
                    return (Constructor<T>) c;
                }
            }
        }
        // Thrown when no constructor has both the same parameter count and compatible types, which
        // includes a class with no public constructors.
        throw new NoSuchMethodException();
    }
}
