/*
 * Wraps another RecyclerView adapter and shows header views before its items and footer views
 * after them. Positions fall into three ranges set by the header count and the wrapped item count.
 * Each range gets its own band of view types near Integer.MIN_VALUE, so onCreateViewHolder can
 * tell them apart. Changes from the wrapped adapter arrive through dataObserver and are sent on,
 * shifted by the header count, while footer inserts and removals notify their own positions.
 */
package com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header and footer views are kept as View instances and handed straight to
     * HeaderFooterViewHolder; the view type encodes their list index.
     */
    private List<View> headerViews = new ArrayList<>(2);
    private List<View> footerViews = new ArrayList<>(2);
    private RecyclerView.Adapter wrappedAdapter;
    /**
     * Maps each wrapped adapter class to a base that is added to its view types, so they cannot
     * collide with header or footer types.
     */
    private Map<Class, Integer> itemTypeOffsets = new HashMap<>(10);
    /**
     * Forwards changes from the wrapped adapter after adding the header count to positions; with 2
     * headers, an insert at wrapped position 0 becomes notifyItemRangeInserted(2, count).
     */
    private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount,
            @Nullable Object payload) {
            notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            notifyItemMoved(fromPosition + getHeaderCount(), toPosition + getHeaderCount());
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
        }
    };

    public HeaderFooterAdapter(RecyclerView.Adapter adapter) {
        this(adapter, null, null);
    }

    /**
     * Copies the given views into this adapter's own lists; null or empty lists leave no headers
     * or footers.
     */
    public HeaderFooterAdapter(RecyclerView.Adapter adapter, List<View> headerViews,
        List<View> footerViews) {
        if (headerViews != null && headerViews.size() > 0) {
            this.headerViews.addAll(headerViews);
        }
        if (footerViews != null && footerViews.size() > 0) {
            this.footerViews.addAll(footerViews);
        }
        setWrappedAdapter(adapter);
    }

    private int getWrappedTypeOffset() {
        return itemTypeOffsets.get(wrappedAdapter.getClass());
    }

    /**
     * Each new class gets a block 100 wide, based on how many classes are already mapped: the
     * first gets MIN_VALUE + 2000, the second MIN_VALUE + 2100.
     */
    private void registerViewType(Class clazz) {
        itemTypeOffsets.put(clazz, Integer.MIN_VALUE + 2000 + itemTypeOffsets.size() * 100);
    }

    /**
     * A null adapter is ignored. The observer is removed from the old adapter so its changes stop
     * being forwarded, and a class seen before reuses its earlier offset.
     */
    private void setWrappedAdapter(RecyclerView.Adapter adapter) {
        if (adapter == null) {
            return;
        }
        if (wrappedAdapter != null) {
            wrappedAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        wrappedAdapter = adapter;
        Class clazz = adapter.getClass();
        if (!itemTypeOffsets.containsKey(clazz)) {
            registerViewType(clazz);
        }
        wrappedAdapter.registerAdapterDataObserver(dataObserver);
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getWrappedItemCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getWrappedItemCount() > 0) {
            if (position < getHeaderCount()) {
                return Integer.MIN_VALUE + position;
            } else if (position >= getHeaderCount() && position < getHeaderCount()
                + getWrappedItemCount()) {
                return getWrappedTypeOffset() + wrappedAdapter
                    .getItemViewType(position - getHeaderCount());
            } else {
                return Integer.MIN_VALUE + 1000 + position - getHeaderCount()
                    - getWrappedItemCount();
            }
        } else {
            // With no wrapped items, each position past the headers is a footer whose index is the
            // position minus the header count.
            if (getHeaderCount() > 0 && position < getHeaderCount()) {
                return Integer.MIN_VALUE + position;
            } else {
                return Integer.MIN_VALUE + 1000 + position - getHeaderCount();
            }
        }
    }

    /**
     * insert footer
     *
     * @param index 0 - getFooterCount
     * @return boolean
     */
    public boolean insertFooterView(int index, View footerView) {
        // Null or an already added view returns false. The index must lie from 0 to the footer
        // count, else List.add throws; the notified position follows all headers and wrapped
        // items.
        if (footerView == null || footerViews.contains(footerView)) {
            return false;
        }
        footerViews.add(index, footerView);
        notifyItemInserted(getHeaderCount() + getWrappedItemCount() + index);
        return true;
    }

    /**
     * add to footer
     *
     * @return boolean
     */
    public boolean addFooterView(View footerView) {
        return insertFooterView(getFooterCount(), footerView);
    }

    public int getWrappedItemCount() {
        return wrappedAdapter.getItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        wrappedAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only wrapped positions are bound, shifted back by the header count; header and footer
        // holders get no bind call.
        int offset = getHeaderCount();
        if (position >= offset && position < offset + getWrappedItemCount()) {
            wrappedAdapter.onBindViewHolder(holder, position - offset);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position,
        List<Object> payloads) {
        int offset = getHeaderCount();
        if (position >= offset && position < offset + getWrappedItemCount()) {
            wrappedAdapter.onBindViewHolder(holder, position - offset, payloads);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // A type below MIN_VALUE + header count is a header, and its distance from MIN_VALUE is
        // the header index.
        if (viewType < Integer.MIN_VALUE + getHeaderCount()) {
            int index = viewType - Integer.MIN_VALUE;
            view = headerViews.get(index);
            return new HeaderFooterViewHolder(view);
        } else if ((getWrappedItemCount() > 0 && viewType
            < getWrappedItemCount() + Integer.MIN_VALUE + 1000 || viewType
            <= getFooterCount() + Integer.MIN_VALUE + 1000)) {
            // In the footer band, the distance from MIN_VALUE + 1000 is the footer index; an index
            // beyond the footer list falls through to the wrapped adapter.
            int index = viewType - (Integer.MIN_VALUE + 1000);
            if (footerViews.size() > index) {
                view = footerViews.get(index);
                return new HeaderFooterViewHolder(view);
            }
        }
        // Removing the class offset restores the wrapped type: MIN_VALUE + 2003 with offset
        // MIN_VALUE + 2000 gives 3.
        viewType = viewType - getWrappedTypeOffset();
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // In a staggered grid, header and footer holders get full span, so they stretch across
        // every column instead of one cell.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            if (isHeaderOrFooterPosition(holder.getLayoutPosition())
                && holder instanceof HeaderFooterViewHolder) {
                StaggeredGridLayoutManager.LayoutParams lp
                    = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                lp.setFullSpan(true);
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Recycle callbacks reach the wrapped adapter only for holders that are not header or
        // footer holders.
        if (wrappedAdapter != null && !(holder instanceof HeaderFooterViewHolder)) {
            wrappedAdapter.onViewRecycled(holder);
        }
    }

    public int getFooterCount() {
        return footerViews != null ? footerViews.size() : 0;
    }

    public List<View> getFooterViews() {
        return footerViews;
    }

    public int getHeaderCount() {
        return headerViews != null ? headerViews.size() : 0;
    }

    public List<View> getHeaderViews() {
        return headerViews;
    }

    public boolean isHeaderOrFooterPosition(int position) {
        // With 2 headers and 5 wrapped items, positions 0, 1 and 7 upward count as header or
        // footer.
        return position < getHeaderCount() || position >= getHeaderCount() + getWrappedItemCount();
    }

    /**
     * remove footer view
     *
     * @return boolean
     */
    public boolean removeFooterView(View footerView) {
        boolean result = false;
        final boolean contains = footerViews.contains(footerView);
        // The index is taken before removal, so the notified position is the slot the footer held;
        // a view not in the list returns false and notifies nothing.
        final int index = footerViews.indexOf(footerView);
        if (index > -1) {
            result = footerViews.remove(footerView);
        }
        if (result) {
            notifyItemRemoved(
                index + getHeaderCount() + getWrappedItemCount());
        }
        return result;
    }

    /**
     * Forces full width and content height on the wrapped view, creating RecyclerView.LayoutParams
     * if it has none, and stores the holder as the view's tag.
     */
    public class HeaderFooterViewHolder extends RecyclerView.ViewHolder {

        public HeaderFooterViewHolder(View itemView) {
            super(itemView);
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            if (lp == null) {
                lp = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            itemView.setLayoutParams(lp);
            itemView.setTag(this);
        }

    }
}
