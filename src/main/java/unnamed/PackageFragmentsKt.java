/*
 * Static helpers that collect or test the package fragments for an FqName from an ev2 receiver. An
 * hv2 receiver handles both the adding and the emptiness test through its own methods. Any other
 * receiver is queried with a(fqName), and getPackageFragments and hasNoPackageFragments reuse
 * addPackageFragments. Every null argument is rejected by Intrinsics with an exception naming the
 * parameter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PackageFragmentsKt {
    public static final void addPackageFragments(ev2 $this$addPackageFragments, FqName fqName, Collection<dv2> packageFragments) {
        Intrinsics.checkNotNullParameter($this$addPackageFragments, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(packageFragments, "packageFragments");
        // Only an hv2 fills the caller's collection in place. Others have their a() result copied
        // in.
        if ($this$addPackageFragments instanceof hv2) {
            ((hv2) $this$addPackageFragments).b(fqName, packageFragments);
        } else {
            packageFragments.addAll($this$addPackageFragments.a(fqName));
        }
    }

    public static final boolean hasNoPackageFragments(ev2 $this$hasNoPackageFragments, FqName fqName) {
        Intrinsics.checkNotNullParameter($this$hasNoPackageFragments, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        if ($this$hasNoPackageFragments instanceof hv2) {
            return ((hv2) $this$hasNoPackageFragments).c(fqName);
        }
        // For other receivers, the full list is built and only its size is checked.
        if (getPackageFragments($this$hasNoPackageFragments, fqName).isEmpty()) {
            return true;
        }
        return false;
    }

    public static final List<dv2> getPackageFragments(ev2 $this$getPackageFragments, FqName fqName) {
        Intrinsics.checkNotNullParameter($this$getPackageFragments, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // A fresh list for each call, so callers may keep or change it.
        ArrayList<dv2> result = new ArrayList<>();
        addPackageFragments($this$getPackageFragments, fqName, result);
        return result;
    }
}
