/*
 * Extends TypeMarker with four abstract accessors; withFilter takes a KotlinTypeRefiner and
 * returns another ClassifierBuilder.
 */
package unnamed;

public interface ClassifierBuilder extends TypeMarker {
    KotlinType getTypeConstructor();

    Variance getTypeParameters();

    boolean isMarkedNullable();

    ClassifierBuilder withFilter(KotlinTypeRefiner kotlinTypeRefiner);
}
