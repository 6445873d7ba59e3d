/*
 * Wraps one match pass: the root AccessibilityNodeInfo plus the list of AccessibilityMatchResult
 * objects. Both are null until their setters run, and both are stored and returned by reference.
 */
package com.huawei.mycenter.guidetaskkit.data.bean;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

/**
 * 控件代理匹配结果包装类
 *
 */
public class MatchResultWrapper {
    /**
     * Stored apart from the result list. Nothing in this class links the results to this root.
     */
    private AccessibilityNodeInfo root;
    private List<AccessibilityMatchResult> resultList;

    public List<AccessibilityMatchResult> getResultList() {
        return resultList;
    }

    public AccessibilityNodeInfo getRoot() {
        return root;
    }

    public void setResultList(List<AccessibilityMatchResult> resultList) {
        this.resultList = resultList;
    }

    public void setRoot(AccessibilityNodeInfo root) {
        this.root = root;
    }
}
