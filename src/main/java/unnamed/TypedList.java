/*
 * An ArrayList of TypeMarker whose Object-taking contains, indexOf, lastIndexOf and remove first
 * reject arguments that are neither null nor TypeMarker, then pass through typed helpers to
 * ArrayList. Null passes the check and is searched like any element. size goes through sizeOf to
 * the inherited size.
 */
package unnamed;

import java.util.ArrayList;

public final class TypedList extends ArrayList<TypeMarker> implements TypeMarkerList {
    public TypedList(int initialCapacity) {
        super(initialCapacity);
    }

    public boolean containsElement(TypeMarker element) {
        return super.contains(element);
    }

    public int sizeOf() {
        return super.size();
    }

    public final boolean contains(Object element) {
        boolean isNull = element == null;
        // A non-null argument of another type answers false without scanning the list.
        if (!isNull && !(element instanceof TypeMarker)) {
            return false;
        } else {
            return this.containsElement((TypeMarker) element);
        }
    }

    public int indexOfElement(TypeMarker element) {
        return super.indexOf(element);
    }

    public int lastIndexOfElement(TypeMarker element) {
        return super.lastIndexOf(element);
    }

    public boolean removeElement(TypeMarker element) {
        return super.remove(element);
    }

    public final int indexOf(Object element) {
        boolean isNull = element == null;
        // Same type check as contains, with -1 meaning not found.
        if (!isNull && !(element instanceof TypeMarker)) {
            return -1;
        } else {
            return this.indexOfElement((TypeMarker) element);
        }
    }

    public final int lastIndexOf(Object element) {
        boolean isNull = element == null;
        if (!isNull && !(element instanceof TypeMarker)) {
            return -1;
        } else {
            return this.lastIndexOfElement((TypeMarker) element);
        }
    }

    /**
     * Overrides only the Object overload; index-based remove(int) is inherited unchanged.
     */
    public final boolean remove(Object element) {
        boolean isNull = element == null;
        if (!isNull && !(element instanceof TypeMarker)) {
            return false;
        } else {
            return this.removeElement((TypeMarker) element);
        }
    }

    public final int size() {
        return this.sizeOf();
    }
}
