/*
 * Base column adapter that keeps its own copy of the item list, holds a data source for subclasses
 * and remembers the RecyclerView it was last attached to. setItems replaces the contents and
 * refreshes the whole list.
 */
package com.huawei.mycenter.commonkit.base.view.columview.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ItemExposureAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ListColumAdapter<H extends RecyclerView.ViewHolder, T> extends ItemExposureAdapter<H, T> {

    protected List<T> items = new ArrayList<>(10);

    protected AdapterDataSource dataAdapter;

    private RecyclerView recyclerView;


    public ListColumAdapter(AdapterDataSource dataAdapter) {
        this.dataAdapter = dataAdapter;
    }

    /**
     * 设置列表数据源
     */
    public void setItems(List<T> items) {
        // Copies into the owned list instead of keeping the caller's reference, so later changes
        // to the argument do not reach the adapter. A null argument makes addAll throw after the
        // list was already cleared.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
        super.onBindViewHolder(holder, position);
    }

}
