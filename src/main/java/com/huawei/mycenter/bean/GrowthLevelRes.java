/*
 * Groups the Android resource IDs and the opacity used to style a growth-level screen: a top
 * background, an icon, a property background, text colours and a quick-entry colour. It is a plain
 * holder with getters and setters, and the annotations let lint check the IDs that callers pass
 * in.
 */
package com.huawei.mycenter.bean;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

public class GrowthLevelRes {
    /**
     * Two preset opacities on the 0 to 1 alpha scale. Nothing in this class forces alpha to be one
     * of them.
     */
    public static final float OTHER_MEMBER_ALPHA = 0.6f;

    public static final float GROW_MEMBER_ALPHA = 1.0f;

    /**
     * The int fields stay 0 until they are set, and 0 is never a valid Android resource ID.
     */
    private int topBgImage;

    private int growthLevelIcon;

    private int propertyBackground;

    /**
     * Holds several colour resource IDs rather than one, so callers index into it. It stays null
     * until it is set.
     */
    private int[] growthLevelTextColor;

    private int primaryTextColor;

    private int secondaryTextColor;

    private int quickEntryColor;

    /**
     * Defaults to 0.0f, which is fully transparent, if setAlpha is never called.
     */
    private float alpha;

    @DrawableRes
    public int getTopBgImage() {
        return topBgImage;
    }

    public void setTopBgImage(@DrawableRes int topBgImage) {
        this.topBgImage = topBgImage;
    }

    /**
     * Unlike the other resource getters, this one and its setter carry no resource annotation, so
     * lint does not check the ID type.
     */
    public int getGrowthLevelIcon() {
        return growthLevelIcon;
    }

    public void setGrowthLevelIcon(int growthLevelIcon) {
        this.growthLevelIcon = growthLevelIcon;
    }

    @ColorRes
    public int getPrimaryTextColor() {
        return primaryTextColor;
    }

    public void setPrimaryTextColor(@ColorRes int primaryTextColor) {
        this.primaryTextColor = primaryTextColor;
    }

    @ColorRes
    public int getSecondaryTextColor() {
        return secondaryTextColor;
    }

    public void setSecondaryTextColor(@ColorRes int secondaryTextColor) {
        this.secondaryTextColor = secondaryTextColor;
    }

    @ColorRes
    public int getQuickEntryColor() {
        return quickEntryColor;
    }

    public void setQuickEntryColor(@ColorRes int quickEntryColor) {
        this.quickEntryColor = quickEntryColor;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @ColorRes
    public int[] getGrowthLevelTextColor() {
        return growthLevelTextColor;
    }

    public void setGrowthLevelTextColor(@ColorRes int[] growthLevelTextColor) {
        this.growthLevelTextColor = growthLevelTextColor;
    }

    @DrawableRes
    public int getPropertyBackground() {
        return propertyBackground;
    }

    public void setPropertyBackground(@DrawableRes int propertyBackground) {
        this.propertyBackground = propertyBackground;
    }
}
