/*
 * Key built from two required classes and an optional third, compared by value so it can be used
 * in hash maps. equals and hashCode both use all three classes, and a null third class counts as
 * its own value. The no-argument constructor together with setClasses lets one object be refilled
 * and reused; a key whose classes change while it sits in a map is no longer found under its old
 * hash.
 */
package unnamed;

import com.bumptech.glide.util.Util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MultiClassKey {
    private Class<?> firstClass;
    private Class<?> secondClass;
    private Class<?> thirdClass;

    public MultiClassKey() {
    }

    /**
     * first and second must not be null, because equals and hashCode dereference them.
     */
    public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second,
            @Nullable Class<?> third) {
        setClasses(first, second, third);
    }

    public void setClasses(@NonNull Class<?> first, @NonNull Class<?> second,
            @Nullable Class<?> third) {
        firstClass = first;
        secondClass = second;
        thirdClass = third;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact class, so an instance of a subclass never equals a MultiClassKey.
        if (object == null || MultiClassKey.class != object.getClass()) {
            return false;
        }

        MultiClassKey that = (MultiClassKey) object;

        if (!firstClass.equals(that.firstClass)) {
            return false;
        }
        if (!secondClass.equals(that.secondClass)) {
            return false;
        }
        // Lets a null third class match only another null.
        if (!Util.bothNullOrEqual(thirdClass, that.thirdClass)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = firstClass.hashCode();
        result = 31 * result + secondClass.hashCode();
        // A null third class adds 0. For example, with hashes 1 and 2 and no third class: 1, then
        // 31*1+2=33, then 31*33+0=1023.
        result = 31 * result + (thirdClass != null ? thirdClass.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The third class is left out of the printed form.
        return "MultiClassKey{" + "first=" + firstClass + ", second=" + secondClass + '}';
    }
}
