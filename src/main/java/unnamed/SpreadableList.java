/*
 * Items from add and spread go into one backing ArrayList in call order, and size and toArray read
 * that list, so an exported array reflects every call made so far.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * 收集元素的列表，可将数组、集合、Iterable 与 Iterator 中的元素展开后加入。
 */
public class SpreadableList {
    private final ArrayList<Object> items;

    public SpreadableList(int initialCapacity) {
        items = new ArrayList<>(initialCapacity);
    }

    public void add(Object item) {
        items.add(item);
    }

    public void spread(Object collection) {
        if (collection == null) {
            return;
        }
        // Object arrays are tested before Collection; primitive arrays are not Object[] and reach
        // the exception. Spreading {"a","b"} into a list of one item gives size 3.
        if (collection instanceof Object[]) {
            Object[] array = (Object[]) collection;
            if (array.length > 0) {
                items.ensureCapacity(items.size() + array.length);
                Collections.addAll(items, array);
            }
        } else if (collection instanceof Collection) {
            items.addAll((Collection<?>) collection);
        } else if (collection instanceof Iterable) {
            // 遍历接口无法指定容量。
            for (Object item : (Iterable<?>) collection) {
                items.add(item);
            }
        } else if (collection instanceof Iterator) {
            Iterator<?> it = (Iterator<?>) collection;
            // The loop drains the iterator, so the caller's iterator is exhausted afterwards.
            while (it.hasNext()) {
                items.add(it.next());
            }
        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + collection.getClass());
        }
    }

    public int size() {
        return items.size();
    }

    /**
     * Follows ArrayList.toArray(T[]): a large enough args array is filled and returned, otherwise
     * a new array of its runtime type is made.
     */
    public Object[] toArray(Object[] args) {
        return items.toArray(args);
    }
}
