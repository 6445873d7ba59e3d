/*
 * Abstract base that holds the Context for a dialog view and declares its header, summary, title
 * and content getters. Unless a subclass overrides them, getPrimaryUrl, buildPrimaryUrl and
 * getPrimaryUrlAlt all return resolveUrl's result.
 */
package com.huawei.mycenter.protocol.view.dialog.base;

import android.content.Context;

public abstract class BaseDialogView {

    protected Context context;

    public BaseDialogView(Context context) {
        this.context = context;
    }

    protected Context getContext() {
        return this.context;
    }

    public abstract CharSequence getHeaderText();

    public abstract CharSequence getSummaryText();

    public abstract String getPageTitle();

    public abstract CharSequence getContentPrimary();

    public abstract CharSequence getContentSecondary();

    public String getPrimaryUrl() {
        return resolveUrl();
    }

    public abstract CharSequence buildContentPrimary();

    public abstract CharSequence buildContentSecondary();

    public String buildPrimaryUrl() {
        return resolveUrl();
    }

    public abstract CharSequence getContentPrimaryAlt();

    public abstract CharSequence getContentSecondaryAlt();

    public String getPrimaryUrlAlt() {
        return resolveUrl();
    }

    /**
     * Subclasses that do not override the three URL methods must return the URL to show from here.
     */
    protected abstract String resolveUrl();
}
