package com.huawei.hvi.ability.util;

/**
 * Casts that give null (or 0) instead of throwing.
 */
public final class CastUtils {
    private CastUtils() {
    }

    public static <T> T cast(Object object, Class<T> clazz) {
        return clazz != null && clazz.isInstance(object) ? clazz.cast(object) : null;
    }

    /**
     * A number as int; a numeric string is parsed; anything else gives 0.
     */
    public static int castToInt(Object object) {
        if (object instanceof Number) {
            return ((Number) object).intValue();
        }
        if (object instanceof String) {
            return MathUtils.parseInt((String) object, 0);
        }
        return 0;
    }
}
