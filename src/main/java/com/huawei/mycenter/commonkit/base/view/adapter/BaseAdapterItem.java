package com.huawei.mycenter.commonkit.base.view.adapter;

import java.util.List;

/**
 * One row of a MultiItemAdapter: the data it shows, its layout (which is also the row's view type)
 * and how it binds that data to the row's views.
 */
public abstract class BaseAdapterItem<T> {
    private final MultiItemAdapter<?> adapter;

    private final T data;

    public BaseAdapterItem(MultiItemAdapter<?> adapter, T data) {
        this.adapter = adapter;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public MultiItemAdapter<?> getAdapter() {
        return adapter;
    }

    public abstract int getLayoutId();

    /**
     * Binds data to the holder's views; payloads is null for a full bind.
     */
    public void bind(MultiItemViewHolder holder, int position, List<Object> payloads, Object data) {
    }
}
