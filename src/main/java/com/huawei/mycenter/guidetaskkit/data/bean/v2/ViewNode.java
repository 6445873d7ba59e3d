/*
 * Holds a snapshot of one view's identity (package, class, id), its text and content description,
 * and six boolean states, with value equality over all of them. equals compares the fields in
 * three groups (identity, then text, then states) and stops at the first group that differs, and
 * hashCode hashes the same eleven fields, so equal nodes always hash equally. toString prints only
 * the five string fields. Every field has a setter, so a node placed in a hash-based collection
 * must not be changed while it is there.
 */
package com.huawei.mycenter.guidetaskkit.data.bean.v2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * 自定义的封装的 viewNode 类型
 */
public class ViewNode {
    /**
     * viewPackage 、viewId、viewClass 确定一个唯一的view
     */
    private String viewPackage;

    /**
     * viewId, viewText and viewContentDesc start as "", while viewPackage and viewClass start as
     * null; TextUtils.equals treats null and "" as different, so a node whose id was set to null
     * does not equal a fresh node.
     */
    private String viewId = "";

    private String viewText = "";

    private String viewContentDesc = "";

    private String viewClass;

    /**
     * 是否能勾选
     */
    private boolean checkable;

    /**
     * 是否已勾选
     */
    private boolean checked;

    /**
     * 是否能点击
     */
    private boolean clickable;

    /**
     * 是否能长按
     */
    private boolean longClickable;

    /**
     * 是否启用
     */
    private boolean enabled;

    /**
     * 是否已选择
     */
    private boolean selected;

    /**
     * 判断节点的信息和状态是否相等
     *
     * @param obj 比较的目标
     * @return 是否相等
     */
    @Override
    public boolean equals(Object obj) {
        // A null or non-ViewNode argument skips every branch and returns this initial false.
        boolean isEqual = false;
        if (obj instanceof ViewNode) {
            ViewNode targetNode = (ViewNode) obj;
            // TextUtils.equals returns true for two nulls, so two nodes with unset package and
            // class still match here.
            boolean isInfoEqual = TextUtils.equals(viewPackage, targetNode.viewPackage)
                    && TextUtils.equals(viewClass, targetNode.viewClass)
                    && TextUtils.equals(viewId, targetNode.viewId);
            if (!isInfoEqual) {
                return false;
            }
            // Reaching this point means the identity fields matched; a text mismatch leaves
            // isEqual false, which is returned at the end.
            isEqual = TextUtils.equals(viewContentDesc, targetNode.viewContentDesc)
                    && TextUtils.equals(viewText, targetNode.viewText);

            if (isEqual) {
                // State flags are checked only once the identity and text groups both match.
                boolean isStatusEqual = checkable == targetNode.checkable && checked == targetNode.checked
                        && clickable == targetNode.clickable;

                if (!isStatusEqual) {
                    return false;
                }
                isStatusEqual = enabled == targetNode.enabled && longClickable == targetNode.longClickable
                        && selected == targetNode.selected;

                return isStatusEqual;
            }
        }
        return isEqual;
    }

    public String getViewClass() {
        return viewClass;
    }

    public String getViewContentDesc() {
        return viewContentDesc;
    }

    public String getViewId() {
        return viewId;
    }

    public String getViewPackage() {
        return viewPackage;
    }

    public String getViewText() {
        return viewText;
    }

    @Override
    public int hashCode() {
        // Covers exactly the fields equals compares, keeping the equals/hashCode contract;
        // ViewTreeNode adds its own fields on top of this value.
        return Objects.hash(viewPackage, viewClass, viewId, viewContentDesc,
                viewText, checkable, checked, clickable, enabled, longClickable, selected);
    }

    public boolean isCheckable() {
        return checkable;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isLongClickable() {
        return longClickable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLongClickable(boolean longClickable) {
        this.longClickable = longClickable;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setViewClass(String viewClass) {
        this.viewClass = viewClass;
    }

    public void setViewContentDesc(String viewContentDesc) {
        this.viewContentDesc = viewContentDesc;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public void setViewPackage(String viewPackage) {
        this.viewPackage = viewPackage;
    }

    public void setViewText(String viewText) {
        this.viewText = viewText;
    }

    @NonNull
    @Override
    public String toString() {
        // The six state flags are left out, so two nodes that differ only in, say, checked print
        // identically.
        return "viewPackage: " + viewPackage + " viewId: " + viewId + " viewText: " + viewText + " viewContentDesc: "
                + viewContentDesc + " viewClass: " + viewClass;
    }
}
