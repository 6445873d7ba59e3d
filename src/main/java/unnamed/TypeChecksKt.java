/*
 * Reports whether a KotlinType unwraps to an ErrorType; a null argument fails the parameter check.
 */
package unnamed;

public final class TypeChecksKt {
    public static final boolean isErrorType(KotlinType $this$isErrorType) {
        Intrinsics.checkNotNullParameter($this$isErrorType, "<this>");
        return $this$isErrorType.unwrap() instanceof ErrorType;
    }
}
