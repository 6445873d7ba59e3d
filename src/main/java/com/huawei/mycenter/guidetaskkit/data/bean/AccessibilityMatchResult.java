/*
 * Result of an accessibility match: the node that was found, plus a caller-supplied tag object.
 * Both are null until their setters run, and both are stored and returned by reference.
 */
package com.huawei.mycenter.guidetaskkit.data.bean;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * 无障碍匹配控件后的结果
 *
 */
public class AccessibilityMatchResult {
    private AccessibilityNodeInfo nodeInfo;
    private Object tag;

    public AccessibilityNodeInfo getNodeInfo() {
        return nodeInfo;
    }

    public Object getTag() {
        return tag;
    }

    public void setNodeInfo(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
