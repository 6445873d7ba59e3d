/*
 * A base scope whose lookups all come back empty: functions, variables and descriptors yield empty
 * lists, and the classifier lookups return null. The two name getters are built from
 * getContributedDescriptors, so a subclass that overrides only that method also gets matching
 * function and variable names. With the default body here, both name sets are empty.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseMemberScope implements DescriptorScope {
    @Override
    public Collection<? extends BuilderSource> getContributedFunctions(a93 name, DelegateProvider location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return IterablesKt.emptyList();
    }

    @Override
    public Set<a93> getFunctionNames() {
        // The always-true name filter lets every descriptor of the function kind through. Only
        // elements that are BuilderSource instances add a name.
        Iterable<PackageFragmentSource> iterable = getContributedDescriptors(KindFilter.FUNCTIONS, FunctionHolder.getAlwaysTrue());
        // The LinkedHashSet drops repeated names, for example several overloads sharing one name,
        // and keeps the order in which names were first seen.
        Set<a93> set = new LinkedHashSet<>();
        Iterator<PackageFragmentSource> iterator = iterable.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (element instanceof BuilderSource) {
                a93 elementName = ((BuilderSource) element).getName();
                Intrinsics.checkNotNullExpressionValue(elementName, "it.name");
                set.add(elementName);
            }
        }

        return set;
    }

    @Override
    public Collection<? extends mv2> getContributedVariables(a93 name, DelegateProvider location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return IterablesKt.emptyList();
    }

    @Override
    public Set<a93> getVariableNames() {
        // This works the same way as getFunctionNames but with the variables kind filter. Here
        // too, only elements that are BuilderSource instances add a name to the set.
        Iterable<PackageFragmentSource> iterable = getContributedDescriptors(KindFilter.VARIABLES, FunctionHolder.getAlwaysTrue());
        Set<a93> set = new LinkedHashSet<>();
        Iterator<PackageFragmentSource> iterator = iterable.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (element instanceof BuilderSource) {
                a93 elementName = ((BuilderSource) element).getName();
                Intrinsics.checkNotNullExpressionValue(elementName, "it.name");
                set.add(elementName);
            }
        }

        return set;
    }

    @Override
    public Set<a93> getClassifierNames() {
        return null;
    }

    @Override
    public TreeNode getContributedClassifier(a93 name, DelegateProvider location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return null;
    }

    @Override
    public Collection<PackageFragmentSource> getContributedDescriptors(KindFilter kindFilter, wm2<? super a93, Boolean> nameFilter) {
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        return IterablesKt.emptyList();
    }
}
