/*
 * Projection that always stands for the nullable Any type taken from the given built-ins. The
 * constructor rejects a null built-ins argument or a null type through Intrinsics checks.
 * getTypeParameters reports OUT_VARIANCE, isMarkedNullable is always true, and withFilter
 * null-checks the refiner and returns this same instance, because nothing stored depends on it.
 */
package unnamed;

public final class NullableAnyTypeConstructor extends TypeProjectionBase {
    private final KotlinType nullableAnyType;

    public NullableAnyTypeConstructor(BuiltInsBase kotlinBuiltIns) {
        Intrinsics.checkNotNullParameter(kotlinBuiltIns, "kotlinBuiltIns");
        SimpleType anyType = kotlinBuiltIns.getNullableAnyType();
        Intrinsics.checkNotNullExpressionValue(anyType, "kotlinBuiltIns.nullableAnyType");
        this.nullableAnyType = anyType;
    }

    @Override
    public ClassifierBuilder withFilter(Config2 kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this;
    }

    @Override
    public Variance getTypeParameters() {
        return Variance.OUT_VARIANCE;
    }

    @Override
    public boolean isMarkedNullable() {
        return true;
    }

    @Override
    public KotlinType getTypeConstructor() {
        return this.nullableAnyType;
    }
}
