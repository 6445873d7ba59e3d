/*
 * Descriptor that also exposes a member scope through getMemberScope.
 */
package unnamed;

public interface ScopedDescriptor extends Descriptor {
    CopyableDescriptor getMemberScope();
}
