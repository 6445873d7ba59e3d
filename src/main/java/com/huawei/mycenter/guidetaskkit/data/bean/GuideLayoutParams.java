/*
 * Layout parameters returned to the guide. They consist of four float edges, a list of rule ids to
 * add and one to remove, and a keepOldParams switch. The class only stores these values: the edges
 * default to 0, the lists to null and the switch to false.
 */
package com.huawei.mycenter.guidetaskkit.data.bean;

import java.util.List;

/**
 * 代理返回给新手指导的布局参数
 */
public class GuideLayoutParams {
    /**
     * Starts false. Nothing in this class links it to the edge or rule fields.
     */
    private boolean keepOldParams = false;
    private float left;
    private float top;
    private float right;
    private float bottom;

    /**
     * Integer rule ids, stored by reference. Both this list and removeRules are null until set.
     */
    private List<Integer> rules;
    private List<Integer> removeRules;

    public float getBottom() {
        return bottom;
    }

    public float getLeft() {
        return left;
    }

    public List<Integer> getRemoveRules() {
        return removeRules;
    }

    public float getRight() {
        return right;
    }

    public List<Integer> getRules() {
        return rules;
    }

    public float getTop() {
        return top;
    }

    public boolean isKeepOldParams() {
        return keepOldParams;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public void setKeepOldParams(boolean keepOldParams) {
        this.keepOldParams = keepOldParams;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public void setRemoveRules(List<Integer> removeRules) {
        this.removeRules = removeRules;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public void setRules(List<Integer> rules) {
        this.rules = rules;
    }

    public void setTop(float top) {
        this.top = top;
    }
}
