/*
 * Collection helpers with Kotlin-style receiver parameters. They add non-null elements, shrink
 * read-only lists, map elements to their positions, and create hash collections sized so that an
 * expected number of entries fits without a resize.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class CollectionUtilsKt {
    public static final <T> void addIfNotNull(Collection<T> $this$addIfNotNull, T element) {
        Intrinsics.checkNotNullParameter($this$addIfNotNull, "<this>");
        if (element != null) {
            $this$addIfNotNull.add(element);
        }
    }

    /**
     * Returns a shared empty list for size 0 and a one-element list for size 1. Otherwise it trims
     * the caller's own list and returns that same list.
     */
    public static final <T> List<T> optimizeReadOnlyList(ArrayList<T> $this$optimizeReadOnlyList) {
        Intrinsics.checkNotNullParameter($this$optimizeReadOnlyList, "<this>");
        switch ($this$optimizeReadOnlyList.size()) {
            case 0:
                return CollectionsKt.emptyList();
            case 1:
                return CollectionsKt.listOf(CollectionsKt.first($this$optimizeReadOnlyList));
            default:
                $this$optimizeReadOnlyList.trimToSize();
                return $this$optimizeReadOnlyList;
        }
    }

    /**
     * For example, size 6 gives 6/3 + 1 + 6 = 9, and with the default 0.75 load factor 9 holds
     * 6.75 entries, so 6 fit. Sizes below 3, including negatives, give 3.
     */
    private static final int initialCapacity(int size) {
        return size < 3 ? 3 : (size / 3) + 1 + size;
    }

    /**
     * Indices follow iteration order. For a duplicate, the later index replaces the value but
     * keeps its first position, so [a, b, a] gives {a=2, b=1}.
     */
    public static final <K> Map<K, Integer> associateWithIndex(Iterable<? extends K> $this$associateWithIndex) {
        Intrinsics.checkNotNullParameter($this$associateWithIndex, "<this>");
        Map<K, Integer> linkedHashMap = new LinkedHashMap<>();
        int counter = 0;
        Iterator<? extends K> it = $this$associateWithIndex.iterator();
        while (it.hasNext()) {
            linkedHashMap.put(it.next(), Integer.valueOf(counter));
            counter++;
        }
        return linkedHashMap;
    }

    public static final <K, V> HashMap<K, V> newHashMapWithExpectedSize(int expectedSize) {
        return new HashMap<>(initialCapacity(expectedSize));
    }

    public static final <E> HashSet<E> newHashSetWithExpectedSize(int expectedSize) {
        return new HashSet<>(initialCapacity(expectedSize));
    }

    public static final <E> LinkedHashSet<E> newLinkedHashSetWithExpectedSize(int expectedSize) {
        return new LinkedHashSet<>(initialCapacity(expectedSize));
    }
}
