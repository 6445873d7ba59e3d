package unnamed;

/**
 * Adds nine queries to TypeSystemContext over marker interfaces: making a type nullable or not
 * nullable, capture and intersection checks on a constructor, lower and upper bounds as
 * PrimitiveType, a subtype test against an FqName, and a simple type for a type parameter.
 */
public interface TypeSystemContextExt extends TypeSystemContext {
    KotlinTypeMarker makeNotNullable(KotlinTypeMarker iterableTypeConstructorMarker);

    FqNameUnsafe getTypeCaptureSource(TypeConstructorMarker constructor);

    boolean isCapturedType(TypeConstructorMarker constructor);

    KotlinTypeMarker makeNullable(KotlinTypeMarker typeConstructorMarker);

    boolean isIntersection(TypeConstructorMarker typeMarker);

    PrimitiveType getUpperBound(TypeConstructorMarker flexibleTypeMarker);

    PrimitiveType getLowerBound(TypeConstructorMarker constructor);

    boolean isSubtypeOf(KotlinTypeMarker subTypeConstructor, FqName superTypeConstructor);

    KotlinTypeMarker asSimpleType(TypeParameterMarker typeParameter);
}
