/*
 * Finds class data for a class ID by asking each package fragment of the ID's package, in the
 * order the provider returns them. The first non-null answer is returned. Only
 * ClassDataPackageFragment instances are consulted; other fragment kinds are skipped. Null is
 * returned when no fragment yields data.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * PackageClassResolver, finds the class data of a class id in the package fragments of a provider.
 *
 */
public final class PackageClassResolver implements ClassDataFinder {

    /**
     * Instantiates a new package class resolver.
     *
     * @param packageFragmentProvider the package fragment provider
     */
    public PackageClassResolver(PackageFragmentProvider packageFragmentProvider) {
        Intrinsics.checkNotNullParameter(packageFragmentProvider, "packageFragmentProvider");
        this.packageFragmentProvider = packageFragmentProvider;
    }

    @Override
    public ClassData convert(ClassId classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        PackageFragmentProvider packageFragmentProvider = this.packageFragmentProvider;
        FqName fqName = classId.getPackageFqName();
        Intrinsics.checkNotNullExpressionValue(fqName, "classId.packageFqName");
        // Only the package part of the class ID decides which fragments are searched.
        Collection packageFragments = PackageFragmentsKt.getPackageFragments(packageFragmentProvider, fqName);
        Iterator iterator = packageFragments.iterator();
        while (iterator.hasNext()) {
            PackageFragmentDescriptor packageFragmentDescriptor = (PackageFragmentDescriptor) iterator.next();
            // Fragments of other types are passed over without being asked.
            if (packageFragmentDescriptor instanceof ClassDataPackageFragment) {
                ClassData klass = ((ClassDataPackageFragment) packageFragmentDescriptor).getConverter().convert(classId);
                // The first match wins; later fragments of the same package are not consulted.
                if (klass != null) {
                    return klass;
                }
            }
        }
        return null;
    }

    private final PackageFragmentProvider packageFragmentProvider;
}
