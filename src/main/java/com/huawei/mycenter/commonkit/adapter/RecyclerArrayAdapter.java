/*
 * RecyclerView adapter over a list of T that places fixed header views before the data and footer
 * views after it. Adapter positions run headers first, then data, then footers. Header and footer
 * providers are told apart from data rows by using each provider's hashCode as its view type,
 * which lets onCreateViewHolder find the provider again through createFixedItemView. Subclasses
 * create and bind the data rows, and click callbacks receive data indexes with the header count
 * already subtracted. The notifyEnabled flag gates the change notices sent by addAll, setData and
 * remove.
 */
package com.huawei.mycenter.commonkit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * 定点View的集合
     */
    protected ArrayList<ItemViewProvider> headerViews = new ArrayList<>();
    /**
     * Footer providers, shown after all data rows in list order.
     */
    protected ArrayList<ItemViewProvider> footerViews = new ArrayList<>();
    /**
     * Item点击监听器
     */
    protected OnItemClickListener itemClickListener;

    protected OnItemLongClickListener itemLongClickListener;

    /**
     * 数据
     */
    protected List<T> data;

    /**
     * 数据量变化监听器
     */
    protected DataCountListener itemCountListener;

    private Context context;

    /**
     * When false, the data still changes but no notify call is sent.
     */
    private boolean notifyEnabled = true;

    /**
     * Finds the header or footer provider whose hashCode equals viewType and creates its view,
     * searching headers before footers. Returns null when viewType belongs to a data row. The view
     * gets StaggeredGridLayoutManager params with full span, so in a staggered grid it crosses all
     * columns.
     */
    private View createFixedItemView(ViewGroup parent, int viewType) {
        for (ItemViewProvider provider : headerViews) {
            if (provider.hashCode() != viewType) {
                continue;
            }
            View view = provider.createView(parent);
            // Existing params are copied so their size is kept; otherwise the view gets
            // match-parent width and wrap-content height.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (view.getLayoutParams() != null)
                    ? new StaggeredGridLayoutManager.LayoutParams(view.getLayoutParams())
                    : new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
            return view;
        }

        for (ItemViewProvider provider : footerViews) {
            if (provider.hashCode() != viewType) {
                continue;
            }
            View view = provider.createView(parent);
            StaggeredGridLayoutManager.LayoutParams layoutParams = (view.getLayoutParams() != null)
                    ? new StaggeredGridLayoutManager.LayoutParams(view.getLayoutParams())
                    : new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
            return view;

        }

        return null;
    }

    /**
     * Item点击回调
     *
     */
    public interface OnItemClickListener {
        /**
         * 设置Item点击
         *
         * @param position 点击位置
         */
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(int position);
    }

    /**
     * Starts with an empty ArrayList, so data is non-null after construction.
     */
    public RecyclerArrayAdapter(Context context) {
        initAdapter(context, new ArrayList<>());
    }

    /**
     * 创建 ItemView
     *
     */
    public interface ItemViewProvider {
        /**
         * 绑定界面控件和数据
         *
         * @param itemView 需要绑定数据的 View
         */
        void bindView(View itemView);

        /**
         * 创建布局
         *
         * @param parent
         * @return 返回 ItemView
         */
        View createView(ViewGroup parent);
    }

    private void initAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Turns the adapter position into a data index by subtracting the header count; for example,
     * with two headers a tap on adapter position 5 reports 3.
     */
    private void handleItemClick(BaseViewHolder viewHolder, View view) {
        itemClickListener.onItemClick(viewHolder.getAdapterPosition() - headerViews.size());
    }

    private boolean handleItemLongClick(BaseViewHolder viewHolder, View view) {
        return itemLongClickListener.onItemLongClick(viewHolder.getAdapterPosition() - headerViews.size());
    }

    /**
     * 获取数据数量
     */
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * 获取数据
     */
    public T getItem(int position) {
        // Out-of-range indexes, including negative ones, give null instead of throwing.
        return position >= 0 && position < getCount() ? data.get(position) : null;
    }

    /**
     * 返回 ItemCount
     */
    @Override
    @Deprecated
    public final int getItemCount() {
        // Final, so subclasses count data through getCount. Example: 1 header, 10 items and 1
        // footer give 12 rows.
        return headerViews.size() + data.size() + footerViews.size();
    }

    @Override
    public long getItemId(int position) {
        // Each id equals its adapter position, so an id follows the slot rather than the item in
        // it.
        return position;
    }

    @Override
    @Deprecated
    public final int getItemViewType(int position) {
        // Example with 2 headers, 5 items and 1 footer: positions 0-1 return the header providers'
        // hashCodes, position 7 gives footer index 0, and positions 2-6 ask getItemType with data
        // indexes 0-4.
        if (!headerViews.isEmpty() && position < headerViews.size()) {
            return headerViews.get(position).hashCode();
        } else if (!footerViews.isEmpty() && (position - headerViews.size() - data.size()) >= 0) {
            return footerViews.get(position - headerViews.size() - data.size()).hashCode();
        } else {
            return getItemType(position - headerViews.size());
        }
    }

    /**
     * 添加数据
     */
    public void addAll(Collection<? extends T> collection) {
        // The listener gets this batch's size, or 0 for null. It is called before the data
        // changes, and even when the batch is empty.
        if (itemCountListener != null) {
            itemCountListener.onDataCountChanged(collection != null ? collection.size() : 0);
        }
        if (collection != null && !collection.isEmpty()) {
            data.addAll(collection);
        }
        int size = collection == null ? 0 : collection.size();
        if (notifyEnabled) {
            // The range starts at the first new row. Example: 1 header, 3 old items and 2 added
            // gives a getCount of 5, so the range starts at 5 + 1 - 2 = 4 and covers 2 rows.
            notifyItemRangeInserted(getCount() + headerViews.size() - size, size);
        }
    }

    /**
     * Replaces all items with the given ones; null leaves the list empty.
     */
    public void setData(Collection<? extends T> collection) {
        // Clears and refills the same list object, then sends a full refresh instead of range
        // events.
        data.clear();
        if (collection != null) {
            data.addAll(collection);
        }
        if (notifyEnabled) {
            notifyDataSetChanged();
        }
    }

    /**
     * 获取 Context
     */
    public Context getContext() {
        return context;
    }

    /**
     * 让子类能够有不同的view
     */
    public int getItemType(int position) {
        // Receives a data index with the headers already removed; the default of 0 gives every
        // data row the same type.
        return 0;
    }

    public void remove(int position) {
        // position is a data index, and the removal notice adds the header count; for example,
        // data index 0 with 2 headers removes adapter row 2.
        data.remove(position);
        if (notifyEnabled) {
            notifyItemRemoved(position + headerViews.size());
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // The item view's id is reset to its adapter position on every bind.
        holder.itemView.setId(position);
        if (headerViews.size() != 0 && position < headerViews.size()) {
            headerViews.get(position).bindView(holder.itemView);
            return;
        }
        // How far past the last data row this position lies; 0 or more means a footer, with 0
        // being the first footer.
        int posFromEnd = position - headerViews.size() - data.size();
        if (footerViews.size() != 0 && posFromEnd >= 0) {
            footerViews.get(posFromEnd).bindView(holder.itemView);
            return;
        }

        // Data rows go to the subclass hook with the header count subtracted.
        onBindItemViewHolder(holder, position - headerViews.size());
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Fixed views get a plain holder with no click listeners.
        View fixedItemView = createFixedItemView(parent, viewType);
        if (fixedItemView != null) {
            return new FixedViewHolder(fixedItemView);
        }
        BaseViewHolder<T> holder = onCreateItemViewHolder(parent, viewType);
        // Listeners are attached only if they were set before the holder was created; setting one
        // later does not reach holders that already exist.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(view -> handleItemClick(holder, view));
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(view -> handleItemLongClick(holder, view));
        }
        return holder;
    }

    /**
     * Holder for header and footer views; they are bound through the provider's bindView, never
     * through bind().
     */
    private class FixedViewHolder extends BaseViewHolder {
        public FixedViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 创建 ViewHolder
     *
     */
    public abstract BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    /**
     * 设置Item点击监听器
     *
     * @param listener 点击监听器
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 绑定 ViewHolder
     *
     */
    public void onBindItemViewHolder(BaseViewHolder holder, int position) {
        // The default binding passes the item at this data index, which is null when the index is
        // out of range.
        holder.bind(getItem(position));
    }

}
