/*
 * A List of Objects that passes every list operation to a wrapped list: a new ArrayList, or the
 * list given to the constructor. It adds typed getters that convert elements through
 * JsonTypeUtils, plus an element Type and an extra object. set departs from the List contract by
 * growing the list instead of throwing. Deserialization reads through JsonObject.ClassFilter when
 * a filter is active, and registers element classes that JsonTypeUtils cannot resolve on the
 * unfiltered paths.
 */
package unnamed;

import java.io.IOException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class JsonObjectList extends JsonParser implements List<Object>, Cloneable, RandomAccess, Serializable {
    private static final long serialVersionUID = 1;
    /**
     * Both extra and elementType are transient, so they come back null after deserialization.
     */
    protected transient Object extra;
    protected transient Type elementType;
    /**
     * A list passed to the constructor is stored, not copied, so changes made through either
     * reference show in both.
     */
    private final List<Object> items;

    public JsonObjectList() {
        this.items = new ArrayList();
    }

    public JsonObjectList(int initialCapacity) {
        this.items = new ArrayList(initialCapacity);
    }

    /**
     * A null list is rejected with IllegalArgumentException, so items is never null.
     */
    public JsonObjectList(List<Object> list) {
        if (list == null) {
            throw new IllegalArgumentException("list is null.");
        }
        this.items = list;
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        JsonObject.ClassFilter.init();
        // Uses the plain defaultReadObject when no filter is set or filtering is disabled;
        // otherwise it reads through a ClassFilter that wraps the stream.
        if (JsonObject.ClassFilter.filter == null || JsonObject.ClassFilter.disabled) {
            objectInputStream.defaultReadObject();
        } else {
            try {
                new JsonObject.ClassFilter(objectInputStream).defaultReadObject();
                // Returning here means the registration loop below runs only after an unfiltered
                // read.
                return;
            } catch (NotActiveException unused) {
                // If the filtered read throws NotActiveException, the stream is read again without
                // the filter and execution falls through to the registration loop.
                objectInputStream.defaultReadObject();
            }
        }
        // Each non-null element whose class name JsonTypeUtils.findClass does not resolve is
        // registered with AppConfig.settings by that name.
        for (Object item : this.items) {
            if (item != null) {
                String name = item.getClass().getName();
                if (JsonTypeUtils.findClass(name) == null) {
                    AppConfig.settings.register(name, null);
                }
            }
        }
    }

    public Type getElementType() {
        return this.elementType;
    }

    /**
     * Converts the element through JsonTypeUtils. An index out of range throws, as get does.
     */
    public Integer getInteger(int index) {
        return JsonTypeUtils.toInteger(get(index));
    }

    /**
     * Like getInteger, this converts through JsonTypeUtils, and an index out of range throws.
     */
    public Long getLong(int index) {
        return JsonTypeUtils.toLong(get(index));
    }

    public Object getExtra() {
        return this.extra;
    }

    public String getString(int index) {
        return JsonTypeUtils.toStringValue(get(index));
    }

    public void setElementType(Type type) {
        this.elementType = type;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    @Override // java.util.List
    public void add(int index, Object element) {
        this.items.add(index, element);
    }

    @Override // java.util.Collection, java.util.List
    public boolean add(Object element) {
        return this.items.add(element);
    }

    @Override // java.util.List
    public boolean addAll(int index, Collection<?> collection) {
        return this.items.addAll(index, collection);
    }

    @Override // java.util.Collection, java.util.List
    public boolean addAll(Collection<?> collection) {
        return this.items.addAll(collection);
    }

    @Override // java.util.Collection, java.util.List
    public void clear() {
        this.items.clear();
    }

    @Override // java.lang.Object
    public Object clone() {
        // A shallow copy: the elements are shared with the original, and extra and elementType are
        // not carried over.
        return new JsonObjectList(new ArrayList(this.items));
    }

    @Override // java.util.Collection, java.util.List
    public boolean contains(Object obj) {
        return this.items.contains(obj);
    }

    @Override // java.util.Collection, java.util.List
    public boolean containsAll(Collection<?> collection) {
        return this.items.containsAll(collection);
    }

    @Override // java.lang.Object, java.util.List
    public boolean equals(Object obj) {
        List<Object> list;
        if (this == obj) {
            return true;
        }
        // Against another JsonObjectList, the wrapped lists are compared. Against anything else,
        // items is compared to the object directly, so this equals any List with the same elements
        // in the same order, matching hashCode below.
        if (obj instanceof JsonObjectList) {
            list = this.items;
            obj = ((JsonObjectList) obj).items;
        } else {
            list = this.items;
        }
        return list.equals(obj);
    }

    @Override // java.util.List
    public Object get(int index) {
        return this.items.get(index);
    }

    @Override // java.lang.Object, java.util.List
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        return this.items.indexOf(obj);
    }

    @Override // java.util.Collection, java.util.List
    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override // java.util.Collection, java.util.List, java.lang.Iterable
    public Iterator<Object> iterator() {
        return this.items.iterator();
    }

    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        return this.items.lastIndexOf(obj);
    }

    @Override // java.util.List
    public ListIterator<Object> listIterator() {
        return this.items.listIterator();
    }

    @Override // java.util.List
    public ListIterator<Object> listIterator(int index) {
        return this.items.listIterator(index);
    }

    @Override // java.util.List
    public Object remove(int index) {
        return this.items.remove(index);
    }

    @Override // java.util.Collection, java.util.List
    public boolean remove(Object obj) {
        return this.items.remove(obj);
    }

    @Override // java.util.Collection, java.util.List
    public boolean removeAll(Collection<?> collection) {
        return this.items.removeAll(collection);
    }

    @Override // java.util.Collection, java.util.List
    public boolean retainAll(Collection<?> collection) {
        return this.items.retainAll(collection);
    }

    @Override // java.util.List
    public Object set(int index, Object element) {
        // An index inside the list replaces the element and returns the old one. An index of -1,
        // or one at or past the size, appends instead and returns null. With size 2, set(5, x)
        // adds nulls at 2, 3 and 4, then x at 5. Other negative indexes go on to the wrapped
        // list's set.
        if (index != -1 && this.items.size() > index) {
            return this.items.set(index, element);
        }
        // Pad with nulls up to the index, then append
        int size = this.items.size();
        while (size < index) {
            this.items.add(null);
            size++;
        }
        this.items.add(element);
        return null;
    }

    @Override // java.util.Collection, java.util.List
    public int size() {
        return this.items.size();
    }

    @Override // java.util.List
    public List<Object> subList(int fromIndex, int toIndex) {
        // Returns a view of the wrapped list, not a JsonObjectList, so changes to it write through
        // to items.
        return this.items.subList(fromIndex, toIndex);
    }

    @Override // java.util.Collection, java.util.List
    public Object[] toArray() {
        return this.items.toArray();
    }

    @Override // java.util.Collection, java.util.List
    public <T> T[] toArray(T[] array) {
        return this.items.toArray(array);
    }
}
