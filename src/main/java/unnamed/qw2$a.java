package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class qw2$a extends un2<iw2> implements
        wm2<mw2, iw2> {
    final x83 val$a;

    /**
     * Keeps fqName so that each invoke passes it to the delegate's a().
     */
    qw2$a(x83 fqName) {
        super(1);
        this.val$a = fqName;
    }

    @Override
    public final iw2 invoke(mw2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.a(val$a);
    }
}
