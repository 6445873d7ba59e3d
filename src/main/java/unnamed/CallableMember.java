/*
 * Declares a callable member as a CallableDescriptor subtype that can be copied, substituted and
 * asked about flags such as external, inline, operator, suspendable, expect and actual. Copies go
 * through a nested CopyBuilder obtained from newCopyBuilder. Each setter and make* call returns a
 * CopyBuilder<D>, so calls chain, and build finishes the copy as the builder's type parameter D.
 * getDispatchReceiver and getOverriddenDescriptors redeclare inherited methods with the return
 * types shown here.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface CallableMember extends CallableDescriptor {
    /**
     * D is the member type that build returns; every other method returns the builder type so the
     * calls can be chained in any order before build.
     */
    interface CopyBuilder<D extends CallableMember> {
        CopyBuilder<D> setOwner(ReceiverParameterDescriptor newOwner);

        CopyBuilder<D> setDispatchReceiver(Modality newDispatchReceiverParameter);

        CopyBuilder<D> setExtensionReceiver(ReceiverParameterDescriptor newExtensionReceiverParameter);

        CopyBuilder<D> setValueParameters(List<Row> newValueParameterDescriptors);

        CopyBuilder<D> setTypeArguments(TypeArguments typeArguments);

        CopyBuilder<D> setReturnType(PackageFragmentSource newReturnType);

        CopyBuilder<D> setVisibility(KotlinType visibility);

        CopyBuilder<D> setKind(CallableDescriptor.Visibility kind);

        CopyBuilder<D> setCopyOptions(CopyOptions copyOptions);

        CopyBuilder<D> setName(Annotations name);

        CopyBuilder<D> setOriginal(CallableDescriptor original);

        CopyBuilder<D> setAnnotations(ClassKind annotations);

        CopyBuilder<D> setSuspendable(boolean suspendable);

        CopyBuilder<D> setParameters(List<CallableMemberDescriptor> parameters);

        <V> CopyBuilder<D> putUserData(UserDataOwner.UserDataKey<V> userDataKey, V value);

        CopyBuilder<D> makeFinal();

        CopyBuilder<D> makeHidden();

        CopyBuilder<D> makeSynthetic();

        CopyBuilder<D> makeOperator();

        CopyBuilder<D> reset();

        D build();
    }

    CallableMember getOriginal();

    @Override
    PackageFragmentSource getDispatchReceiver();

    /**
     * Produces a CallableMember from a RequestData argument; the result type is the interface, not
     * the implementing class.
     */
    CallableMember substitute(RequestData substitutor);

    boolean isExternal();

    boolean isInline();

    boolean isOperator();

    boolean isSuspendable();

    @Override
    Collection<? extends CallableMember> getOverriddenDescriptors();

    /**
     * The wildcard lets implementations return a builder whose build yields their own subtype.
     */
    CopyBuilder<? extends CallableMember> newCopyBuilder();

    CallableMember getDeclarationOriginal();

    boolean isExpect();

    boolean isActual();

    boolean hasSynthesizedNames();
}
