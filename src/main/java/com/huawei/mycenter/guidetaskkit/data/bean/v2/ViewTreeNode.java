/*
 * Extends ViewNode into a tree of child nodes and compares whole subtrees. Unless isIgnoreChild is
 * set, equals compares children pairwise by index, and hashCode includes the child list.
 * getTargetNode searches depth-first for the node marked as target, and getTreeDepth counts
 * levels; neither looks inside a node that ignores its children.
 */
package com.huawei.mycenter.guidetaskkit.data.bean.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 自定义的封装的 viewNode 类型
 */
public class ViewTreeNode extends ViewNode {
    /**
     * 是否为目标节点
     */
    private boolean isTarget;

    /**
     * 是否忽略子节点
     */
    private boolean isIgnoreChild;

    /**
     * Starts non-null, but setChildNodes swaps in the caller's list, and getChildNodes returns
     * this same list, so outside code can change the children directly.
     */
    private List<ViewTreeNode> childNodes = new ArrayList<>();

    public void addChild(ViewTreeNode node) {
        if (node == null) {
            return;
        }
        // contains uses equals, so a different object with the same info, states and subtree is
        // silently dropped.
        if (childNodes.contains(node)) {
            return;
        }
        this.childNodes.add(node);
    }

    /**
     * 判断子节点是否相等
     *
     * @param obj 比较的目标
     * @return 是否相等，保证层次完全相等
     */
    @Override
    public boolean equals(Object obj) {
        boolean isEqual = super.equals(obj);
        // Only the receiver's isIgnoreChild is checked: when it is set, the subtrees are never
        // compared, so the result depends on which side calls equals.
        if (isIgnoreChild || !isEqual) {
            return isEqual;
        }
        // super.equals also accepts a plain ViewNode; in that case the child comparison is skipped
        // and the earlier true is returned.
        if (obj instanceof ViewTreeNode) {
            ViewTreeNode targetNode = (ViewTreeNode) obj;

            isEqual = this.hasChild() == targetNode.hasChild()
                    && this.getChildCount() == targetNode.getChildCount();

            if (isEqual && this.hasChild()) {
                // Children are matched by index, so the same children in a different order are not
                // equal.
                for (int i = 0; i < this.getChildCount(); i++) {
                    isEqual = childNodes.get(i).equals(targetNode.childNodes.get(i));
                    if (!isEqual) {
                        return false;
                    }
                }
            }
        }
        return isEqual;
    }

    public int getChildCount() {
        return this.childNodes.size();
    }

    public List<ViewTreeNode> getChildNodes() {
        return childNodes;
    }

    /**
     * 获取自节点中是Target的节点，不存在则返回null
     *
     * @return 目标节点
     */
    public ViewTreeNode getTargetNode() {
        // Searches pre-order: this node first, then each child together with its whole subtree
        // before the next sibling, so the first target found in that order is returned.
        if (isTarget) {
            return this;
        }

        // A node that ignores its children also hides them from the search.
        if (isIgnoreChild || !hasChild()) {
            return null;
        }

        for (ViewTreeNode node : getChildNodes()) {
            if (node.isTarget) {
                return node;
            } else {
                ViewTreeNode resultNode = node.getTargetNode();
                if (resultNode != null) {
                    return resultNode;
                }
            }
        }
        return null;
    }

    /**
     * 获取整棵树当前节点最深的一层的深度
     *
     * @return viewTree的深度
     */
    public int getTreeDepth() {
        // Worked example: a leaf gives 1, a node with one leaf child gives 1 + 1 = 2, and a root
        // whose children are a leaf and that two-level node gives 1 + max(1, 2) = 3.
        int result = 1;

        if (hasChild()) {
            int maxChildDepth = 1;
            for (ViewTreeNode node : childNodes) {
                int childMaxDepth = node.getTreeDepth();
                if (childMaxDepth > maxChildDepth) {
                    maxChildDepth = childMaxDepth;
                }
            }
            result += maxChildDepth;
        }
        return result;
    }

    public boolean hasChild() {
        return childNodes.size() != 0;
    }

    @Override
    public int hashCode() {
        // The child list is left out of the hash when children are ignored, just as equals skips
        // them; otherwise List.hashCode recurses into each child's hashCode.
        return Objects.hash(isTarget, isIgnoreChild, isIgnoreChild ? null : childNodes)
                + super.hashCode();
    }

    public boolean isIgnoreChild() {
        return isIgnoreChild;
    }

    public boolean isTarget() {
        return isTarget;
    }

    public void setChildNodes(List<ViewTreeNode> childNodes) {
        this.childNodes = childNodes;
    }

    public void setIgnoreChild(boolean ignoreChild) {
        isIgnoreChild = ignoreChild;
    }

    public void setTarget(boolean target) {
        isTarget = target;
    }
}
