package com.huawei.mycenter.community.util;

import android.view.View;

import androidx.annotation.IdRes;

/**
 * Holds the views of a page: the subclass finds them in bindView, which the constructor calls with
 * the page's root view. The callback is what the page's views report to.
 *
 * @param <T> the callback type
 */
public abstract class BaseViewHolder<T> {
    protected final View itemView;

    protected final T callback;

    public BaseViewHolder(View itemView, T callback) {
        this.itemView = itemView;
        this.callback = callback;
        bindView(itemView);
    }

    public abstract void bindView(View inflateView);

    protected View findView(View inflateView, @IdRes int id) {
        return inflateView.findViewById(id);
    }
}
