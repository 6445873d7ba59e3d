/*
 * Read-only description of a class symbol on top of three inherited scopes: kind flags and
 * modifiers such as interface, enum, record, sealed and static, plus its qualified name, enclosing
 * class, nested, sub- and supertypes, metadata and service statuses.
 */
package unnamed;

import java.util.Collection;

public interface ClassInfo extends BoundedType, ScopeB, ScopeA {
    boolean isInterface();

    Collection<ClassKind> getClassKinds();

    boolean isAnnotationType();

    boolean isEnum();

    ArtifactKind getArtifactKind();

    Collection<ClassMetadata> getMetadata();

    Collection<NestedClassInfo> getNestedClasses();

    Collection<BoundType> getSupertypes();

    Collection<BoundType> getBoundTypes();

    FqName getFqName();

    ClassInfo getOuterClass();

    Collection<SubclassInfo> getSubclasses();

    Collection<ServiceStatus> getServiceStatuses();

    boolean isRecord();

    boolean isSealed();

    boolean isStatic();
}
