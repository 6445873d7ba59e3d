/*
 * Describes, as a mutable bean, a view for a step to find and act on. It holds an id and texts to
 * match, an index, nested ViewNode and ViewTreeNode data, target-role flags, adjustment settings
 * and scroll coordinates. Getters and setters store and return values as given, with no checks or
 * copies. toString joins the id, text, page node and tree-node list into one string. The scroll
 * coordinates start at 280 and the deprecated scrollTime at 200, which match the GESTURE_
 * constants, although the fields use the literal numbers rather than the constants.
 */
package com.huawei.mycenter.guidetaskkit.data.bean;

import androidx.annotation.NonNull;

import com.huawei.mycenter.guidetaskkit.data.bean.v2.ViewNode;
import com.huawei.mycenter.guidetaskkit.data.bean.v2.ViewTreeNode;

import java.util.List;

public class TargetView {
    /**
     * GESTURE_DEFAULT_DP and GESTURE_UP_TIME equal the scroll coordinate and scrollTime defaults
     * below. Because those fields repeat the literals, changing a constant here leaves the
     * defaults unchanged.
     */
    public static final int GESTURE_DEFAULT_DP = 280;

    public static final int GESTURE_UP_TIME = 200;

    /**
     * INDEX_LAST is -1, while viewIndex starts at 0. A new TargetView holds INDEX_LAST only after
     * setViewIndex is called with it.
     */
    public static final int INDEX_LAST = -1;

    /**
     * adjustY starts at -1, while needAdjustX and needAdjustY start false.
     */
    private int adjustY = -1;

    /**
     * clickable and isEnable start true. isCloseTarget and isFinishTarget are set to false
     * explicitly, which is the value Java gives the other booleans here anyway.
     */
    private boolean clickable = true;

    private boolean isBottomTarget;

    private boolean isCloseTarget = false;

    private boolean isEnable = true;

    private boolean isFinishTarget = false;

    private boolean isNeedScroll;

    private boolean isTargetChild;

    private boolean isTargetParent;

    private boolean isTopTarget;

    private boolean needAdjustX;

    private boolean needAdjustY;

    private ViewNode pageNode;

    private int scrollEndX = 280;

    private int scrollEndY = 280;

    private String scrollFlagViewId;

    private ViewNode scrollNode;

    private int scrollStartX = 280;

    private int scrollStartY = 280;

    /**
     * Marked deprecated along with its getter and setter, but it still defaults to 200 and is
     * stored and returned as before.
     */
    @Deprecated
    private int scrollTime = 200;

    private String targetViewId;

    private String targetViewText;

    /**
     * Null until set; setTargetViewTexts stores the given reference, and the getter returns that
     * same list.
     */
    private List<String> targetViewTexts;

    private int viewIndex;

    private List<ViewTreeNode> viewTreeNodes;

    public int getAdjustY() {
        return adjustY;
    }

    public ViewNode getPageNode() {
        return pageNode;
    }

    public int getScrollEndX() {
        return scrollEndX;
    }

    public int getScrollEndY() {
        return scrollEndY;
    }

    public String getScrollFlagViewId() {
        return scrollFlagViewId;
    }

    public ViewNode getScrollNode() {
        return scrollNode;
    }

    public int getScrollStartX() {
        return scrollStartX;
    }

    public int getScrollStartY() {
        return scrollStartY;
    }

    @Deprecated
    public int getScrollTime() {
        return scrollTime;
    }

    public String getTargetViewId() {
        return targetViewId;
    }

    public String getTargetViewText() {
        return targetViewText;
    }

    public List<String> getTargetViewTexts() {
        return targetViewTexts;
    }

    public int getViewIndex() {
        return viewIndex;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this target.
     */
    public List<ViewTreeNode> getViewTreeNodes() {
        return viewTreeNodes;
    }

    public boolean isBottomTarget() {
        return isBottomTarget;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isCloseTarget() {
        return isCloseTarget;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public boolean isFinishTarget() {
        return isFinishTarget;
    }

    public boolean isNeedAdjustX() {
        return needAdjustX;
    }

    public boolean isNeedAdjustY() {
        return needAdjustY;
    }

    public boolean isNeedScroll() {
        return isNeedScroll;
    }

    public boolean isTargetChild() {
        return isTargetChild;
    }

    public boolean isTargetParent() {
        return isTargetParent;
    }

    public boolean isTopTarget() {
        return isTopTarget;
    }

    public void setAdjustY(int adjustY) {
        this.adjustY = adjustY;
    }

    public void setBottomTarget(boolean bottomTarget) {
        isBottomTarget = bottomTarget;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setCloseTarget(boolean closeTarget) {
        isCloseTarget = closeTarget;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setFinishTarget(boolean finishTarget) {
        isFinishTarget = finishTarget;
    }

    public void setNeedAdjustX(boolean needAdjustX) {
        this.needAdjustX = needAdjustX;
    }

    public void setNeedAdjustY(boolean needAdjustY) {
        this.needAdjustY = needAdjustY;
    }

    public void setNeedScroll(boolean needScroll) {
        isNeedScroll = needScroll;
    }

    public void setPageNode(ViewNode pageNode) {
        this.pageNode = pageNode;
    }

    public void setScrollEndX(int scrollEndX) {
        this.scrollEndX = scrollEndX;
    }

    public void setScrollEndY(int scrollEndY) {
        this.scrollEndY = scrollEndY;
    }

    public void setScrollFlagViewId(String scrollFlagViewId) {
        this.scrollFlagViewId = scrollFlagViewId;
    }

    public void setScrollNode(ViewNode scrollNode) {
        this.scrollNode = scrollNode;
    }

    public void setScrollStartX(int scrollStartX) {
        this.scrollStartX = scrollStartX;
    }

    public void setScrollStartY(int scrollStartY) {
        this.scrollStartY = scrollStartY;
    }

    @Deprecated
    public void setScrollTime(int scrollTime) {
        this.scrollTime = scrollTime;
    }

    public void setTargetChild(boolean targetChild) {
        isTargetChild = targetChild;
    }

    public void setTargetParent(boolean targetParent) {
        isTargetParent = targetParent;
    }

    public void setTargetViewId(String targetViewId) {
        this.targetViewId = targetViewId;
    }

    public void setTargetViewText(String targetViewText) {
        this.targetViewText = targetViewText;
    }

    public void setTargetViewTexts(List<String> targetViewTexts) {
        this.targetViewTexts = targetViewTexts;
    }

    public void setTopTarget(boolean topTarget) {
        isTopTarget = topTarget;
    }

    public void setViewIndex(int viewIndex) {
        this.viewIndex = viewIndex;
    }

    public void setViewTreeNodes(List<ViewTreeNode> viewTreeNodes) {
        this.viewTreeNodes = viewTreeNodes;
    }

    @Override
    @NonNull
    public String toString() {
        // String concatenation turns any null field into "null" and calls toString on pageNode and
        // on the list. The output therefore depends on how ViewNode and ViewTreeNode print
        // themselves, and the result is never null.
        return "id: " + targetViewId + " text: " + targetViewText + "pageNode: " + pageNode + "ViewTreeNode: "
            + viewTreeNodes;
    }
}
