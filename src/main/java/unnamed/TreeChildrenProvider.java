/*
 * Adapts TreeUtils.getChildren to an IterableMapper, casting each input to TreeNode, so a
 * non-TreeNode throws ClassCastException.
 */
package unnamed;

class TreeChildrenProvider implements RxOperators.IterableMapper {

    public static final TreeChildrenProvider INSTANCE = new TreeChildrenProvider();

    public TreeChildrenProvider() {
    }

    @Override
    public Iterable transfer(Object p) {
        return TreeUtils.getChildren((TreeNode) p);
    }
}
