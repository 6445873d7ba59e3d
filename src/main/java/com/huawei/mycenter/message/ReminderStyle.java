package com.huawei.mycenter.message;

/**
 * The title and icon that a reminder's apply tab shows with.
 */
public class ReminderStyle {
    private final int titleResId;

    private final int iconResId;

    public ReminderStyle(int titleResId, int iconResId) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getIconResId() {
        return iconResId;
    }
}
