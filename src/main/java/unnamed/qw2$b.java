package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class qw2$b extends un2<jn3<? extends iw2>> implements
        wm2<mw2, jn3<? extends iw2>> {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final qw2$b a = new qw2$b();

    qw2$b() {
        super(1);
    }

    @Override
    public final jn3<iw2> invoke(mw2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ij2.I(it);
    }
}
