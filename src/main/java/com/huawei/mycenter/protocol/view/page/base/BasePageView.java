/*
 * Inflates a single layout while the object is being built and passes it to bindView.
 * getContentView then returns that view, or null if the context was null.
 */
package com.huawei.mycenter.protocol.view.page.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

public abstract class BasePageView extends BaseView {
    protected View contentView;

    public BasePageView(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        if (context == null) {
            return;
        }
        // Inflated without a parent, so a caller must add contentView to a container itself.
        contentView = LayoutInflater.from(context).inflate(getLayout(), null);
        bindView(contentView);
    }

    protected abstract @LayoutRes int getLayout();

    protected abstract void bindView(View view);

    public View getContentView() {
        return contentView;
    }
}
