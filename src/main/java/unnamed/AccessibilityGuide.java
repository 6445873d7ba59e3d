/*
 * Finds the target node of a guide step in the accessibility tree and forwards back actions,
 * events and stop notices to the shared AccessibilityGuideManager singleton. resolveNode first
 * requires an optional flag view, scrolls when a scroll-flag view id is set, then searches by view
 * id or by exact text. It then applies the index, child and parent rules and filters by package
 * and enabled state. Manager calls run on a background thread and carry this guide's window id.
 * The manager's backstage flag blocks startGuide and turns off the exception-target check.
 */
package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.huawei.mycenter.guidetaskkit.data.bean.GuideInfo;
import com.huawei.mycenter.guidetaskkit.data.bean.TargetView;
import com.huawei.mycenter.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 无障碍导航
 */
public class AccessibilityGuide extends BaseAccessibilityGuide {
    public AccessibilityGuide(AccessibilityService accessibilityService) {
        super(accessibilityService);
    }


    /**
     * Runs only when no target node was found. With a tree, the view is adjusted once the
     * scroll-flag view is present. Without a root node, the inherited scrollCount is decremented
     * and a scroll-up is dispatched with all-zero arguments.
     */
    private void checkScrollFlag(AccessibilityNodeInfo rootInfo, TargetView targetView) {
        if (rootInfo != null) {
            String tempFlagViewId = targetView.getScrollFlagViewId();
            MyCenterLog.info("AccessibilityGuide", "checkTarget, scrollFlagViewId: " + tempFlagViewId);
            if (!TextUtils.isEmpty(tempFlagViewId)) {
                if (AccessibilityUtil.findFirstNodeByViewId(rootInfo, targetView.getScrollFlagViewId()) != null) {
                    adjustView(targetView);
                }
            }
        } else {
            scrollCount--;
            dispatchScrollUp(0, 0, 0, 0);
        }
    }

    /**
     * Passes this guide's window id so the manager acts on the matching window.
     */
    private void refreshGuide() {
        AccessibilityGuideManager.getInstance().refreshGuide(this.getWindowId());
    }

    private void dispatchEvent(AccessibilityEvent event) {
        AccessibilityGuideManager.getInstance().dispatchEvent(event,this.getWindowId());
    }

    @Override
    public void actionBack(boolean isRealBack) {
        super.actionBack(isRealBack);
        // The refresh is queued only after the base class has handled the back action.
        ThreadUtil.runOrScheduleBackground(() -> refreshGuide());
    }

    /**
     * Returns null when a required flag view is absent, when the target fails the package or
     * enabled check, or when nothing matches. Otherwise it returns the matched node, or that
     * node's parent when isTargetParent is set.
     */
    @Override
    public AccessibilityNodeInfo resolveNode(TargetView targetView, TargetView flagView, AccessibilityNodeInfo rootInfo, boolean checkScroll) {
        MyCenterLog.info("AccessibilityGuide", "checkTarget");
        AccessibilityNodeInfo targetViewInfo = null;
        if (targetView != null) {
            if (flagView != null) {
                // The flag lookup recurses with no flag view and checkScroll false, so it cannot
                // scroll or recurse again.
                AccessibilityNodeInfo flagInfo = resolveNode(flagView, null, rootInfo, false);
                if (flagInfo != null) {
                    MyCenterLog.info("AccessibilityGuide", "checkTarget, flagView is exist, flagView: " + flagView);
                } else {
                    MyCenterLog.info("AccessibilityGuide", "checkTarget, flagView is null, flagView: " + flagView);
                    return null;
                }
            }
            final String scrollViewId = targetView.getScrollFlagViewId();
            MyCenterLog.info("AccessibilityGuide", "checkTarget, getScrollFlagViewId: " + scrollViewId);
            if (!TextUtils.isEmpty(scrollViewId)) {
                // The scroll node may be null when the flag id is not in the current tree.
                performScroll(targetView, AccessibilityUtil.findFirstNodeByViewId(rootInfo, targetView.getScrollFlagViewId()));
            }
            String viewId = targetView.getTargetViewId();
            List<AccessibilityNodeInfo> list = new ArrayList<>(0);
            // A target view id takes priority, and its text fields are then ignored.
            if (!TextUtils.isEmpty(viewId)) {
                list = AccessibilityUtil.findNodesByViewId(rootInfo, viewId);
            } else {
                // Combines the text list with the single text, which is added last, so one loop
                // covers both.
                List<String> texts = new ArrayList<>(0);
                if (targetView.getTargetViewTexts() != null) {
                    texts.addAll(targetView.getTargetViewTexts());
                }
                String targetText = targetView.getTargetViewText();
                if (!TextUtils.isEmpty(targetText)) {
                    texts.add(targetText);
                }
                // The break only leaves the inner loop. A later text with an exact match replaces
                // the node and the stored text, and list ends up holding the last text's search
                // results.
                for (String text : texts) {
                    list = AccessibilityUtil.findNodesByText(rootInfo, text);
                    for (AccessibilityNodeInfo finderNode : list) {
                        if (TextUtils.equals(text, finderNode.getText())) {
                            targetViewInfo = finderNode;
                            targetView.setTargetViewText(text);
                            break;
                        }
                    }
                }
            }

            // Reached for view-id searches, or for text searches with no exact match. With 3
            // nodes, viewIndex -1 or 5 gives index 2, and viewIndex 1 gives 1.
            if (targetViewInfo == null && !list.isEmpty()) {
                int index = targetView.getViewIndex();
                index = index == -1 || index >= list.size() ? list.size() - 1 : index;
                if (targetView.isTargetChild()) {
                    // For child targets, the index is applied to the first node's children; an
                    // index past the first node's child count finds no target.
                    AccessibilityNodeInfo firstNode = list.get(0);
                    targetViewInfo = index < firstNode.getChildCount() ? firstNode.getChild(index) : null;
                } else {
                    targetViewInfo = list.get(index);
                }
            }

            if (targetViewInfo != null) {
                // The package filter is skipped when no guideInfo is set.
                if (guideInfo == null || isTargetPackage(targetViewInfo.getPackageName())) {
                    // A disabled node is rejected only when the target requires an enabled view.
                    if (!targetViewInfo.isEnabled() && targetView.isEnable()) {
                        return null;
                    }
                    return (targetView.isTargetParent() && targetViewInfo.getParent() != null) ?
                        targetViewInfo.getParent() : targetViewInfo;
                } else {
                    MyCenterLog.info("AccessibilityGuide", "checkTarget, !isTargetPackages");
                    return null;
                }
            }

            // Reached only when no node was found.
            if (checkScroll) {
                checkScrollFlag(rootInfo, targetView);
            }
        }
        return targetViewInfo;
    }

    @Override
    public void startGuide() {
        // While the manager is backstage, the guide is not started at all.
        if (AccessibilityGuideManager.getInstance().backstage) {
            MyCenterLog.info("AccessibilityGuide", "startGuide backstage");
            return;
        }
        super.startGuide();
    }

    @Override
    public void stopGuideAsync() {
        super.stopGuideAsync();
        // The manager's running flag is cleared only after the base stop has run.
        AccessibilityGuideManager.getInstance().guideRunning = false;
        AccessibilityGuideManager.getInstance().onGuideStopped();
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        super.onAccessibilityEvent(event);
        // 引导不支持桌面时，将事件交给管理器处理
        if (guideInfo != null && !guideInfo.isSupportHome()) {
            // The event is copied before the thread hop because the framework may recycle the
            // original once this callback returns.
            final AccessibilityEvent eventCopy = AccessibilityEvent.obtain(event);
            ThreadUtil.runOrScheduleBackground(() -> dispatchEvent(eventCopy));
        }
    }

    @Override
    protected boolean isExceptionTarget(GuideInfo guideInfo) {
        // While backstage, the base exception-target check is bypassed and the answer is always
        // false.
        if (AccessibilityGuideManager.getInstance().backstage) {
            return false;
        }
        return super.isExceptionTarget(guideInfo);
    }
}
