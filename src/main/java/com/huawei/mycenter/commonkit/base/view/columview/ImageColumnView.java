/*
 * Specialises ListColumnView to use an ImageAdapter built from the data provider, passing itself
 * and the layout id a subclass supplies. Item clicks reach an empty handler unless a subclass
 * overrides onItemClicked.
 */
package com.huawei.mycenter.commonkit.base.view.columview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.base.view.columview.adapter.ImageAdapter;
import com.huawei.mycenter.commonkit.base.view.customize.HItemDecoration;

import unnamed.ColumnAdapterBase;
import unnamed.DataProvider;
import unnamed.PropertyColumnListener;

/**
 * 横向多图常用的模板的baseview
 */
public abstract class ImageColumnView<T> extends ListColumnView<T> implements PropertyColumnListener {

    /**
     * Assigned by createAdapter during the superclass constructor; having no initializer, it keeps
     * that value afterwards.
     */
    protected ImageAdapter<T, DataProvider<T>> imageAdapter;

    public ImageColumnView(Context context, String title) {
        super(context, title);
    }

    public ImageColumnView(Context context) {
        // A null title makes the column hide its sub header.
        super(context, null);
    }

    @Override
    protected void onMoreClick(View view) {
        super.onMoreClick(view);
    }

    @Override
    public void onItemClicked(View itemView, int position) {
    }

    @Override
    protected ColumnAdapterBase<? extends RecyclerView.ViewHolder, T> createAdapter(
            DataProvider<T> dataProvider) {
        // getItemLayoutId is called here, during construction, so it must not read the subclass's
        // own fields.
        imageAdapter = new ImageAdapter<>(getContext(), dataProvider, this, getItemLayoutId());
        return imageAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return super.createLayoutManager();
    }

    /**
     * Spaces the items apart, with the page margin before the first and after the last.
     */
    protected void setItemSpacing(int itemSpace) {
        if (recyclerView != null) {
            // Each call adds another decoration, so spacing stacks if this is called more than
            // once; pageMargin is the value set by the base class's margin update.
            recyclerView.addItemDecoration(new HItemDecoration(pageMargin, 0, pageMargin, 0, itemSpace));
        }
    }

    protected abstract int getItemLayoutId();
}
