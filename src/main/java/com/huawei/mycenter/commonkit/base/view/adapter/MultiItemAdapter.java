/*
 * Generic RecyclerView adapter over a list of BaseAdapterItem entries, where each entry gives its
 * own layout id and binds itself to a shared MultiItemViewHolder. Subclasses turn their data into
 * entries through setItems and the protected add and remove helpers. The layout id doubles as the
 * view type, so onCreateViewHolder inflates it directly. None of the list mutators shown call a
 * notify method, so callers send their own change notifications after editing.
 */
package com.huawei.mycenter.commonkit.base.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyCenterLog;

/**
 * 通用适配器
 *
 */
public abstract class MultiItemAdapter<E> extends RecyclerView.Adapter<MultiItemViewHolder> {

    public Activity activity;

    protected int columnCount;

    /**
     * Starts with capacity 10. getItems exposes this list directly, so outside edits change what
     * the adapter shows.
     */
    private List<BaseAdapterItem> items = new ArrayList<>(10);

    public MultiItemAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    protected void addItem(int position, BaseAdapterItem item) {
        getItems().add(position, item);
    }

    @Override
    public void onViewRecycled(@NonNull MultiItemViewHolder holder) {
        super.onViewRecycled(holder);
        // Cancels Glide loads on cached image views so a recycled row does not receive an image
        // meant for its previous position.
        holder.clearImages();
    }

    @Override
    public void onBindViewHolder(@NonNull MultiItemViewHolder holder, int position) {
        MyCenterLog.d("MultiItemAdapter", "1 position==" + position);
        BaseAdapterItem item = getItems().get(position);
        item.bind(holder, position, null, item.getData());
    }

    @Override
    public void onBindViewHolder(@NonNull MultiItemViewHolder holder, int position, @NonNull List<Object> payloads) {
        MyCenterLog.d("MultiItemAdapter", "2 position==" + position);
        BaseAdapterItem item = getItems().get(position);
        // Passes the payloads through so an item can apply a partial update; the two-argument
        // overload passes null instead.
        item.bind(holder, position, payloads, item.getData());
    }

    protected void addItem(BaseAdapterItem item) {
        getItems().add(item);
    }

    public abstract void setItems(@NonNull List<E> items);

    public void replaceItem(int position, BaseAdapterItem item) {
        // Out-of-range positions are ignored without throwing.
        if (position >= 0 && position < getItems().size()) {
            getItems().set(position, item);
        }
    }

    protected void removeItem(BaseAdapterItem item) {
        getItems().remove(item);
    }

    public void clearItems() {
        getItems().clear();
    }

    public int getColumnCount() {
        return columnCount;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItems().get(position).getLayoutId();
    }

    public List<BaseAdapterItem> getItems() {
        return items;
    }

    @NonNull
    @Override
    public MultiItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // the view type is the item's layout resource id
        return new MultiItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    public void removeItem(int position) {
        if (position >= 0 && position < getItems().size()) {
            getItems().remove(position);
        }
    }
}
