/*
 * Turns accessibility nodes into ViewNode snapshots and finds live nodes that match a stored
 * snapshot. fillViewNode copies class, package, id, text, content description and state flags, and
 * toViewTreeNode repeats this recursively down to a depth limit. The find methods narrow a
 * candidate list through findCandidateNodes, by view id, then text, then class name. They keep the
 * first candidate whose fresh snapshot equals the stored one under ViewNode or ViewTreeNode
 * equals. findViewByViewTreeNode can then move to a nested target node and search again beneath
 * the match.
 */
package com.huawei.mycenter.guidetaskkit.util;

import android.text.TextUtils;
import android.util.Log;
import android.view.accessibility.AccessibilityNodeInfo;

import com.huawei.mycenter.guidetaskkit.data.bean.v2.ViewNode;
import com.huawei.mycenter.guidetaskkit.data.bean.v2.ViewTreeNode;

import java.util.List;

import unnamed.AccessibilityUtil;

/**
 * AccessibilityNodeInfo对象转化为ViewNode对象及查找工具类
 *
 */
public class ViewNodeUtil {
    /**
     * 将AccessibilityNodeInfo转化为ViewNode
     *
     * @param nodeInfo 为AccessibilityNodeInfo对象
     * @return 返回为ViewNode对象
     */
    public static ViewNode toViewNode(AccessibilityNodeInfo nodeInfo) {
        // A null input yields null here, unlike toViewTreeNode, which returns an empty node.
        if (nodeInfo != null) {
            ViewNode viewNode = new ViewNode();
            fillViewNode(nodeInfo, viewNode);
            return viewNode;
        }
        return null;
    }

    /**
     * 将AccessibilityNodeInfo转化为ViewTreeNode
     *
     * @param nodeInfo 为AccessibilityNodeInfo对象
     * @param maxDepth 为采集深度
     * @param currentDepth 为当前深度
     * @return 返回为ViewTreeNode对象
     */
    public static ViewTreeNode toViewTreeNode(AccessibilityNodeInfo nodeInfo, int maxDepth, int currentDepth) {
        // A null child still produces an empty ViewTreeNode, so the child list keeps one entry per
        // child index.
        ViewTreeNode viewTreeNode = new ViewTreeNode();
        if (null != nodeInfo) {
            fillViewNode(nodeInfo, viewTreeNode);
            // Children are collected only while currentDepth is below maxDepth; e.g. with maxDepth
            // 2 and a start at 1, the root and its direct children are captured, and the child
            // calls at depth 2 stop there.
            if (currentDepth < maxDepth && nodeInfo.getChildCount() > 0) {
                for (int i = 0; i < nodeInfo.getChildCount(); i++) {
                    viewTreeNode.addChild(toViewTreeNode(nodeInfo.getChild(i), maxDepth, currentDepth + 1));
                }
            }
        }
        return viewTreeNode;
    }

    /**
     * 根据ViewNode或者ViewTreeNode查找候选的AccessibilityNodeInfo
     *
     * @param nodeInfo 遍历的根节点AccessibilityNodeInfo对象
     * @param node ViewNode或者ViewTreeNode匹配
     * @return 返回结果为AccessibilityNodeInfo列表
     */
    private static List<AccessibilityNodeInfo> findCandidateNodes(AccessibilityNodeInfo nodeInfo, ViewNode node) {
        List<AccessibilityNodeInfo> nodes;
        // Lookups fall through in the order id, text, class name, and a stage is used only if it
        // returns at least one node, so a matching id takes priority over a broader text match.
        if (!TextUtils.isEmpty(node.getViewId())) {
            nodes = AccessibilityUtil.findNodesByViewId(nodeInfo, node.getViewId());
            if (!nodes.isEmpty()) {
                return nodes;
            }
        }
        if (!TextUtils.isEmpty(node.getViewText())) {
            nodes = AccessibilityUtil.findNodesByText(nodeInfo, node.getViewText());
            if (!nodes.isEmpty()) {
                return nodes;
            }
        }
        // The class-name list is returned even when empty; the callers check for emptiness.
        List<AccessibilityNodeInfo> nodesByClass = AccessibilityUtil.findNodesByClassName(nodeInfo,
            node.getViewClass());
        return nodesByClass;
    }

    /**
     * 根据ViewNode查找符合条件的AccessibilityNodeInfo，并校验是否一致。
     *
     * @param nodeInfo 遍历的根节点AccessibilityNodeInfo对象
     * @param node ViewNode
     * @return 返回结果为AccessibilityNodeInfo对象
     */
    public static AccessibilityNodeInfo findViewByViewNode(AccessibilityNodeInfo nodeInfo, ViewNode node) {
        AccessibilityNodeInfo nodeInfoResult = null;
        if (node != null && nodeInfo != null) {
            List<AccessibilityNodeInfo> nodes = findCandidateNodes(nodeInfo, node);
            Log.i("ViewNodeUtil", "findViewByViewNode nodes: " + nodes.size());
            if (nodes.isEmpty()) {
                return null;
            }
            // Candidates are checked in the order the lookup returned them; the first equal
            // snapshot is kept, and the result stays null if none matches.
            for (AccessibilityNodeInfo info : nodes) {
                boolean isEqual = isViewNodeEquals(info, node);
                if (isEqual) {
                    Log.i("ViewNodeUtil", "findViewByViewNode viewTreeNodeEquals");
                    nodeInfoResult = info;
                    break;
                }
            }
        }
        return nodeInfoResult;
    }

    /**
     * 根据ViewTreeNode查找符合条件的AccessibilityNodeInfo，并校验截取深度下的树是否一致。
     *
     * @param nodeInfo 遍历的根节点AccessibilityNodeInfo对象
     * @param node ViewTreeNode
     * @return 返回结果为AccessibilityNodeInfo对象
     */
    public static AccessibilityNodeInfo findViewByViewTreeNode(AccessibilityNodeInfo nodeInfo, ViewTreeNode node) {
        AccessibilityNodeInfo nodeInfoResult = null;
        if (node != null && nodeInfo != null) {
            List<AccessibilityNodeInfo> nodes = findCandidateNodes(nodeInfo, node);
            Log.i("ViewNodeUtil", "findViewByViewTreeNode nodes: " + nodes.size());
            if (nodes.isEmpty()) {
                return null;
            }
            for (AccessibilityNodeInfo info : nodes) {
                boolean isEqual = isViewTreeNodeEquals(info, node);
                if (isEqual) {
                    Log.d("ViewNodeUtil", "findViewByViewTreeNode viewTreeNodeEquals");
                    nodeInfoResult = info;
                    break;
                }
            }
            // When the matched node is not the target itself, the search repeats for its target
            // node rooted at the match; a null match makes the recursive call return null through
            // its guard.
            if (!node.isTarget()) {
                ViewTreeNode targetNode = node.getTargetNode();
                if (targetNode != null) {
                    nodeInfoResult = findViewByViewTreeNode(nodeInfoResult, targetNode);
                }
            }
        }
        return nodeInfoResult;
    }

    /**
     * 填充View树节点属性
     *
     * @param nodeInfo 待转换的AccessibilityNodeInfo
     * @param viewNode ViewNode
     */
    private static void fillViewNode(AccessibilityNodeInfo nodeInfo, ViewNode viewNode) {
        // Class name and package name are converted without a null check, so both must be
        // non-null; the optional fields stay unset when absent.
        viewNode.setViewClass(nodeInfo.getClassName().toString());
        if (nodeInfo.getContentDescription() != null) {
            viewNode.setViewContentDesc(nodeInfo.getContentDescription().toString());
        }
        viewNode.setViewPackage(nodeInfo.getPackageName().toString());
        if (nodeInfo.getViewIdResourceName() != null) {
            viewNode.setViewId(nodeInfo.getViewIdResourceName());
        }
        if (nodeInfo.getText() != null) {
            viewNode.setViewText(nodeInfo.getText().toString());
        }
        viewNode.setCheckable(nodeInfo.isCheckable());
        viewNode.setChecked(nodeInfo.isChecked());
        viewNode.setClickable(nodeInfo.isClickable());
        viewNode.setEnabled(nodeInfo.isEnabled());
        viewNode.setLongClickable(nodeInfo.isLongClickable());
        viewNode.setSelected(nodeInfo.isSelected());
    }

    /**
     * 校验AccessibilityNodeInfo与ViewNode是否一致
     *
     * @param nodeInfo nodeInfo 待转换的AccessibilityNodeInfo
     * @param source ViewNode
     * @return 返回结果为boolean
     */
    public static boolean isViewNodeEquals(AccessibilityNodeInfo nodeInfo, ViewNode source) {
        // A null nodeInfo gives a null snapshot, so the result then depends on
        // source.equals(null).
        ViewNode viewNode = toViewNode(nodeInfo);
        return source.equals(viewNode);
    }

    /**
     * 校验AccessibilityNodeInfo与ViewTreeNode是否一致
     *
     * @param nodeInfo nodeInfo 待转换的AccessibilityNodeInfo
     * @param source ViewTreeNode
     * @return 返回结果为boolean
     */
    public static boolean isViewTreeNodeEquals(AccessibilityNodeInfo nodeInfo, ViewTreeNode source) {
        // The live subtree is captured to the stored tree's depth, starting at 1, so both trees
        // cover the same number of levels before equals compares them.
        ViewTreeNode viewTreeNode = toViewTreeNode(nodeInfo, source.getTreeDepth(), 1);
        return source.equals(viewTreeNode);
    }
}
