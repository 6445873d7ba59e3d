package com.huawei.mycenter.util;

import unnamed.MyCenterLog;

/**
 * castUtils
 */
public final class CastUtils {
    /**
     * <p>For Example:</p>
     * <code>
     * String s = CastUtils.castTo(obj, String.class);
     * </code>
     *
     * @param object o
     * @param cls    c
     * @param <T>    t
     * @return t
     */
    public static <T> T castTo(final Object object, final Class<T> cls) {
        // A null class is logged and yields null rather than throwing.
        if (cls == null) {
            MyCenterLog.info("CastUtils", "class is null");
            return null;
        }

        // isInstance is false for a null object, so both null input and a mismatched type give
        // null. No conversion is attempted: a Long 5 cast to Integer gives null.
        return cls.isInstance(object) ? cls.cast(object) : null;
    }

    /**
     * @param object o
     * @return boolean
     */
    public static boolean asBoolean(final Object object) {
        return asBooleanOrDefault(object, false);
    }

    /**
     * @param object o
     * @param defVal default value
     * @return boolean
     */
    public static boolean asBooleanOrDefault(final Object object, final boolean defVal) {
        // Only a boxed Boolean qualifies; the string "true" falls back to defVal.
        final Boolean result = castTo(object, Boolean.class);
        return result == null ? defVal : result;
    }

    /**
     * @param object object
     * @return int
     */
    public static int asInt(final Object object) {
        return asIntOrDefault(object, 0);
    }

    /**
     * @param object object
     * @param defVal defVal
     * @return int
     */
    public static int asIntOrDefault(final Object object, final int defVal) {
        // Only a boxed Integer qualifies; a Long or the string "5" falls back to defVal.
        final Integer result = castTo(object, Integer.class);
        return result == null ? defVal : result;
    }
}
