/*
 * Annotations that combines a list of delegate Annotations and answers each query from them.
 * a(fqName) maps every delegate through qw2$a via kn3.u and passes the result to kn3.o. g(fqName)
 * is true once any delegate returns true. isEmpty is true only if the list is empty or every
 * delegate is empty. iterator draws on the delegates through qw2$b.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class qw2 implements Annotations {
    private final List<Annotations> a;

    public qw2(List<? extends Annotations> delegates) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        // Keeps a reference to the caller's list, so later changes to that list are seen by every
        // query.
        this.a = (List<Annotations>) delegates;
    }

    public qw2(Annotations... annotations) {
        this(aj2.U(annotations));
    }

    @Override
    public ElementSource a(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        return kn3.o(
                kn3.u(ij2.I(this.a), new qw2$a(fqName))
        );
    }

    @Override
    public boolean g(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        boolean res = false;
        Iterator iterator = ij2.I(this.a).iterator();

        // Stops at the first delegate that returns true; an empty delegate list gives false.
        do {
            if (!iterator.hasNext()) {
                return res;
            }

            Annotations delegate = (Annotations) iterator.next();
            if (delegate.g(fqName)) {
                res = true;
                break;
            }
        } while (true);

        return res;
    }

    @Override
    public boolean isEmpty() {
        List<Annotations> delegateList = this.a;
        if (delegateList instanceof Collection && delegateList.isEmpty()) {
            return true;
        }
        for (Annotations delegate : delegateList) {
            if (!delegate.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Iterator<ElementSource> iterator() {
        return kn3.p(
                ij2.I(this.a), qw2$b.a).iterator();
    }
}
