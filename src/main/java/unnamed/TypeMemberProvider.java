/*
 * Contract supplying the Any KotlinType and a TypeConstructor through getDefaultProjection.
 */
package unnamed;

public interface TypeMemberProvider {
    KotlinType getAnyType();

    TypeConstructor getDefaultProjection();
}
