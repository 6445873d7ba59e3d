/*
 * Declares the accessors a member descriptor exposes on top of TreeNode and Selectable;
 * getOverriddenDescriptors narrows the inherited return type to MemberDescriptor elements, and
 * substitute takes a RequestData.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface MemberDescriptor extends TreeNode, Selectable {
    ScriptDescriptor getVisibility();

    RemoteService getUnsubstitutedType();

    RemoteService getDefaultType();

    @Override
    Collection<? extends MemberDescriptor> getOverriddenDescriptors();

    List<TypeParameter> getTypeParameters();

    MemberDescriptor getOriginal();

    FunctionDescriptor getKind();

    MemberDescriptor substitute(RequestData substitutor);
}
