/*
 * Shared single-instance predicate that answers whether a declaration is a CallableDescriptor;
 * getAllTypeParameters passes it while walking a classifier's parents.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;

final class CallableDescriptorPredicate extends Lambda<Boolean> implements Function1<Declaration, Boolean> {
    public static final CallableDescriptorPredicate INSTANCE = new CallableDescriptorPredicate();

    CallableDescriptorPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(Declaration it) {
        Intrinsics.f(it, "it");
        return Boolean.valueOf(it instanceof CallableDescriptor);
    }
}
