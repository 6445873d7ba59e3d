/*
 * Combines a list of package fragment providers into one provider that answers each query by
 * asking every provider in list order and merging what they return. Fragments are gathered into
 * one list, and subpackage names into a set so that duplicates collapse. A package counts as
 * absent only when every provider reports no fragments for it. debugName serves only as the
 * toString value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class CompositePackageProvider implements LazyPackageFragmentProvider {
    private final String debugName;
    private final List<PackageFragmentProvider> providers;

    public CompositePackageProvider(List<? extends PackageFragmentProvider> providers, String debugName) {
        Intrinsics.checkNotNullParameter(providers, "providers");
        Intrinsics.checkNotNullParameter(debugName, "debugName");
        // Stores the caller's list reference; the cast only changes the element type seen by this
        // class.
        this.providers = (List<PackageFragmentProvider>) providers;
        this.debugName = debugName;
        providers.size();
        IterablesKt.toSet(providers).size();
    }

    @Override
    public void addPackageFragments(FqName fqName, Collection<PackageFragmentDescriptor> packageFragments) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(packageFragments, "packageFragments");
        for (PackageFragmentProvider packageFragmentProvider : this.providers) {
            PackageFragmentsKt.addPackageFragments(packageFragmentProvider, fqName, packageFragments);
        }
    }

    @Override
    public boolean isPackageAbsent(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        List<PackageFragmentProvider> list = this.providers;
        boolean z = list instanceof Collection;
        // With no providers, every package is reported absent.
        if (z && list.isEmpty()) {
            return true;
        }
        // Stops at the first provider that has fragments for fqName and returns false; later
        // providers are not asked.
        for (PackageFragmentProvider packageFragmentProvider : list) {
            if (!PackageFragmentsKt.hasNoPackageFragments(packageFragmentProvider, fqName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public List<PackageFragmentDescriptor> getPackageFragments(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        ArrayList<PackageFragmentDescriptor> arrayList = new ArrayList<>();
        for (PackageFragmentProvider packageFragmentProvider : this.providers) {
            PackageFragmentsKt.addPackageFragments(packageFragmentProvider, fqName, arrayList);
        }
        // The list is built in provider order and then converted with toList.
        return IterablesKt.toList(arrayList);
    }

    @Override
    public Collection<FqName> getSubpackageNames(FqName fqName, Function1<? super ClassKind, Boolean> nameFilter) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        // A HashSet keeps a name once even when several providers report it, and the result does
        // not follow provider order.
        HashSet<FqName> hashSet = new HashSet<>();
        for (PackageFragmentProvider packageFragmentProvider : this.providers) {
            hashSet.addAll(packageFragmentProvider.getSubpackageNames(fqName, nameFilter));
        }
        return hashSet;
    }

    @Override
    public String toString() {
        return this.debugName;
    }
}
