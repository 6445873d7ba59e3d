/*
 * Function object holding one FqName; for any Annotations it returns that object's a(fqName).
 * qw2.a applies it to each delegate.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class qw2$a extends un2<ElementSource> implements
        wm2<Annotations, ElementSource> {
    final FqName val$a;

    qw2$a(FqName fqName) {
        super(1);
        this.val$a = fqName;
    }

    @Override
    public final ElementSource invoke(Annotations it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.a(val$a);
    }
}
