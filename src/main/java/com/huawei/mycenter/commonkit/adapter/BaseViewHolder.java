/*
 * Base RecyclerView holder for one item of type M. A second constructor inflates a layout into the
 * parent without attaching it, and helpers return the item's context and typed child views.
 */
package com.huawei.mycenter.commonkit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<M> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int resId) {
        this(LayoutInflater.from(parent.getContext()).inflate(resId, parent, false));
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    /**
     * Does nothing by default; subclasses override it to fill their views. RecyclerArrayAdapter
     * passes getItem's result here, which may be null.
     */
    public void bind(M itemData) {
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(@IdRes int viewId) {
        // Unchecked cast: if the caller's target type does not match the actual view, a
        // ClassCastException appears where the result is used.
        return (T) itemView.findViewById(viewId);
    }
}
