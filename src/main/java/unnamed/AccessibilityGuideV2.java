/*
 * Finds the accessibility node that a guide step should point at by matching the step's TargetView
 * description against the current window root. resolveNode first requires the page node to be
 * present when one is described, then scrolls the scroll node if one is given, then tries each
 * view-tree node in list order and returns the first match or its parent. When nothing matches and
 * adjustment is requested, adjustPageNode either hands off to adjustView or, for a null root,
 * lowers the inherited scrollCount and dispatches a scroll.
 */
package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityNodeInfo;

import com.huawei.mycenter.guidetaskkit.data.bean.TargetView;
import com.huawei.mycenter.guidetaskkit.data.bean.v2.ViewNode;
import com.huawei.mycenter.guidetaskkit.data.bean.v2.ViewTreeNode;
import com.huawei.mycenter.guidetaskkit.util.ViewNodeUtil;

import java.util.List;

public class AccessibilityGuideV2 extends BaseAccessibilityGuide {
    public AccessibilityGuideV2(AccessibilityService accessibilityService) {
        super(accessibilityService);
    }

    @Override
    public AccessibilityNodeInfo resolveNode(TargetView targetView, TargetView flagView, AccessibilityNodeInfo accessibilityNodeInfo, boolean needAdjust) {
        MyCenterLog.info("AccessibilityGuideV2", "checkTarget");
        if (targetView != null) {
            ViewNode pageNode = targetView.getPageNode();
            if (pageNode != null) {
                MyCenterLog.info("AccessibilityGuideV2", "checkTarget, pageNode is exist");
                AccessibilityNodeInfo findViewByViewNode = ViewNodeUtil.findViewByViewNode(accessibilityNodeInfo, pageNode);
                // A page node that is described but not found ends the call here, before any
                // scroll, matching or adjust step runs.
                if (findViewByViewNode == null) {
                    MyCenterLog.error("AccessibilityGuideV2", "checkTarget, " + ("not find pageNode, pageNode: " + pageNode));
                    return null;
                }
            }
            if (targetView.getScrollNode() != null) {
                // The scroll runs before matching, so matching sees the tree after performScroll.
                // The found node goes to performScroll without a null check, even though
                // findViewByViewNode can return null.
                performScroll(targetView, ViewNodeUtil.findViewByViewNode(accessibilityNodeInfo, targetView.getScrollNode()));
            }
            List<ViewTreeNode> viewTreeNodes = targetView.getViewTreeNodes();
            if (viewTreeNodes != null && !viewTreeNodes.isEmpty()) {
                MyCenterLog.info("AccessibilityGuideV2", "checkTarget viewTreeNodes: " + viewTreeNodes.size());
                for (ViewTreeNode viewTreeNode : viewTreeNodes) {
                    AccessibilityNodeInfo findViewByViewTreeNode = ViewNodeUtil.findViewByViewTreeNode(accessibilityNodeInfo, viewTreeNode);
                    if (findViewByViewTreeNode != null) {
                        // With isTargetParent set, the parent of the match is returned. If the
                        // match has no parent, the match itself is returned.
                        if (targetView.isTargetParent()) {
                            AccessibilityNodeInfo parent = findViewByViewTreeNode.getParent();
                            if (parent != null) {
                                MyCenterLog.info("AccessibilityGuideV2", "checkTarget, return targetParent");
                                return parent;
                            }
                        }
                        MyCenterLog.info("AccessibilityGuideV2", "checkTarget, return target");
                        return findViewByViewTreeNode;
                    }
                }
            }
            // Reached only after every view-tree node failed. A non-null pageNode here was already
            // found at the check above.
            if (needAdjust && pageNode != null) {
                MyCenterLog.info("AccessibilityGuideV2", "adjust needAdjust pageNode: " + pageNode);
                adjustPageNode(accessibilityNodeInfo, targetView);
            }
        }
        MyCenterLog.info("AccessibilityGuideV2", "checkTarget, return null");
        return null;
    }

    /**
     * Looks the page node up again under the root. If it is found, adjustView takes over; if it is
     * not found, the method only logs.
     */
    private void adjustPageNode(AccessibilityNodeInfo accessibilityNodeInfo, TargetView targetView) {
        if (accessibilityNodeInfo != null) {
            AccessibilityNodeInfo findViewByViewNode = ViewNodeUtil.findViewByViewNode(accessibilityNodeInfo, targetView.getPageNode());
            if (findViewByViewNode != null) {
                MyCenterLog.info("AccessibilityGuideV2", "adjust, pageNode find");
                adjustView(targetView);
                return;
            }
            MyCenterLog.info("AccessibilityGuideV2", "adjust needAdjust pageNode is null find");
            return;
        }
        // A null root takes one off scrollCount and sends the settle pass, so the guide retries.
        scrollCount--;
        dispatchScrollUp(0, 0, 0, 0);
    }
}
