/*
 * Abstract base for dialog content that keeps the Context passed at construction and leaves each
 * visible string (title, message, buttons, checkbox, footnote, notice) to subclasses. The primary,
 * secondary and tertiary texts all fall back to the single getDefaultText value unless a subclass
 * overrides them.
 */
package com.huawei.mycenter.protocol.export.protocol.view.dialog.base;

import android.content.Context;

public abstract class BaseDialogView {
    protected Context context;

    public BaseDialogView(Context okButton) {
        this.context = okButton;
    }

    protected Context getContext() {
        return this.context;
    }

    public abstract String getButtonText();

    public abstract CharSequence getCheckBoxText();

    protected abstract String getDefaultText();

    public abstract CharSequence getFootnote();

    public abstract CharSequence getMessage();

    public abstract CharSequence getNegativeText();

    public abstract CharSequence getNeutralText();

    public abstract CharSequence getNoticeText();

    public abstract CharSequence getPositiveText();

    /**
     * The primary, secondary and tertiary texts all return getDefaultText, so they are equal until
     * a subclass overrides one of them.
     */
    public String getPrimaryText() {
        return getDefaultText();
    }

    public String getSecondaryText() {
        return getDefaultText();
    }

    public abstract CharSequence getTitle();

    public String getTertiaryText() {
        return getDefaultText();
    }
}
