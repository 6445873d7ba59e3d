/*
 * Returns true when the descriptor's getVisibility() is null; a null receiver fails the Intrinsics
 * check.
 */
package unnamed;

public final class DescriptorUtilsKt {
    public static final boolean isValueNull(MemberDescriptor $this$isValueNull) {
        Intrinsics.checkNotNullParameter($this$isValueNull, "<this>");
        return $this$isValueNull.getVisibility() == null;
    }
}
