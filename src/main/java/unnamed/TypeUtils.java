/*
 * Passes a non-null type to TypeCheckKt's allowed-type check; null throws.
 */
package unnamed;

/**
 * type utils
 *
 */
public final class TypeUtils {
    public static final boolean isSupportedType(KotlinType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return TypeCheckKt.isAllowedType(type);
    }
}
