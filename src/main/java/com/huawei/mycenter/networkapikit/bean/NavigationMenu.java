/*
 * Pairs an int title with an icon Drawable, both given to the constructor, plus an optional view
 * tag.
 */
package com.huawei.mycenter.networkapikit.bean;

import android.graphics.drawable.Drawable;

public class NavigationMenu {

    private Drawable iconRes;
    private int titleRes;
    /**
     * The constructor does not set this, so it stays null until setViewTag is called.
     */
    private String viewTag;

    public NavigationMenu(int title, Drawable icon) {
        titleRes = title;
        iconRes = icon;
    }

    public Drawable getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public String getViewTag() {
        return viewTag;
    }

    public void setIconRes(Drawable iconRes) {
        this.iconRes = iconRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public void setViewTag(String viewTag) {
        this.viewTag = viewTag;
    }
}
