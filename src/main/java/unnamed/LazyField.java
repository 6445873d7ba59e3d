/*
 * Wraps a MessageLite whose reads go through the inherited getOrResolve, and passes equals,
 * hashCode and toString on to that resolved message. LazyEntryIterator wraps map entries whose
 * value is a LazyField in LazyEntry. Iterating a map therefore yields resolved messages instead of
 * LazyField objects, while setValue writes through replace on the stored field.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class LazyField extends LazyHolder {
    /**
     * Starts as the given default instance and is handed to getOrResolve on every getValue call.
     */
    private MessageLite value2;

    public LazyField(MessageLite defaultInstance) {
        this.value2 = defaultInstance;
    }

    public MessageLite getValue() {
        return getOrResolve(value2);
    }

    @Override
    public boolean equals(Object obj) {
        return getValue().equals(obj);
    }

    @Override
    public int hashCode() {
        return getValue().hashCode();
    }

    @Override
    public String toString() {
        return getValue().toString();
    }

    /**
     * 包装值为LazyField的Map条目，取值时返回解析后的消息
     */
    static class LazyEntry<K> implements Map.Entry<K, Object> {
        private Map.Entry<K, LazyField> entry;

        private LazyEntry(Map.Entry<K, LazyField> origin) {
            this.entry = origin;
        }

        @Override
        public K getKey() {
            return entry.getKey();
        }

        @Override
        public Object getValue() {
            LazyField field = entry.getValue();
            // A null LazyField in the map yields null instead of throwing.
            return (field == null) ? null : field.getValue();
        }

        @Override
        public Object setValue(Object value) {
            // A null value also fails this check, because instanceof is false for null.
            if (!(value instanceof MessageLite)) {
                throw new IllegalArgumentException(
                        "LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
            }
            // Returns the result of replace, and the map keeps the same LazyField object.
            return entry.getValue().replace((MessageLite) value);
        }
    }

    static class LazyEntryIterator<K> implements Iterator<Map.Entry<K, Object>> {
        private Iterator<Map.Entry<K, Object>> iterator;

        public LazyEntryIterator(Iterator<Map.Entry<K, Object>> iterator) {
            this.iterator = iterator;
        }

        @Override
        public Map.Entry<K, Object> next() {
            Map.Entry<K, Object> next = iterator.next();
            // Only LazyField values are wrapped, through a raw LazyEntry; other entries are
            // returned unchanged.
            return (next.getValue() instanceof LazyField) ? new LazyEntry(next) : next;
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public void remove() {
            // Removal goes to the backing iterator, so it removes the entry from the collection
            // behind it.
            iterator.remove();
        }
    }
}
