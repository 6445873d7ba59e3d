/*
 * Inflates two layouts while the object is being built, first the primary and then the secondary,
 * and passes each to its own bind hook. The getters return those views. If the context is null,
 * nothing is inflated and both getters return null.
 */
package com.huawei.mycenter.protocol.view.page.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

public abstract class BaseDoublePageView extends BaseView {
    protected View primaryView;
    protected View secondaryView;

    public BaseDoublePageView(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        // init runs from the BaseView constructor, so a null context leaves both views null
        // instead of failing during construction.
        if (context == null) {
            return;
        }
        // With a null root the inflated view is not attached, and its root layout params are not
        // applied until a caller adds it to a parent.
        primaryView = LayoutInflater.from(context).inflate(getPrimaryLayout(), null);
        bindPrimaryView(primaryView);

        secondaryView = LayoutInflater.from(context).inflate(getSecondaryLayout(), null);
        bindSecondaryView(secondaryView);
    }

    protected abstract @LayoutRes int getPrimaryLayout();
    protected abstract @LayoutRes int getSecondaryLayout();

    protected abstract void bindPrimaryView(View view);
    protected abstract void bindSecondaryView(View view);

    public View getPrimaryView() {
        return primaryView;
    }

    public View getSecondaryView() {
        return secondaryView;
    }
}
