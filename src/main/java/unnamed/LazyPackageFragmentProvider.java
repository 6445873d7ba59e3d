/*
 * Extends the fragment provider contract with filling a caller's collection and with a direct
 * absence check for a package name.
 */
package unnamed;

import java.util.Collection;

public interface LazyPackageFragmentProvider extends PackageFragmentProvider {
    void addPackageFragments(FqName fqName, Collection<PackageFragmentDescriptor> collection);

    boolean isPackageAbsent(FqName fqName);
}
