package com.huawei.hvi.ability.util;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflection that gives null instead of throwing when a class, member or call is not there.
 */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static Class<?> getClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    public static Method getMethod(String className, String methodName, Class<?>... parameterTypes) {
        Class<?> clazz = getClass(className);
        if (clazz == null) {
            return null;
        }
        try {
            return clazz.getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException | SecurityException e) {
            return null;
        }
    }

    public static Method getDeclaredMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        if (clazz == null) {
            return null;
        }
        try {
            return clazz.getDeclaredMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException | SecurityException e) {
            return null;
        }
    }

    public static Method getDeclaredMethod(String className, String methodName, Class<?>... parameterTypes) {
        return getDeclaredMethod(getClass(className), methodName, parameterTypes);
    }

    public static void setAccessible(AccessibleObject object, boolean flag) {
        if (object == null) {
            return;
        }
        try {
            object.setAccessible(flag);
        } catch (SecurityException e) {
            // stays inaccessible; the call that follows gives null
        }
    }

    public static Object invoke(Method method, Object receiver, Object... args) {
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(receiver, args);
        } catch (IllegalAccessException | InvocationTargetException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Calls a static method of the named class.
     */
    public static Object invoke(String className, String methodName, Class<?>[] parameterTypes, Object... args) {
        return invoke(getMethod(className, methodName, parameterTypes), null, args);
    }

    public static <T> T getFieldValue(Class<?> clazz, String fieldName, Object receiver, Class<T> type) {
        if (clazz == null) {
            return null;
        }
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return CastUtils.cast(field.get(receiver), type);
        } catch (NoSuchFieldException | IllegalAccessException | SecurityException e) {
            return null;
        }
    }
}
