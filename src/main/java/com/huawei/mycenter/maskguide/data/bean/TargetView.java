/*
 * Identifies a target by optional id, text, tag and index, and can nest another TargetView through
 * child. Each level has at most one child, so nesting forms a chain that ends where child is null.
 * Three boolean flags are stored alongside; nothing here reads them or walks the chain.
 */
package com.huawei.mycenter.maskguide.data.bean;

public class TargetView {
    /**
     * 目标View的ID
     */
    private String targetViewId;

    private String targetViewText;

    private String targetViewTag;

    /**
     * Defaults to 0 when unset, so an unset index cannot be told apart from an explicit 0.
     */
    private int viewIndex;

    /**
     * A child may carry its own child, so chains of any depth can be built one level at a time.
     */
    private TargetView child;

    private boolean isTargetChild;

    private boolean isTargetParent;

    private boolean isTargetParentTheParent;

    public TargetView getChild() {
        return child;
    }

    public String getTargetViewId() {
        return targetViewId;
    }

    public String getTargetViewTag() {
        return targetViewTag;
    }

    public String getTargetViewText() {
        return targetViewText;
    }

    public int getViewIndex() {
        return viewIndex;
    }

    public boolean isTargetChild() {
        return isTargetChild;
    }

    public boolean isTargetParent() {
        return isTargetParent;
    }

    public boolean isTargetParentTheParent() {
        return isTargetParentTheParent;
    }

    public void setChild(TargetView child) {
        this.child = child;
    }

    /**
     * Setter names drop the is prefix that the fields keep, so isTargetChild is written by
     * setTargetChild, and likewise for the other two flags.
     */
    public void setTargetChild(boolean targetChild) {
        isTargetChild = targetChild;
    }

    public void setTargetParent(boolean targetParent) {
        isTargetParent = targetParent;
    }

    public void setTargetParentTheParent(boolean targetParentTheParent) {
        isTargetParentTheParent = targetParentTheParent;
    }

    public void setTargetViewId(String targetViewId) {
        this.targetViewId = targetViewId;
    }

    public void setTargetViewTag(String targetViewTag) {
        this.targetViewTag = targetViewTag;
    }

    public void setTargetViewText(String targetViewText) {
        this.targetViewText = targetViewText;
    }

    public void setViewIndex(int viewIndex) {
        this.viewIndex = viewIndex;
    }
}
