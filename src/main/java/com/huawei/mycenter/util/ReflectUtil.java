package com.huawei.mycenter.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import unnamed.MyCenterLog;

/**
 * Reaches framework and vendor members that the public API does not offer. A member that is not
 * there, or cannot be reached, gives null (or the given default) and a log line, never an exception.
 */
public final class ReflectUtil {
    private static final String TAG = "ReflectUtil";

    private static final String SYSTEM_PROPERTIES = "android.os.SystemProperties";

    private ReflectUtil() {
    }

    private static void logFailure(String what, Throwable e) {
        MyCenterLog.warn(TAG, what + " failed: " + e.getClass().getSimpleName());
    }

    private static Field findField(Class<?> clazz, String name) throws NoSuchFieldException {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /**
     * Sets a field of the object, declared in its class or a superclass.
     */
    public static boolean setField(Object target, String name, Object value) {
        if (target == null) {
            return false;
        }
        try {
            findField(target.getClass(), name).set(target, value);
            return true;
        } catch (ReflectiveOperationException | RuntimeException e) {
            logFailure("setField " + name, e);
            return false;
        }
    }

    public static boolean setFieldValue(Object target, String name, Object value) {
        return setField(target, name, value);
    }

    public static Object getFieldValue(Object target, Class<?> declaringClass, String name) {
        if (declaringClass == null) {
            return null;
        }
        try {
            Field field = declaringClass.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException | RuntimeException e) {
            logFailure("getFieldValue " + name, e);
            return null;
        }
    }

    public static Object getStaticField(String className, String name) {
        try {
            return findField(Class.forName(className), name).get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            logFailure("getStaticField " + name, e);
            return null;
        }
    }

    public static Method getMethod(Class<?> clazz, String name, Class<?>... parameterTypes) {
        if (clazz == null) {
            return null;
        }
        try {
            return clazz.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException | RuntimeException e) {
            logFailure("getMethod " + name, e);
            return null;
        }
    }

    public static Method getDeclaredMethod(Class<?> clazz, String name, Class<?>... parameterTypes) {
        if (clazz == null) {
            return null;
        }
        try {
            Method method = clazz.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException | RuntimeException e) {
            logFailure("getDeclaredMethod " + name, e);
            return null;
        }
    }

    /**
     * A method declared in the class or a superclass.
     */
    public static Method findMethod(Class<?> clazz, String name, Class<?>... parameterTypes) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        MyCenterLog.warn(TAG, "findMethod " + name + " not found");
        return null;
    }

    public static Object invoke(Object target, Method method, Object... args) {
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (ReflectiveOperationException | RuntimeException e) {
            logFailure("invoke " + method.getName(), e);
            return null;
        }
    }

    public static Object invokeMethod(Object target, Method method, Object... args) {
        return invoke(target, method, args);
    }

    /**
     * Calls the named class's method that takes as many arguments as given.
     */
    public static Object invokeMethod(Object target, String className, String methodName, Object... args) {
        try {
            Class<?> clazz = Class.forName(className);
            for (Method method : clazz.getMethods()) {
                if (method.getName().equals(methodName) && method.getParameterTypes().length == args.length) {
                    return method.invoke(target, args);
                }
            }
            MyCenterLog.warn(TAG, "invokeMethod " + methodName + " not found");
        } catch (ReflectiveOperationException | RuntimeException e) {
            logFailure("invokeMethod " + methodName, e);
        }
        return null;
    }

    public static Object invokeStatic(String className, String methodName, Class<?>[] parameterTypes,
            Object... args) {
        try {
            Method method = Class.forName(className).getMethod(methodName, parameterTypes);
            return method.invoke(null, args);
        } catch (ReflectiveOperationException | RuntimeException e) {
            logFailure("invokeStatic " + methodName, e);
            return null;
        }
    }

    public static Object invokeStatic(String className, String methodName) {
        return invokeStatic(className, methodName, new Class<?>[0]);
    }

    public static Object invokeStaticMethod(String className, String methodName, Class<?>[] parameterTypes,
            Object... args) {
        return invokeStatic(className, methodName, parameterTypes, args);
    }

    public static Object invokeStaticMethod(String className, String methodName) {
        return invokeStatic(className, methodName);
    }

    public static Object invokeStaticNoArgs(String className, String methodName) {
        return invokeStatic(className, methodName);
    }

    public static Object newInstance(String className, Class<?>[] parameterTypes, Object... args) {
        try {
            return Class.forName(className).getConstructor(parameterTypes).newInstance(args);
        } catch (ReflectiveOperationException | RuntimeException e) {
            logFailure("newInstance " + className, e);
            return null;
        }
    }

    /**
     * A system property, or the default when it is not set or cannot be read.
     */
    public static String getString(String key, String defaultValue) {
        Object value = invokeStatic(SYSTEM_PROPERTIES, "get", new Class<?>[] {String.class, String.class},
                key, defaultValue);
        return value instanceof String ? (String) value : defaultValue;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        Object value = invokeStatic(SYSTEM_PROPERTIES, "getBoolean", new Class<?>[] {String.class, boolean.class},
                key, defaultValue);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
