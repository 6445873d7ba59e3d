package unnamed;

import java.util.Collection;

public class CollectionUtils {
    @SuppressWarnings("all")
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    @SuppressWarnings("all")
    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }
}
