/*
 * Wraps another RecyclerView adapter and shows lists of header and footer views before and after
 * its items. Positions run headers first, then wrapped items, then footers. View types are encoded
 * in separate ranges near Integer.MIN_VALUE so that onCreateViewHolder can tell which group a type
 * belongs to: headers count up from MIN_VALUE, footers from MIN_VALUE + 1000, and wrapped types
 * are shifted by an offset per adapter class starting at MIN_VALUE + 2000. The data observer
 * passes the wrapped adapter's changes on with positions moved by the header count. In staggered
 * grids, header and footer holders span the full width.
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

public class XRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private RecyclerView.Adapter wrappedAdapter;

    /**
     * The caller's lists are copied into these by the constructor, so later changes to the
     * caller's lists don't show here.
     */
    private List<View> headerViews = new ArrayList<>(2);

    private List<View> footerViews = new ArrayList<>(2);

    /**
     * Maps each wrapped adapter class to the base that is added to its view types.
     */
    private Map<Class, Integer> viewTypeOffsets = new HashMap<>(10);

    /**
     * Adds getHeaderCount() to each position so the wrapped adapter's changes land on the right
     * rows of this adapter.
     */
    private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver()
    {
        @Override
        public void onChanged()
        {
            super.onChanged();
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount)
        {
            super.onItemRangeChanged(positionStart, itemCount);
            notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload)
        {
            notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount)
        {
            super.onItemRangeInserted(positionStart, itemCount);
            notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount)
        {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            // Only the from and to positions are passed on, as a single moved item.
            notifyItemMoved(fromPosition + getHeaderCount(), toPosition + getHeaderCount());
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount)
        {
            super.onItemRangeRemoved(positionStart, itemCount);
            notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
        }
    };

    public XRecyclerAdapter(RecyclerView.Adapter wrappedAdapter)
    {
        this(wrappedAdapter, null, null);
    }

    public XRecyclerAdapter(RecyclerView.Adapter wrappedAdapter, List<View> headerViews, List<View> footerViews)
    {
        if (headerViews != null && headerViews.size() > 0)
        {
            this.headerViews.addAll(headerViews);
        }

        if (footerViews != null && footerViews.size() > 0)
        {
            this.footerViews.addAll(footerViews);
        }
        setWrappedAdapter(wrappedAdapter);
    }

    private void setWrappedAdapter(RecyclerView.Adapter wrappedAdapter)
    {
        if (wrappedAdapter == null)
        {
            return;
        }

        if (this.wrappedAdapter != null)
        {
            // Detaches the observer from the previous adapter so that its changes stop being
            // forwarded here.
            this.wrappedAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.wrappedAdapter = wrappedAdapter;
        // Each adapter class gets its own range of view types
        Class clazz = this.wrappedAdapter.getClass();
        if (!viewTypeOffsets.containsKey(clazz))
        {
            registerViewType(clazz);
        }
        this.wrappedAdapter.registerAdapterDataObserver(dataObserver);
    }

    private void registerViewType(Class clazz)
    {
        // The first class gets MIN_VALUE + 2000 and the second MIN_VALUE + 2100; a wrapped type t
        // becomes base + t, and onCreateViewHolder subtracts the base again.
        viewTypeOffsets.put(clazz, viewTypeOffsets.size() * 100 + Integer.MIN_VALUE + 2000);
    }

    /**
     * View type offset of the wrapped adapter.
     */
    private int getViewTypeOffset()
    {
        return viewTypeOffsets.get(wrappedAdapter.getClass());
    }

    public boolean isHeaderOrFooterPosition(int position)
    {
        // E.g. 2 headers and 5 items: positions 0 and 1 and any position from 7 up return true.
        if (position < getHeaderCount() || position >= getHeaderCount() + getInnerItemCount())
        {
            return true;
        }
        return false;
    }

    public boolean addFooterView(int index, View footerView)
    {
        // Null or already present views are refused and return false; an index outside the list
        // makes ArrayList.add throw.
        if (footerView != null && !footerViews.contains(footerView))
        {
            footerViews.add(index, footerView);
            // The footer's adapter position lies after all headers and wrapped items.
            notifyItemInserted(index + getHeaderCount() + getInnerItemCount());
            return true;
        }
        return false;
    }

    public boolean addFooterView(View footerView)
    {
        return addFooterView(getFooterCount(), footerView);
    }

    public boolean addHeaderView(int index, View headerView)
    {
        if (headerView != null && !headerViews.contains(headerView))
        {
            headerViews.add(index, headerView);
            notifyItemInserted(index);
            return true;
        }
        return false;
    }

    public boolean addHeaderView(View headerView)
    {
        return addHeaderView(getHeaderCount(), headerView);
    }

    /**
     * Item count of the wrapped adapter.
     */
    public int getInnerItemCount()
    {
        return wrappedAdapter.getItemCount();
    }

    public boolean removeFooterView(View footerView)
    {
        footerViews.contains(footerView);
        boolean result = false;
        // The index is read before removal because the notification needs the footer's old
        // position.
        int index = footerViews.indexOf(footerView);
        if (index > -1)
        {
            result = footerViews.remove(footerView);
        }

        if (result)
        {
            notifyItemRemoved(index + getHeaderCount() + getInnerItemCount());
        }
        return result;
    }

    public int getFooterCount()
    {
        return footerViews != null ? footerViews.size() : 0;
    }

    public boolean removeHeaderView(View headerView)
    {
        if (headerView != null && headerViews.contains(headerView))
        {
            int index = headerViews.indexOf(headerView);
            boolean result = headerViews.remove(headerView);

            if (result)
            {
                notifyItemRemoved(index);
                // The header view is also detached from its current parent ViewGroup.
                if (headerView.getParent() != null)
                {
                    ((ViewGroup) headerView.getParent()).removeView(headerView);
                }
            }
            return result;
        }
        return false;
    }

    public List<View> getFooterViews()
    {
        return footerViews;
    }

    public int getHeaderCount()
    {
        return headerViews != null ? headerViews.size() : 0;
    }

    public List<View> getHeaderViews()
    {
        return headerViews;
    }

    @Override
    public int getItemCount()
    {
        return getHeaderCount() + getInnerItemCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position)
    {
        if (getInnerItemCount() > 0)
        {
            if (position < getHeaderCount())
            {
                return position + Integer.MIN_VALUE;
            }
            else if (position < getHeaderCount() + getInnerItemCount())
            {
                return getViewTypeOffset() + wrappedAdapter
                        .getItemViewType(position - getHeaderCount());
            }

            // 2147482648 equals -(MIN_VALUE + 1000), so the first footer gets type MIN_VALUE +
            // 1000, e.g. with 2 headers and 5 items position 7 maps to MIN_VALUE + 1000.
            return position - 2147482648 - getHeaderCount() - getInnerItemCount();
        }
        else if (getHeaderCount() > 0 && position < getHeaderCount())
        {
            return position + Integer.MIN_VALUE;
        }

        // With no wrapped items, footers follow the headers directly and use the same MIN_VALUE +
        // 1000 base.
        return (position - 2147482648) - getHeaderCount();
    }

    public boolean removeAllFooterViews()
    {
        footerViews.clear();
        // Refreshes the whole list rather than the removed range; always returns true.
        notifyDataSetChanged();
        return true;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView)
    {
        wrappedAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        int headerCount = getHeaderCount();
        int itemCount = getInnerItemCount();
        // Only items of the wrapped adapter are bound
        if (position >= headerCount && position < itemCount + headerCount)
        {
            wrappedAdapter.onBindViewHolder(holder, position - headerCount);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads)
    {
        int headerCount = getHeaderCount();
        int itemCount = getInnerItemCount();
        if (position >= headerCount && position < itemCount + headerCount)
        {
            wrappedAdapter.onBindViewHolder(holder, position - headerCount, payloads);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // header view holder
        if (viewType < getHeaderCount() + Integer.MIN_VALUE)
        {
            View headerView = headerViews.get(viewType - Integer.MIN_VALUE);
            return new XHeadFootViewHolder(headerView);
        }

        // footer view holder
        if (getInnerItemCount() > 0 && viewType < getInnerItemCount() - 2147482648 ||
                viewType <= getFooterCount() - 2147482648)
        {
            // Undoes the footer encoding, e.g. type MIN_VALUE + 1000 gives index 0; an index
            // outside the footer list falls through to the wrapped adapter.
            int footerIndex = viewType + 2147482648;
            if (footerIndex < footerViews.size())
            {
                View footerView = footerViews.get(footerIndex);
                return new XHeadFootViewHolder(footerView);
            }
        }
        // view holder of the wrapped adapter
        int actualType = viewType - getViewTypeOffset();
        return wrappedAdapter.onCreateViewHolder(parent, actualType);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView)
    {
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder)
    {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Only headers and footers in a staggered grid are stretched across every span.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams &&
                isHeaderOrFooterPosition(holder.getLayoutPosition())
                && holder instanceof XHeadFootViewHolder)
        {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder)
    {
        // Header and footer holders are not passed to the wrapped adapter for recycling.
        if (wrappedAdapter != null && !(holder instanceof XHeadFootViewHolder))
        {
            wrappedAdapter.onViewRecycled(holder);
        }
    }

    public class XHeadFootViewHolder extends RecyclerView.ViewHolder
    {
        public XHeadFootViewHolder(View itemView)
        {
            super(itemView);
            // Replaces the view's layout params with full width and wrapped height.
            RecyclerView.LayoutParams layoutParams =
                    new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(layoutParams);
            // Tags the view with its holder, so the holder can be reached from the view.
            itemView.setTag(this);
        }
    }
}
