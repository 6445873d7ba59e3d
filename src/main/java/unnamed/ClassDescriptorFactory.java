/*
 * Resolves a ClassId to a ClassDescriptor2, tests whether an FqName and ClassKind apply, and lists
 * the types under an FqName.
 */
package unnamed;

import java.util.Collection;

public interface ClassDescriptorFactory {
    ClassDescriptor2 resolveType(ClassId classId);
    boolean isApplicable(FqName fqName, ClassKind classKind);
    Collection<ClassDescriptor2> getTypes(FqName fqName);
}
