package com.huawei.hvi.ability.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Null-safe checks and conversions of arrays, collections and maps.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(byte[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }

    public static int getListSize(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    /**
     * Null when the array is empty or the index falls outside it.
     */
    public static <T> T getArrayElement(T[] array, int index) {
        if (isEmpty(array) || index < 0 || index >= array.length) {
            return null;
        }
        return array[index];
    }

    /**
     * Joins the items with the separator; an empty list gives "".
     */
    public static String listToString(List<?> list, String separator) {
        if (isEmpty(list)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object item : list) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(item);
        }
        return sb.toString();
    }

    /**
     * The map's values of the given type, in the map's order.
     */
    public static <T> List<T> objToList(Map<?, ?> map, Class<T> clazz) {
        List<T> result = new ArrayList<>();
        if (isEmpty(map)) {
            return result;
        }
        for (Object value : map.values()) {
            if (clazz.isInstance(value)) {
                result.add(clazz.cast(value));
            }
        }
        return result;
    }
}
