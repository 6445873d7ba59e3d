/*
 * Drives a RecyclerView of data rows with optional header rows before them and one footer row
 * after them. Headers are views keyed by their view type in headerViews; the footer is one shared
 * RelativeLayout whose single child is swapped among the loading, failed and end layouts. With no
 * data, a set empty or reload view replaces everything as one row. On attach, grid spans are set
 * and, if hasFooter and a listener are already set, a scroll listener asks for a page when the
 * last row shows and the footer holds the loading layout.
 */
package com.huawei.hms.network.speedtest.common.ui.utils.loadmore;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public abstract class SpeedBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header keys must not reuse these values, and in BaseImprovedAdapter must be at least
     * TYPE_LIMIT so they are not inflated as items.
     */
    public static final int TYPE_NORMAL_ITEM = 11;
    public static final int TYPE_FOOTER = 12;
    public static final int TYPE_EMPTY = 13;
    public static final int TYPE_NO_DATA = 14;
    public static final int TYPE_RELOAD = 15;
    public static final int TYPE_LIMIT = 20;
    /**
     * Key is the header's view type and value its view; the header at index i has type keyAt(i).
     */
    public final SparseArrayCompat<View> headerViews = new SparseArrayCompat<>();
    public Context context;
    public final boolean hasFooter;
    /**
     * The caller's list is stored as given, so outside changes show only after a notify.
     */
    public final List<T> dataList;
    public View loadingLayout;
    public View loadFailedLayout;
    public View loadEndLayout;
    public View emptyView;
    /**
     * With it on, onScrolled asks for a page at the bottom; with it off, onScrolled shows the end
     * layout there, though an idle stop at the bottom can still ask.
     */
    public boolean autoLoadMore;
    /**
     * True from reset until setNewData with a footer, and blocks every page request meanwhile.
     */
    public boolean initialLoad;
    /**
     * Set when a request is sent and cleared by setLoadMoreData, setNewData with a footer, or
     * reset, so only one request runs at a time.
     */
    public boolean loadingMore;
    public View reloadLayout;
    public RelativeLayout footerContainer;
    public LoadMoreEventListener loadMoreEventListener;
    /**
     * Set by setLoadingMoreFinish and cleared only by reset.
     */
    public boolean loadMoreFinished;
    public boolean headersEnabled = true;

    public SpeedBaseAdapter(Context context, List<T> dataList, boolean hasFooter) {
        this.context = context;
        // Null becomes an empty list so the rest of the class can assume a list exists.
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        this.hasFooter = hasFooter;
    }

    public static int findStaggerMaxIndex(@NonNull int[] lastSpans) {
        // Returns the largest entry, e.g. [4, 7, 6] gives 7; the array must not be empty.
        int maxPos = lastSpans[0];
        for (int value : lastSpans) {
            if (value > maxPos) {
                maxPos = value;
            }
        }
        return maxPos;
    }

    /**
     * get item layout type
     *
     */
    public abstract int getItemLayoutType(int position, T data);

    /**
     * Judge is out NormalItemView
     *
     */
    public boolean isNormalItemView(int viewType) {
        // Any type below TYPE_LIMIT other than the four special ones counts as a data row.
        return viewType != TYPE_EMPTY && viewType != TYPE_FOOTER && viewType != TYPE_NO_DATA && viewType != TYPE_RELOAD
            && viewType < TYPE_LIMIT;
    }

    public void setLoadMoreData(List<T> newList) {
        // Clears the in-flight flag so the next bottom reach can ask again.
        loadingMore = false;
        addList(newList, dataList.size());
    }

    /**
     * Add new list ,insert after position
     *
     */
    public void addList(List<T> newList, int position) {
        // Positions 0 through size are allowed, size meaning append; others are ignored, and
        // newList must not be null.
        if (position > dataList.size() || position < 0) {
            return;
        }
        dataList.addAll(position, newList);
        // Adapter positions shift by the header count; rows from the insert point on are rebound,
        // e.g. one header, size 5, two items at 3: inserted at 4 count 2, changed from 4 count 4.
        notifyItemRangeInserted(getHeadersCount() + position, newList.size());
        notifyItemRangeChanged(getHeadersCount() + position, dataList.size() - position);
    }

    /**
     * remove current position data
     *
     */
    public void remove(int position) {
        // Only existing indexes 0 to size-1 are accepted.
        if (position >= dataList.size() || position < 0) {
            return;
        }
        dataList.remove(position);
        notifyItemRemoved(getHeadersCount() + position);
        // Rebinds the following rows, whose indexes dropped by one, e.g. size 5 removing 2 rebinds
        // new indexes 2 and 3; skipped when the last row went.
        if (position != dataList.size()) {
            notifyItemRangeChanged(getHeadersCount() + position, dataList.size() - position);
        }
    }

    /**
     * setLoadingMoreListener
     *
     */
    public void setLoadMoreListener(LoadMoreEventListener listener) {
        loadMoreEventListener = listener;
    }

    /**
     * setLoadMoreFinish
     *
     */
    public void setLoadingMoreFinish() {
        // Lasts until reset; both scroll callbacks then stop asking for pages.
        loadMoreFinished = true;
    }

    /**
     * set new data
     *
     */
    public void setNewData(List<T> newList) {
        // Only with a footer are the load flags cleared and the empty and reload views dropped;
        // without one they stay and still show if newList is empty.
        if (hasFooter) {
            if (initialLoad) {
                initialLoad = false;
            }
            loadingMore = false;
            emptyView = null;
            reloadLayout = null;
        }

        // newList must not be null or the adapter's own list, which clear would empty before the
        // copy.
        dataList.clear();
        dataList.addAll(newList);
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        // No notify; the view appears on the next redraw and only while the data list is empty.
        this.emptyView = emptyView;
    }

    /**
     * set load no data view
     *
     */
    public void setReloadLayout(View reloadLayout) {
        this.reloadLayout = reloadLayout;
        // Cleared because the empty view wins over the reload view when picking the empty-list
        // row.
        this.emptyView = null;
        notifyDataSetChanged();
    }

    public void setLoadingLayout(@LayoutRes int layoutResId) {
        // A non-positive id inflates nothing: loadingLayout becomes null and the footer keeps its
        // current child.
        setLoadingLayout(ViewInflateUtil.inflate(context, layoutResId));
    }

    public void setLoadingLayout(View loadingView) {
        loadingLayout = loadingView;
        // Shown at once, replacing whatever the footer held.
        addFooterView(loadingLayout);
    }

    public void setLoadFailedLayout(@LayoutRes int loadFailedLayoutId) {
        setLoadFailedLayout(ViewInflateUtil.inflate(context, loadFailedLayoutId));
    }

    public void setLoadFailedLayout(View loadFailedLayout) {
        this.loadFailedLayout = loadFailedLayout;
    }

    public void onLoadFailed() {
        // With no failed layout set, the footer stays as it was.
        addFooterView(loadFailedLayout);
        if (loadFailedLayout != null) {
            loadFailedLayout.setOnClickListener(this::retryLoadMore);
        }
    }

    private void retryLoadMore(View view) {
        // Puts the loading layout back before asking again with isReload true.
        addFooterView(loadingLayout);
        if (loadMoreEventListener != null) {
            loadMoreEventListener.onLoadMore(true);
        }
    }

    public void setLoadEndLayout(@LayoutRes int layoutResId) {
        setLoadEndLayout(ViewInflateUtil.inflate(context, layoutResId));
    }

    public void setLoadEndLayout(View loadEndLayout) {
        this.loadEndLayout = loadEndLayout;
    }

    public void onLoadEnd() {
        // A blank View stands in when no end layout exists, so the footer child is no longer
        // loadingLayout and loadMoreIfNeeded stops asking.
        addFooterView(loadEndLayout != null ? loadEndLayout : new View(context));
    }

    private int getEmptyOrReloadViewType(int position) {
        // Order: empty view, reload view, header, then the no-data type; called only while the
        // data list is empty.
        if (emptyView != null) {
            return TYPE_EMPTY;
        }
        if (reloadLayout != null) {
            return TYPE_RELOAD;
        }
        if (this.headersEnabled && this.isHeaderPosition(position)) {
            return this.headerViews.keyAt(position);
        }
        return TYPE_NO_DATA;
    }

    public void enableAutoLoadMore() {
        autoLoadMore = true;
    }

    public void reset() {
        // Restoring the loading layout lets loadMoreIfNeeded match it once initialLoad is cleared.
        if (loadingLayout != null) {
            addFooterView(loadingLayout);
        }

        loadingMore = false;
        initialLoad = true;
        loadMoreFinished = false;
        // Cleared without a notify; the caller redraws.
        dataList.clear();
    }

    private void addFooterView(View view) {
        if (view == null) {
            return;
        }
        if (footerContainer == null) {
            footerContainer = new RelativeLayout(context);
        }
        // Keeps at most one child for loadMoreIfNeeded to read at index 0; clearing first also
        // detaches a view already inside, so re-adding it works.
        removeAllFooterViews();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        footerContainer.addView(view, layoutParams);
    }

    private void removeAllFooterViews() {
        footerContainer.removeAllViews();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The layout manager must be set before attach; with none, no span lookup is installed.
        configureSpanLookup(recyclerView, layoutManager);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        // StaggeredGridLayoutManager has no span lookup, so each header or footer is marked
        // full-span as it appears.
        this.setFullSpanIfNeeded(holder, position);
    }

    private void setFullSpanIfNeeded(RecyclerView.ViewHolder holder, int position) {
        if (this.isFooterPosition(position) || this.isHeaderPosition(position)) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
        }
    }

    private void configureSpanLookup(@NonNull RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Headers and the footer fill the row, e.g. span count 3 gives them 3 and each
                    // item 1.
                    return isFooterPosition(position) || isHeaderPosition(position) ? gridLayoutManager.getSpanCount()
                        : 1;
                }
            });
        }
        // Added at attach only, so the listener must be set first; each attach adds another scroll
        // listener.
        addScrollListener(recyclerView, layoutManager);
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = headerViews.get(viewType);
        // A header's key is its view type, so its own view becomes the holder; one view per key.
        if (this.headersEnabled && view != null) {
            return CommonViewHolder.create(view);
        }
        return createViewHolderForType(viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // With no data the row is the empty or reload view, a header, or a blank no-data row.
        if (dataList.isEmpty()) {
            return getEmptyOrReloadViewType(position);
        }
        if (this.headersEnabled && this.isHeaderPosition(position)) {
            return this.headerViews.keyAt(position);
        }
        if (isFooterPosition(position)) {
            return TYPE_FOOTER;
        }
        // Data index is position minus headers, e.g. one header, three items and a footer: 0
        // header, 1 to 3 items 0 to 2, 4 footer.
        return getItemLayoutType(position - getHeadersCount(), dataList.get(position - getHeadersCount()));
    }

    private CommonViewHolder createViewHolderForType(int viewType) {
        View view;
        switch (viewType) {
            case TYPE_FOOTER:
                if (footerContainer == null) {
                    footerContainer = new RelativeLayout(context);
                }
                // Every footer holder wraps this one container.
                view = footerContainer;
                break;
            case TYPE_EMPTY:
                // Uses the view set at creation time.
                view = emptyView;
                break;
            case TYPE_RELOAD:
                view = reloadLayout;
                break;
            default:
                // TYPE_NO_DATA and any other type get a blank View.
                view = new View(context);
                break;
        }
        return CommonViewHolder.create(view);
    }

    /**
     * get all datas
     *
     */
    public List<T> getAllData() {
        return dataList;
    }

    public T getData(int position) {
        if (dataList.isEmpty()) {
            return null;
        }
        // The index is not range-checked here.
        return dataList.get(position);
    }

    @Override
    public int getItemCount() {
        // A set empty or reload view becomes the only row, hiding headers.
        if (dataList.isEmpty() && (emptyView != null || reloadLayout != null)) {
            return 1;
        }
        // With no data and no placeholder the footer count is 0, so two headers give 2 rows.
        int initCount = dataList.size() + getFooterCount();
        return initCount + this.getHeadersCount();
    }

    public int getHeadersCount() {
        if (!this.headersEnabled) {
            return 0;
        }
        return this.headerViews.size();
    }

    private boolean isFooterPosition(int position) {
        // The last row counts as the footer whenever hasFooter is set.
        return this.hasFooter && position >= getItemCount() - 1;
    }

    private boolean isHeaderPosition(int position) {
        return position < this.getHeadersCount();
    }

    private int getFooterCount() {
        // The footer row exists only alongside data.
        return this.hasFooter && !dataList.isEmpty() ? 1 : 0;
    }

    private void addScrollListener(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        if (hasFooter && loadMoreEventListener != null) {
            recyclerView.addOnScrollListener(new LayoutManagerScrollListener(layoutManager));
        }
    }

    public class LayoutManagerScrollListener extends RecyclerView.OnScrollListener {
        public final RecyclerView.LayoutManager layoutManager;

        public LayoutManagerScrollListener(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int lastVisiblePosition = findLastVisiblePosition(layoutManager);
            // Matches when the last row is visible, e.g. 21 rows and last visible position 20.
            if ((lastVisiblePosition + 1) == getItemCount()) {
                // No paging while a placeholder fills the list.
                if (emptyView != null || reloadLayout != null) {
                    return;
                }
                if (headerViews.size() > 0 && headersEnabled) {
                    if (dataList.isEmpty()) {
                        return;
                    }
                }

                // Auto mode asks for a page; otherwise, unless finished, the end layout is shown.
                if (autoLoadMore && !loadMoreFinished) {
                    loadMoreIfNeeded();
                    return;
                }
                if (loadMoreFinished) {
                    return;
                }
                onLoadEnd();
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int lastVisiblePosition = findLastVisiblePosition(layoutManager);
            // Asks on an idle stop at the bottom regardless of autoLoadMore; loadMoreIfNeeded
            // applies the remaining gates.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !loadMoreFinished
                && lastVisiblePosition + 1 == getItemCount()) {
                loadMoreIfNeeded();
            }
        }
    }

    private int findLastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            // Also covers GridLayoutManager, a LinearLayoutManager subclass.
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            final StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] lastItemPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
            return SpeedBaseAdapter.findStaggerMaxIndex(lastItemPositions);
        } else {
            // Other layout managers give -1, which meets the bottom check only when there are no
            // rows.
            return -1;
        }
    }

    private void loadMoreIfNeeded() {
        // Blocks requests between reset and setNewData.
        if (initialLoad) {
            return;
        }

        // footerContainer must already exist; it does once a footer view was added or the footer
        // holder was built.
        final View footerChild = footerContainer.getChildAt(0);
        // Asks only while the footer shows the loading layout, no request is running and a
        // listener is set.
        if (footerChild == loadingLayout && !loadingMore && loadMoreEventListener != null) {
            loadingMore = true;
            loadMoreEventListener.onLoadMore(false);
        }
    }
}
