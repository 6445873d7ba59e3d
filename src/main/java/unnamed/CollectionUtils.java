/*
 * Null-tolerant emptiness checks for collections, lists, arrays and maps: a null reference counts
 * as empty, and each "not empty" method is the negation of its matching "empty" check.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class CollectionUtils {
    @SuppressWarnings("all")
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    @SuppressWarnings("all")
    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * Delegates to the Collection overload, so a null list gives false.
     */
    public static boolean isListNotEmpty(List<?> list) {
        return !isEmpty(list);
    }

    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isMapNotEmpty(Map<?, ?> map) {
        return !isMapEmpty(map);
    }
}
