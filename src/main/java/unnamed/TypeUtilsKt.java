/*
 * Two type predicates that check the receiver for null first; isTypeParameterType accepts a type
 * whose constructor is a ClassDescriptor, or a DelegatedType whose delegate is one, and
 * isSpecialType defers to TypeUtils3.
 */
package unnamed;

public final class TypeUtilsKt {
    public static final boolean isTypeParameterType(KotlinType type) {
        NullChecks.checkNotNull(type, "<this>");
        TypeConstructor constructor = type.getConstructor();
        if (constructor instanceof ClassDescriptor) {
            return true;
        }
        if (!(constructor instanceof DelegatedType) || !(((DelegatedType) constructor).getDelegate() instanceof ClassDescriptor)) {
            return false;
        }
        return true;
    }

    public static final boolean isSpecialType(KotlinType type) {
        NullChecks.checkNotNull(type, "<this>");
        return TypeUtils3.isSpecial(type);
    }
}
