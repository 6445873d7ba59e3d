/*
 * Declares a Named node that can copy itself and expose value and type information.
 */
package unnamed;

public interface TreeNode extends Named {
    TreeNode copy();

    SimpleType getValueInfo();

    EditableModel getTypeInfo();
}
