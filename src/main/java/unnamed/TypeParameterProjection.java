/*
 * Immutable triple of a type parameter row, an in projection and an out projection; a null for any
 * of the three is rejected at construction. areProjectionsEqual asks the default type checker
 * whether the two projection types are equal.
 */
package unnamed;

final class TypeParameterProjection {
    private final Row typeParameter;
    private final KotlinType inProjection;
    private final KotlinType outProjection;

    public TypeParameterProjection(Row typeParameter, KotlinType inProjection, KotlinType outProjection) {
        NullChecks.checkNotNull(typeParameter, "typeParameter");
        NullChecks.checkNotNull(inProjection, "inProjection");
        NullChecks.checkNotNull(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }

    public final KotlinType getInProjection() {
        return this.inProjection;
    }

    public final KotlinType getOutProjection() {
        return this.outProjection;
    }

    public final Row getTypeParameter() {
        return this.typeParameter;
    }

    /**
     * Delegates entirely to TypeChecker.DEFAULT; the type parameter plays no part in the result.
     */
    public final boolean areProjectionsEqual() {
        return TypeChecker.DEFAULT.equalTypes(this.inProjection, this.outProjection);
    }
}
