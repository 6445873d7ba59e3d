/*
 * Request for an accessibility lookup: a target view description, a flag view description and a
 * needAdjust switch, all fixed when the object is built. An optional tag can be attached
 * afterwards.
 */
package com.huawei.mycenter.guidetaskkit.data.bean;

/**
 * 无障碍匹配控件请求参数
 *
 */
public class AccessibilityMatchRequest {
    private TargetView targetView;
    private TargetView flagView;
    /**
     * Caller-owned object. It is set only through setTag and is not read anywhere in this class.
     */
    private Object tag;
    private boolean needAdjust;

    public AccessibilityMatchRequest(TargetView targetView, TargetView flagView, boolean needAdjust) {
        this.targetView = targetView;
        this.flagView = flagView;
        this.needAdjust = needAdjust;
    }

    public TargetView getFlagView() {
        return flagView;
    }

    public Object getTag() {
        return tag;
    }

    public TargetView getTargetView() {
        return targetView;
    }

    public boolean isNeedAdjust() {
        return needAdjust;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
