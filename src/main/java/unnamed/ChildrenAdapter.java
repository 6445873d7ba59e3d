/*
 * Adapts HierarchyResolver.getChildren to an iterable mapper by casting each element to
 * ClassDescriptor2 and resolving it against the owner.
 */
package unnamed;

class ChildrenAdapter implements RxOperators.IterableMapper {
    private final HierarchyResolver owner;

    public ChildrenAdapter(HierarchyResolver owner) {
        this.owner = owner;
    }

    @Override
    public Iterable map(Object element) {
        return HierarchyResolver.getChildren(owner, (ClassDescriptor2) element);
    }
}
