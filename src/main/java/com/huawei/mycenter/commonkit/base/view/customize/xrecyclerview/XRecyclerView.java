package com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.huawei.mycenter.commonkit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list that pages: when it is scrolled to its end it asks its {@link OnLoadMoreListener} for the
 * next page and shows a footer while that page loads, then "no more" once the last page is in, or
 * the failure (a tap on it tries again). It can also ask its {@link OnProLoadingListener} a few
 * rows before the end, and keeps header and footer views around the adapter's rows.
 */
public class XRecyclerView extends com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView {
    private static final int DEFAULT_PRE_LOAD_COUNT = 5;

    private final List<View> headerViews = new ArrayList<>();

    private final List<View> footerViews = new ArrayList<>();

    private XRecyclerAdapter wrapAdapter;

    private View loadMoreFooter;

    private LoadMoreFooter loadMoreUIHandler;

    private OnLoadMoreListener loadMoreListener;

    private OnProLoadingListener proLoadingListener;

    private boolean loadMoreEnabled = true;

    private boolean loading;

    private boolean failed;

    private boolean hasMore = true;

    private boolean preLoadEnabled;

    private int preLoadCount = DEFAULT_PRE_LOAD_COUNT;

    private boolean preLoadAsked;

    private boolean showNoMoreView = true;

    private boolean hideNoMoreViewLessThan;

    private boolean longClickEnabled;

    private int currentPage;

    private int lastPage = Integer.MAX_VALUE;

    private boolean scrollTopEnabled = true;

    private boolean pullRefreshEnabled;

    private RecyclerContextMenuInfo contextMenuInfo;

    public XRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 || dx > 0) {
                    checkLoadMore();
                }
            }
        });
    }

    /**
     * Makes the footer that shows the loading state; {@link #setAdapter} does it when needed.
     */
    public void init(Context context) {
        if (loadMoreFooter != null) {
            return;
        }
        TextView footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        footer.setPadding(padding, padding, padding, padding);
        footer.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.setOnClickListener(v -> {
            if (failed) {
                failed = false;
                startLoadMore();
            }
        });
        setLoadMoreFooter(footer);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (adapter == null) {
            wrapAdapter = null;
            super.setAdapter(null);
            return;
        }
        init(getContext());
        wrapAdapter = new XRecyclerAdapter(adapter, headerViews, footerViews);
        super.setAdapter(wrapAdapter);
        updateFooter();
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            // Headers and footers span the whole row.
            final GridLayoutManager grid = (GridLayoutManager) layout;
            final GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (wrapAdapter != null && wrapAdapter.isHeaderOrFooterPosition(position)) {
                        return grid.getSpanCount();
                    }
                    return inner.getSpanSize(position - getHeaderCount());
                }
            });
        }
    }

    public boolean addHeaderView(View view) {
        if (view == null || headerViews.contains(view)) {
            return false;
        }
        headerViews.add(view);
        if (wrapAdapter != null) {
            wrapAdapter.addHeaderView(view);
        }
        return true;
    }

    public boolean removeHeaderView(View view) {
        boolean removed = headerViews.remove(view);
        if (removed && wrapAdapter != null) {
            wrapAdapter.removeHeaderView(view);
        }
        return removed;
    }

    public void removeAllHeaderViews() {
        for (View view : new ArrayList<>(headerViews)) {
            removeHeaderView(view);
        }
    }

    public boolean hasHeaderView(View view) {
        return headerViews.contains(view);
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public List<View> getHeaderViewList() {
        return headerViews;
    }

    /**
     * Adds a footer view above the loading footer.
     */
    public void addFooterView(View view) {
        if (view == null || footerViews.contains(view)) {
            return;
        }
        int index = loadMoreFooter != null && footerViews.contains(loadMoreFooter)
                ? footerViews.indexOf(loadMoreFooter) : footerViews.size();
        footerViews.add(index, view);
        if (wrapAdapter != null) {
            wrapAdapter.addFooterView(index, view);
        }
    }

    /**
     * Removes the footer views added with {@link #addFooterView}; the loading footer stays.
     */
    public void clearFooterView() {
        for (View view : new ArrayList<>(footerViews)) {
            if (view != loadMoreFooter) {
                footerViews.remove(view);
                if (wrapAdapter != null) {
                    wrapAdapter.removeFooterView(view);
                }
            }
        }
    }

    public List<View> getFooterViewList() {
        return footerViews;
    }

    public View getLoadMoreFooter() {
        return loadMoreFooter;
    }

    /**
     * Replaces the loading footer; null removes it, and the list then shows no loading state.
     */
    public void setLoadMoreFooter(View footer) {
        if (loadMoreFooter != null) {
            footerViews.remove(loadMoreFooter);
            if (wrapAdapter != null) {
                wrapAdapter.removeFooterView(loadMoreFooter);
            }
        }
        loadMoreFooter = footer;
        if (footer != null) {
            footerViews.add(footer);
            if (wrapAdapter != null) {
                wrapAdapter.addFooterView(footer);
            }
        }
        updateFooter();
    }

    public void setLoadMoreView(View footer) {
        setLoadMoreFooter(footer);
    }

    /**
     * A footer that shows the loading state itself; null leaves that to the loading footer's text.
     */
    public void setLoadMoreUIHandler(LoadMoreFooter handler) {
        loadMoreUIHandler = handler;
        updateFooter();
    }

    public void setFooterMarginTop(int marginTop) {
        if (loadMoreFooter != null && loadMoreFooter.getLayoutParams() instanceof MarginLayoutParams) {
            ((MarginLayoutParams) loadMoreFooter.getLayoutParams()).topMargin = marginTop;
            loadMoreFooter.requestLayout();
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        setOnLoadMoreListener(listener);
    }

    public void setLoadingListener(OnLoadMoreListener listener) {
        setOnLoadMoreListener(listener);
    }

    public void setDataListener(OnLoadMoreListener listener) {
        setOnLoadMoreListener(listener);
    }

    public void setLoadingHost(OnLoadMoreListener listener) {
        setOnLoadMoreListener(listener);
    }

    public void setXRecyclerViewListener(OnLoadMoreListener listener) {
        setOnLoadMoreListener(listener);
    }

    public void setOnProLoadingListener(OnProLoadingListener listener) {
        proLoadingListener = listener;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        updateFooter();
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        setLoadMoreEnabled(enabled);
    }

    public void setLoadMoreEnable(boolean enabled) {
        setLoadMoreEnabled(enabled);
    }

    /**
     * Whether the pre-load listener is asked before the end is reached.
     */
    public void setProLoadMaore(boolean enabled) {
        preLoadEnabled = enabled;
    }

    /**
     * How many rows before the end the pre-load listener is asked.
     */
    public void setProLoadCount(int count) {
        preLoadCount = Math.max(count, 0);
    }

    public void setShowNoMoreView(boolean show) {
        showNoMoreView = show;
        updateFooter();
    }

    /**
     * Hides "no more" while the rows do not fill the list.
     */
    public void setHideNoMoreViewLessThan(boolean hide) {
        hideNoMoreViewLessThan = hide;
        updateFooter();
    }

    public void setLongClickEnabled(boolean enabled) {
        longClickEnabled = enabled;
    }

    /**
     * The page last loaded and the last page there is; no more is asked for past the last page.
     */
    public void setPageRange(int page, int lastPageIndex) {
        currentPage = page;
        lastPage = lastPageIndex;
        hasMore = page < lastPageIndex;
        updateFooter();
    }

    public void setLoadMode(int page, int lastPageIndex) {
        setPageRange(page, lastPageIndex);
    }

    public void resetPaging(int page, int lastPageIndex) {
        setPageRange(page, lastPageIndex);
    }

    public void resetLoadMore(int page, int lastPageIndex) {
        setPageRange(page, lastPageIndex);
    }

    public void clearRange(int page, int lastPageIndex) {
        setPageRange(page, lastPageIndex);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setHasMore(boolean more) {
        hasMore = more;
        updateFooter();
    }

    public void setNoMore() {
        loadMoreComplete(false);
    }

    public void showNoMoreView() {
        setNoMore();
    }

    /**
     * Ends the page load that the list asked for; the page it asked for is now the current one.
     */
    public void loadMoreComplete(boolean more) {
        if (loading) {
            currentPage++;
        }
        loading = false;
        failed = false;
        preLoadAsked = false;
        hasMore = more && currentPage < lastPage;
        updateFooter();
    }

    public void loadMoreComplete() {
        loadMoreComplete(hasMore);
    }

    public void finishLoadMore() {
        loadMoreComplete();
    }

    public void finishLoadMore(boolean more) {
        loadMoreComplete(more);
    }

    /**
     * Ends the page load as failed; the footer says so and a tap on it asks again.
     */
    public void loadMoreError() {
        loading = false;
        failed = true;
        preLoadAsked = false;
        updateFooter();
    }

    public void loadMoreFailed() {
        loadMoreError();
    }

    public void loadFailed() {
        loadMoreError();
    }

    public void setLoadMoreFailed() {
        loadMoreError();
    }

    /**
     * Back to the first page, as after a refresh.
     */
    public void reset() {
        currentPage = 0;
        lastPage = Integer.MAX_VALUE;
        loading = false;
        failed = false;
        preLoadAsked = false;
        hasMore = true;
        updateFooter();
    }

    /**
     * Whether the list may be brought back to its top by a tap on the status bar; the page that
     * hosts the list does the scrolling (scrollToTop).
     */
    public void setScrollTopEnable(boolean enabled) {
        scrollTopEnabled = enabled;
    }

    /**
     * The list has no pull-down header of its own: pages pull to refresh through a RefreshLayout.
     */
    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void scrollToTop() {
        scrollToPosition(0);
    }

    public void enableOverScroll(boolean enabled) {
        setOverScrollMode(enabled ? OVER_SCROLL_ALWAYS : OVER_SCROLL_NEVER);
    }

    /**
     * Switches the glow at the bottom edge alone; the other edges keep the over-scroll mode.
     */
    public void enableBottomOverScroll(boolean enabled) {
        setEdgeEffectFactory(enabled ? new EdgeEffectFactory() : new EdgeEffectFactory() {
            @NonNull
            @Override
            protected android.widget.EdgeEffect createEdgeEffect(@NonNull RecyclerView view, int direction) {
                return direction == DIRECTION_BOTTOM ? new android.widget.EdgeEffect(view.getContext()) {
                    @Override
                    public boolean draw(android.graphics.Canvas canvas) {
                        return false;
                    }
                } : super.createEdgeEffect(view, direction);
            }
        });
    }

    public RecyclerContextMenuInfo getContextInfo() {
        return contextMenuInfo;
    }

    @Override
    public boolean showContextMenuForChild(View originalView) {
        if (!longClickEnabled) {
            return false;
        }
        int position = getChildAdapterPosition(originalView) - getHeaderCount();
        if (position < 0 || wrapAdapter == null || position >= wrapAdapter.getInnerItemCount()) {
            return false;
        }
        contextMenuInfo = new RecyclerContextMenuInfo(position);
        return super.showContextMenuForChild(originalView);
    }

    @Override
    protected ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return contextMenuInfo;
    }

    private void checkLoadMore() {
        if (wrapAdapter == null || !loadMoreEnabled || loading || failed || !hasMore) {
            return;
        }
        int last = lastVisiblePosition();
        int count = wrapAdapter.getItemCount();
        if (last < 0) {
            return;
        }
        if (preLoadEnabled && proLoadingListener != null && !preLoadAsked
                && last >= count - footerViews.size() - 1 - preLoadCount) {
            preLoadAsked = true;
            proLoadingListener.onProLoading();
        }
        // The last row of the adapter's own is in view.
        if (last >= count - footerViews.size() - 1) {
            startLoadMore();
        }
    }

    private void startLoadMore() {
        if (loadMoreListener == null || loading || !hasMore) {
            return;
        }
        loading = true;
        updateFooter();
        loadMoreListener.onLoadMore(currentPage + 1);
    }

    private int lastVisiblePosition() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int max = -1;
            for (int position : positions) {
                max = Math.max(max, position);
            }
            return max;
        }
        return -1;
    }

    private boolean rowsFillList() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
            return linear.findFirstCompletelyVisibleItemPosition() > 0
                    || linear.findLastCompletelyVisibleItemPosition() < linear.getItemCount() - 1;
        }
        return true;
    }

    private void updateFooter() {
        if (loadMoreUIHandler != null) {
            if (loading) {
                loadMoreUIHandler.showLoading();
            } else {
                loadMoreUIHandler.showLoadResult(hasMore, !failed);
            }
            return;
        }
        if (!(loadMoreFooter instanceof TextView)) {
            return;
        }
        TextView footer = (TextView) loadMoreFooter;
        if (!loadMoreEnabled) {
            footer.setVisibility(GONE);
        } else if (loading) {
            footer.setVisibility(VISIBLE);
            footer.setText(R.string.mc_loading);
        } else if (failed) {
            footer.setVisibility(VISIBLE);
            footer.setText(R.string.mc_loading_failed);
        } else if (!hasMore) {
            boolean show = showNoMoreView && (!hideNoMoreViewLessThan || rowsFillList());
            footer.setVisibility(show ? VISIBLE : GONE);
            footer.setText(R.string.mc_loading_finish);
        } else {
            footer.setVisibility(GONE);
        }
    }

    /**
     * The list position of the row that was long-pressed, for its context menu.
     */
    public static class RecyclerContextMenuInfo implements ContextMenu.ContextMenuInfo {
        private final int position;

        public RecyclerContextMenuInfo(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }
}
