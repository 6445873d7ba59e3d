/*
 * Shared single-instance predicate that answers true for a declaration that is not a Descriptor;
 * getAllTypeParameters passes it while walking a classifier's parents.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;

final class NonClassDescriptorPredicate extends Lambda<Boolean> implements Function1<Declaration, Boolean> {
    public static final NonClassDescriptorPredicate INSTANCE = new NonClassDescriptorPredicate();

    NonClassDescriptorPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(Declaration it) {
        Intrinsics.f(it, "it");
        return Boolean.valueOf(!(it instanceof Descriptor));
    }
}
