/*
 * Stateless shared instance a maps an Annotations to ij2.I(it); qw2.iterator passes it with the
 * delegate list to kn3.p.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class qw2$b extends un2<jn3<? extends ElementSource>> implements
        wm2<Annotations, jn3<? extends ElementSource>> {
    public static final qw2$b a = new qw2$b();

    qw2$b() {
        super(1);
    }

    @Override
    public final jn3<ElementSource> invoke(Annotations it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ij2.I(it);
    }
}
