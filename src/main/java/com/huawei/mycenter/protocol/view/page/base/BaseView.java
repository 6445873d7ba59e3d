/*
 * Stores the context and then calls init from the constructor.
 */
package com.huawei.mycenter.protocol.view.page.base;

import android.content.Context;

public abstract class BaseView {
    protected Context context;

    public BaseView(Context context) {
        this.context = context;
        // init runs before any subclass field initialisers, so subclasses must not rely on their
        // own fields inside it.
        init(context);
    }

    abstract protected void init(Context context);

    protected Context getContext() {
        return context;
    }
}
