/*
 * Declares accessors for two SimpleType scopes and a ClassDescriptor2-typed visibility.
 */
package unnamed;

public interface ClassDescriptor3 extends BaseDescriptor {
    SimpleType getMemberScope();

    SimpleType getStaticScope();

    ClassDescriptor2 getVisibility();
}
