/*
 * Decides whether two types are strictly equal using only the operations of a TypeSystemContext.
 * equalTypes is the public entry and delegates to equalTypeNodes, which compares simple types
 * directly and flexible types by both bounds. equalSimpleTypes checks argument count, nullable
 * mark, definitely-not-null form and constructor before comparing arguments. It recurses into
 * equalTypeNodes for each argument type, so nested arguments are compared at any depth.
 */
package unnamed;

/**
 * Type Equality Checker
 * Checks strict equality of types.
 */
public final class StrictEqualityTypeChecker {

    /**
     * The constructor is private, so this is the only instance.
     */
    public static final StrictEqualityTypeChecker INSTANCE = new StrictEqualityTypeChecker();


    /**
     * equalSimpleTypes
     *
     * @param context TypeSystemContext
     * @param a       SimpleTypeMarker
     * @param b       SimpleTypeMarker
     * @return is equals
     */
    private final boolean equalSimpleTypes(TypeSystemContext context, SimpleTypeMarker a, SimpleTypeMarker b) {
        // The cheap structural checks come first; a mismatch in argument count, nullable mark or
        // definitely-not-null form ends the comparison.
        if (context.argumentsCount(a) != context.argumentsCount(b)) {
            return false;
        } else if (context.isMarkedNullable(a) != context.isMarkedNullable(b)) {
            return false;
        } else if ((context.asDefinitelyNotNullType(a) == null) != (context.asDefinitelyNotNullType(b) == null)) {
            return false;
        } else if (!context.areEqualTypeConstructors(context.typeConstructor(a), context.typeConstructor(b))) {
            return false;
        } else if (context.identicalArguments(a, b)) {
            return true;
        } else {
            // The counts already matched above, so n is also a valid bound for b.
            int n = context.argumentsCount(a);
            for (int i = 0; i < n; ++i) {
                TypeArgumentMarker argA = context.getArgument(a, i);
                TypeArgumentMarker argB = context.getArgument(b, i);
                // Star projections must line up position by position, and two stars count as equal
                // without checking variance or type. For example, Map<String, *> against
                // Map<String, *> passes index 1 because both are stars.
                if (context.isStarProjection(argA) != context.isStarProjection(argB)) {
                    return false;
                }
                if (!context.isStarProjection(argA)) {
                    if (context.getVariance(argA) != context.getVariance(argB)) {
                        return false;
                    }
                    // Recursing here walks nested arguments; Map<String, List<Int>> reaches
                    // List<Int> and then Int.
                    if (!equalTypeNodes(context, context.getType(argA), context.getType(argB))) {
                        return false;
                    }
                }

            }
            return true;
        }
    }

    /**
     * equalTypeNodes
     *
     * @param context TypeSystemContext
     * @param a       KotlinTypeMarker
     * @param b       KotlinTypeMarker
     * @return is equal
     */
    private final boolean equalTypeNodes(TypeSystemContext context, KotlinTypeMarker a, KotlinTypeMarker b) {
        // Reference identity is a fast path taken before any context call.
        if (a == b) {
            return true;
        }
        SimpleTypeMarker simpleA = context.asSimpleType(a);
        SimpleTypeMarker simpleB = context.asSimpleType(b);
        // The two types are compared as simple types only when both sides convert; otherwise both
        // must be flexible.
        if (simpleA != null && simpleB != null) {
            return equalSimpleTypes(context, simpleA, simpleB);
        } else {
            FlexibleTypeMarker flexibleA = context.asFlexibleType(a);
            FlexibleTypeMarker flexibleB = context.asFlexibleType(b);
            if (flexibleA != null && flexibleB != null) {
                // Flexible types are equal only when both lower bounds and both upper bounds are
                // equal.
                if (!equalSimpleTypes(context, context.lowerBound(flexibleA), context.lowerBound(flexibleB))) {
                    return false;
                }
                if (!equalSimpleTypes(context, context.upperBound(flexibleA), context.upperBound(flexibleB))) {
                    return false;
                }
                return true;
            }
        }
        // Reached for mixed kinds, or for types that are neither both simple nor both flexible,
        // which compare unequal.
        return false;
    }

    /**
     * equalTypes
     *
     * @param context TypeSystemContext.
     * @param a       KotlinTypeMarker.
     * @param b       KotlinTypeMarker.
     * @return is equal
     */
    public final boolean equalTypes(TypeSystemContext context, KotlinTypeMarker a, KotlinTypeMarker b) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return equalTypeNodes(context, a, b);
    }

    private StrictEqualityTypeChecker() {
    }
}
