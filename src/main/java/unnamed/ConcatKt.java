package unnamed;

/**
 * Returns the result of combining two [Annotations] collections containing elements from both of them.
 */
public final class ConcatKt {
    public static final Annotations concat(Annotations first, Annotations second) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        // Returns one input unchanged when the other is empty; a composite is built only when both
        // have elements.
        return first.isEmpty() ? second : second.isEmpty() ? first : new CompositeAnnotations(first, second);
    }
}
