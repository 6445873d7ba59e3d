package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class qw2 implements mw2 {
    private final List<mw2> a;

    /**
     * Stores the given list itself rather than a copy, so later changes to it are seen here.
     */
    public qw2(List<? extends mw2> delegates) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        this.a = (List<mw2>) delegates;
    }

    public qw2(mw2... annotations) {
        this(aj2.U(annotations));
    }

    @Override
    public iw2 a(x83 fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        return kn3.o(
                kn3.u(ij2.I(this.a), new qw2$a(fqName))
        );
    }

    @Override
    public boolean g(x83 fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        boolean res = false;
        Iterator iterator = ij2.I(this.a).iterator();

        do {
            if (!iterator.hasNext()) {
                return res;
            }

            mw2 delegate = (mw2) iterator.next();
            if (delegate.g(fqName)) {
                res = true;
                break;
            }
        } while (true);

        return res;
    }

    @Override
    public boolean isEmpty() {
        List<mw2> delegateList = this.a;
        if (delegateList instanceof Collection && delegateList.isEmpty()) {
            return true;
        }
        for (mw2 delegate : delegateList) {
            if (!delegate.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Iterator<iw2> iterator() {
        return kn3.p(
                ij2.I(this.a), qw2$b.a).iterator();
    }
}
