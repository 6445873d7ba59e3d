/*
 * Keeps values in a linked list of entries ordered by descending priority, placing each new value
 * after all entries of equal or higher priority so equal priorities stay in insertion order.
 * Reads, writes, iteration and removal all go through that entry list, and the plain add uses the
 * default priority given at construction.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.function.Consumer;

/**
 * 优先级列表。数值越高优先级越高。
 *
 */
public class PriorityList<T> extends AbstractList<T> {
    /**
     * Always sorted from highest to lowest priority; every mutator must preserve this.
     */
    private final LinkedList<Entry<T>> entries = new LinkedList<>();
    private final int defaultPriority;

    public PriorityList() {
        this(0);
    }

    public PriorityList(int defaultPriority) {
        this.defaultPriority = defaultPriority;
    }

    /**
     * 必须使用指定优先级的添加方法。
     *
     * @throws UnsupportedOperationException 使用此方法时将会报错。
     */
    @Override
    @Deprecated
    public void add(int index, T t) {
        // Inserting at a chosen index could break the priority order, so it is refused.
        throw new UnsupportedOperationException("不支持添加到指定位置");
    }

    @Override
    public boolean add(T t) {
        return insertByPriority(t, defaultPriority);
    }

    /**
     * 根据优先级插入一个元素
     *
     * @param t        元素
     * @param priority 元素的优先级
     * @return 是否插入成功
     */
    public boolean insertByPriority(T t, int priority) {
        // With priorities [5, 3, 3], inserting priority 4 stops at the first 3 and lands at index
        // 1; inserting another 3 finds no lower entry and goes last.
        Entry<T> entry = new Entry<>(t, priority);
        if (entries.isEmpty()) {
            return entries.add(entry);
        }
        ListIterator<Entry<T>> iterator = entries.listIterator();
        while (iterator.hasNext()) {
            Entry<T> current = iterator.next();
            if (current.priority < priority) {
                // Steps back over the lower-priority entry so the add places the new one in front
                // of it.
                iterator.previous();
                iterator.add(entry);
                return true;
            }
        }
        entries.addLast(entry);
        return true;
    }

    @Override
    public T get(int index) {
        // Indexing a LinkedList walks the nodes, so this costs time linear in the index.
        return entries.get(index).value;
    }

    @NonNull
    @Override
    public Iterator<T> iterator() {
        return new PriorityList.EntryIterator();
    }

    @Override
    public boolean remove(Object o) {
        for (Iterator<Entry<T>> it = entries.iterator(); it.hasNext(); ) {
            Entry<T> entry = it.next();
            // Matches by identity, not equals, and removes only the first such entry.
            if (entry.value == o) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    @Override
    public T set(int index, T t) {
        Entry<T> entry = entries.get(index);
        T oldValue = entry.value;
        // The new value takes over the slot's existing priority, so the order stays valid.
        entry.value = t;
        return oldValue;
    }

    @Override
    public int size() {
        return entries.size();
    }

    private static class Entry<T> {
        T value;
        int priority;

        Entry(T value, int priority) {
            this.value = value;
            this.priority = priority;
        }
    }

    /**
     * Unwraps entry values on the way out; remove deletes the underlying entry.
     */
    private class EntryIterator implements Iterator<T> {

        private final ListIterator<Entry<T>> delegate;

        public EntryIterator() {
            this(0);
        }

        public EntryIterator(int index) {
            delegate = PriorityList.this.entries.listIterator(index);
        }

        /**
         * Consumer exists only from API level 24, hence the target annotation.
         */
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public void forEachRemaining(@NonNull final Consumer<? super T> consumer) {
            delegate.forEachRemaining(new Consumer<Entry<T>>() {
                @Override
                public void accept(Entry<T> tEntry) {
                    consumer.accept(tEntry.value);
                }
            });
        }

        @Override
        public boolean hasNext() {
            return delegate.hasNext();
        }

        @Override
        public T next() {
            return delegate.next().value;
        }

        @Override
        public void remove() {
            delegate.remove();
        }
    }
}
