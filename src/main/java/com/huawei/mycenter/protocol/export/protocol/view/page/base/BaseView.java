/*
 * Root of the page views. The constructor stores the Context and immediately calls the subclass's
 * inflateLayout, so every view is built as soon as it is created.
 */
package com.huawei.mycenter.protocol.export.protocol.view.page.base;

import android.content.Context;

public abstract class BaseView {
    protected Context context;

    /**
     * Because inflateLayout runs inside this constructor, state a subclass sets in field
     * initializers or its constructor body is not yet available to it.
     */
    public BaseView(Context okButton) {
        this.context = okButton;
        initialize(okButton);
    }

    private void initialize(Context okButton) {
        inflateLayout(okButton);
    }

    protected abstract void inflateLayout(Context okButton);

    protected Context getContext() {
        return this.context;
    }
}
