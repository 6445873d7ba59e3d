/*
 * Builds a horizontally scrolling column view: the inflated layout holds a sub header with a title
 * and a more button, optional top and bottom spacers, a RecyclerView and an optional scroll
 * indicator. bindViews picks the card or plain set of views, sets the layout manager and the
 * adapter from subclass hooks, then applies margins, padding and header state. setData hands the
 * list to the adapter, shows or hides the root and rechecks the indicator. While the list scrolls,
 * a listener turns the accumulated offset into a shift of the indicator bar, and
 * onConfigurationChanged resets that offset and recomputes the geometry.
 */
package com.huawei.mycenter.commonkit.base.view.columview;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.HwCardView;
import com.huawei.mycenter.commonkit.base.view.customize.SubHeader;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.LanguageUtil;

import java.util.List;

import unnamed.ColumnAdapterBase;
import unnamed.DataProvider;
import unnamed.DisplayUtil;
import unnamed.ItemClickSupport;
import unnamed.MyCenterLog;
import unnamed.OffsetSnapHelper;
import unnamed.ViewUtils;

/**
 * Horizontal list column. The whole view is inflated and bound in the constructor, so overridable
 * hooks such as getLayoutId, isCardLayout, createAdapter and getColumnCount run before subclass
 * fields exist.
 */
public abstract class ListColumnView<T> implements SpacedColumnView<List<T>> {
    protected RecyclerView recyclerView;
    protected LinearLayout containerLayout;
    protected HwCardView cardView;
    protected SubHeader subHeader;
    protected View topSpaceView;
    protected View bottomSpaceView;
    /**
     * updateCardMargins refreshes this from the outer padding on build and on each configuration
     * change; recycler padding and subclass spacing read it.
     */
    protected int pageMargin; // 主页边距

    /**
     * Null until setSpaceType is called with a value; at build time null hides both spacers.
     */
    protected SpaceMode spaceType;
    protected Context context;
    private String title;
    private View rootView;
    private ColumnAdapterBase<? extends RecyclerView.ViewHolder, T> adapter;
    private View cardBgView;
    /**
     * Scroll distance accumulated by the listener since the last reset.
     */
    private int scrollOffset = 0;
    private FrameLayout indicatorLayout;
    // 总的滑动距离
    private int scrollTotalDistance = 0;
    /**
     * Largest indicator shift in pixels, set to 22dp in bindViews.
     */
    private int maxIndicatorOffset = 0;
    /**
     * Only the three-argument constructor sets this, before initView, so it is already known when
     * bindViews decides whether to add the scroll listener.
     */
    private boolean indicatorEnabled;
    private FrameLayout indicatorContainer;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // dx is subtracted in RTL and added otherwise; a negative running total is reset to 0
            // before the step.
            if (LanguageUtil.isRtlLayout()) {
                if (scrollOffset < 0) {
                    scrollOffset = 0;
                }
                scrollOffset -= dx;
            } else {
                if (scrollOffset < 0) {
                    scrollOffset = 0;
                }
                scrollOffset += dx;
            }

            // Maps scrollOffset linearly onto 0..maxIndicatorOffset; e.g. an offset of 300, a
            // maximum of 66 and a total of 600 give 300*66/600 = 33 pixels, with values past the
            // ends clamped. This is skipped while the total is 0, as it is before the indicator is
            // first shown.
            if (scrollTotalDistance > 0) {
                int offset = (int) (scrollOffset * maxIndicatorOffset / scrollTotalDistance + 0.5);
                offset = Math.max(0, Math.min(offset, maxIndicatorOffset));
                if (LanguageUtil.isRtlLayout()) {
                    // Negative translation moves the bar the other way for RTL layouts.
                    indicatorLayout.setTranslationX(-offset);
                } else {
                    indicatorLayout.setTranslationX(offset);
                }
            }
        }
    };

    public ListColumnView(Context context) {
        this(context, null);
    }

    public ListColumnView(Context context, String title) {
        this.context = context;
        this.title = title;
        initView();
    }

    public ListColumnView(Context context, String title, boolean indicatorEnabled) {
        this.indicatorEnabled = indicatorEnabled;
        this.context = context;
        this.title = title;
        initView();
    }

    private int getTotalScrollDistance() {
        if (adapter == null) {
            MyCenterLog.error("ListColumnView", "getTotalDistance: adapter is null");
            return 0;
        }

        // The item width is the content width minus both outer paddings, divided by the visible
        // count, and length is items per getColumnCount rounded up. E.g. 984 px usable, 4 visible,
        // 10 items and a column count of 2 give 246, 5 and (5 - 4) * 246 = 246 px. updateIndicator
        // calls this only when the items exceed getColumnCount() * getVisibleCount(), so length is
        // then above the visible count.
        int itemWidth = (ScreenUtils.getContentWidth(this.context) - 2 * ColumnLayoutUtil.getOuterPadding(context))
                / getVisibleCount();
        int length = (adapter.getItemCount() + getColumnCount() - 1) / getColumnCount();
        MyCenterLog.logInfo("ListColumnView", "getTotalDistance " + length, false);
        // 总共滑动距离
        int totalDistance = (length - getVisibleCount()) * itemWidth;
        return totalDistance;
    }

    private void updateCardMargins() {
        this.pageMargin = ColumnLayoutUtil.getOuterPadding(context);
        // When the card is absent or its layout params carry no margins, only the page margin is
        // refreshed.
        if (cardView == null || !(cardView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        int leftRight = (int) ResourceUtil.getDimension(R.dimen.emui_dimens_card_middle);
        int moduleTop = ResourceUtil.getDimensionPixelSize(R.dimen.dp16);
        DisplayUtil.setRelativeMargins(cardView, moduleTop, leftRight, pageMargin, 0);
    }

    private void updateIndicator() {
        // The distance is recomputed only when the indicator is shown; hiding it leaves the old
        // value in place.
        if (indicatorContainer == null) {
            return;
        }
        if (shouldShowIndicator()) {
            scrollTotalDistance = getTotalScrollDistance();
            MyCenterLog.logInfo("ListColumnView", "initIndicator" + scrollTotalDistance, false);
            indicatorContainer.setVisibility(View.VISIBLE);
        } else {
            indicatorContainer.setVisibility(View.GONE);
        }
    }

    private void onRecyclerItemClick(RecyclerView recyclerView, int position, View itemView) {
        // Rapid repeated taps are dropped before subclasses see them.
        if (ViewClickUtil.isRapidClick()) {
            MyCenterLog.debug("ListColumnView", "onItemClick repeat click");
            return;
        }

        onItemClicked(itemView, position);
    }

    private void onMoreButtonClick(View view) {
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        onMoreClick(view);
    }

    private boolean shouldShowIndicator() {
        if (adapter == null) {
            return false;
        }
        // True only when the indicator is enabled and the item count exceeds getColumnCount() *
        // getVisibleCount(); with the defaults of 1 and 4, five items are needed.
        return !(!indicatorEnabled || adapter.getItemCount() <= getColumnCount() * getVisibleCount());
    }

    private void initView() {
        // Inflated with no parent, so the root is not attached here.
        rootView = LayoutInflater.from(getContext()).inflate(getLayoutId(), null, false);
        bindViews(rootView);
        DisplayUtil.refreshScreenMetrics(context);
        ResourceUtil.getDimensionPixelSize(R.dimen.dp56);
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new BaseLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
    }

    protected int getColumnCount() {
        // Number of items grouped together in the scroll distance and the indicator threshold.
        return 1;
    }

    protected boolean hasCardBackground() {
        return false;
    }

    // 卡片样式
    protected boolean isCardStyle() {
        // Header card styling and padding follow the card layout unless a subclass overrides this
        // separately.
        return isCardLayout();
    }

    // 是否开启卡片样式
    protected boolean isCardLayout() {
        return false;
    }

    protected boolean isMoreEnabled() {
        return true;
    }

    protected boolean needsRecyclerPadding() {
        // When true, bindViews and onConfigurationChanged apply updateRecyclerPadding.
        return false;
    }

    protected void updateRecyclerPadding() {
        // Called after updateCardMargins, so the end padding uses the current pageMargin; both
        // sides subtract the gutter.
        int vGap = ResourceUtil.getDimensionPixelSize(R.dimen.dp8);
        int dGap = ColumnLayoutUtil.getGutter(context);
        int end = pageMargin - dGap;
        int start = ResourceUtil.getDimensionPixelSize(R.dimen.dp16) - dGap;
        DisplayUtil.setRelativePadding(this.recyclerView, start, 0, end, vGap);
    }

    // 根据所给view，给ui元素赋值
    protected void bindViews(View contentView) {
        // The card or plain branch below chooses which recycler and indicator views are bound; the
        // other variant's views are only shown or hidden.
        maxIndicatorOffset = DisplayUtil.dpToPx(getContext(), 22.0F);
        // 更新card和recycleView的左右边距
        this.pageMargin = (int) ResourceUtil.getDimension(R.dimen.page_margin_right_left);
        RelativeLayout recycleLayout = contentView.findViewById(R.id.rl_recycleView);
        cardView = contentView.findViewById(R.id.hwcard_recycleView);
        if (isCardLayout()) {
            if (cardView != null) {
                cardView.setVisibility(View.VISIBLE);
            }
            if (recycleLayout != null) {
                recycleLayout.setVisibility(View.GONE);
            }
            recyclerView = contentView.findViewById(R.id.recycleView_card);
            indicatorLayout = contentView.findViewById(R.id.card_linearscrollview_indicator);
            indicatorContainer = contentView.findViewById(R.id.card_linearscrollview_indicator_container);
        } else {
            if (cardView != null) {
                cardView.setVisibility(View.GONE);
            }
            if (recycleLayout != null) {
                recycleLayout.setVisibility(View.VISIBLE);
            }
            recyclerView = contentView.findViewById(R.id.recycleView);
            indicatorLayout = contentView.findViewById(R.id.tangram_linearscrollview_indicator);
            indicatorContainer = contentView.findViewById(R.id.tangram_linearscrollview_indicator_container);
        }

        subHeader = contentView.findViewById(isCardStyle() ? R.id.card_sub_header : R.id.colunm_sub_header);
        // The sub header is used here before any null check, so the layout must contain the id
        // that isCardStyle selects.
        TextView textView = (TextView) subHeader.getMoreTextView();
        textView.setMaxLines(FontScaleUtils.isLargeFont(context) ? 2 : 1);
        ViewUtils.setViewVisibility(subHeader, View.VISIBLE);
        // Margins come before recycler padding because the padding reads pageMargin.
        updateCardMargins();
        if (needsRecyclerPadding()) {
            updateRecyclerPadding();
        }
        TextView tvTitle = (TextView) contentView.findViewById(R.id.txt_title);
        topSpaceView = contentView.findViewById(R.id.view_top_space);
        bottomSpaceView = contentView.findViewById(R.id.view_bottom_space);

        if (recyclerView != null) {
            recyclerView.setNestedScrollingEnabled(false);
            // The layout manager is set before the adapter, and createAdapter receives
            // createDataSource's result, which is null by default.
            recyclerView.setLayoutManager(createLayoutManager());
            adapter = createAdapter(createDataSource());
            recyclerView.setAdapter(adapter);
            if (indicatorEnabled) {
                recyclerView.addOnScrollListener(scrollListener);
            }
            // Clicks go through onRecyclerItemClick for the rapid-click filter.
            ItemClickSupport.getOrCreate(recyclerView).setItemClickListener(
                    (recyclerView, position, v) -> onRecyclerItemClick(recyclerView, position, v));
        }

        // 当存在模板标题set标题和设置moreView是否显示子模板隐藏
        if (subHeader != null) {
            // 设置文本
            if (!TextUtils.isEmpty(title)) {
                subHeader.setLeftText(title);
            } else {
                ViewUtils.setViewVisibility(subHeader, View.GONE);
            }
            // The more button is configured even when the header was just hidden for an empty
            // title.
            showMoreButton();
        }

        // spaceType is normally still null here, so both spacers start hidden.
        setSpaceType(spaceType);
        updateSubHeaderPadding();
        containerLayout = (LinearLayout) contentView.findViewById(R.id.ll_container);
        cardBgView = contentView.findViewById(R.id.card_bg);
        // Runs after containerLayout is looked up, which applyCardStyle needs.
        if (hasCardBackground()) {
            applyCardStyle();
        }

        // The accessibility description gets the more text and a line separator only when the more
        // view is visible, and is applied only to a visible header.
        StringBuffer stringBuffer = new StringBuffer();
        if (subHeader != null) {
            if (subHeader.getMoreViewVisible() == View.VISIBLE) {
                stringBuffer.append(textView.getText());
                stringBuffer.append(System.lineSeparator());
            }
            if (subHeader.getVisibility() == View.VISIBLE) {
                subHeader.setContentDescription(stringBuffer);
            }
        }
    }

    protected void onMoreClick(View view) {
    }

    /**
     * The same as setData.
     */
    public void setItems(List<T> items) {
        setData(items);
    }

    @Override
    public void setData(List<T> datas) {
        // A missing adapter only logs and leaves the view as it is; null data logs and hides; an
        // empty list hides and a non-empty one shows. updateIndicator runs afterward in every
        // case, so the indicator matches the new count.
        if (null == adapter || null == datas) {
            if (null == adapter) {
                Log.e("ListColumnView", "Please make " + getClass().getSimpleName()
                        + " override createAdapter(ImageDataAdapter adapter) !");
            } else {
                Log.e("ListColumnView", "data is null!");
                hide();
            }
        } else {
            adapter.setData(datas);
            if (!datas.isEmpty()) {
                show();
            } else {
                hide();
            }
        }
        updateIndicator();
    }

    /**
     * @MethodName:setSpaceType
     * @Description:设置上/下间隔
     */
    public void setSpaceType(SpaceMode spaceMode) {
        this.spaceType = spaceMode;
        // Null is treated like GONE; a mode other than these three leaves both spacers as they
        // were.
        if (spaceMode == null || spaceMode == SpaceMode.GONE) {
            setTopSpaceVisible(false);
            setBottomSpaceVisible(false);
        } else if (spaceMode == SpaceMode.TOP_SPACE) {
            setTopSpaceVisible(true);
            setBottomSpaceVisible(false);
        } else if (spaceMode == SpaceMode.BOTTOM_SPACE) {
            setTopSpaceVisible(false);
            setBottomSpaceVisible(true);
        }
    }

    protected void attachScrollIndicator(int scrollStep) {
        int scrollOrientation;
        if (LanguageUtil.isRtlLayout()) {
            scrollOrientation = 2;
        } else {
            scrollOrientation = 1;
        }
        // The orientation value and step go straight to OffsetSnapHelper, which is attached to
        // recyclerView, so call this after bindViews has set the recycler.
        OffsetSnapHelper snapHelper = new OffsetSnapHelper(scrollOrientation, scrollStep);
        snapHelper.attachToRecyclerView(recyclerView);
    }

    protected void updateSubHeaderPadding() {
        if (subHeader == null) {
            return;
        }

        int horizontalPadding = 0;
        // Only bindViews calls this here; onConfigurationChanged does not redo it. Card style gets
        // no horizontal header padding.
        if (!isCardStyle()) {
            if (DisplayUtil.isTabletLandscape(context)) {
                horizontalPadding = (int) ResourceUtil.getDimension(R.dimen.dp12);
            } else {
                horizontalPadding = ResourceUtil.getDimensionPixelSize(R.dimen.dp4);
            }
        }

        subHeader.setBackgroundHorizontalPadding(horizontalPadding, horizontalPadding);
    }

    protected void applyCardStyle() {
        // Each missing piece is logged and leaves the view unchanged; cardBgView is used without a
        // check, so the layout must provide it.
        if (context == null) {
            MyCenterLog.error("ListColumnView", "context is null");
            return;
        }

        if (containerLayout == null) {
            MyCenterLog.error("ListColumnView", "llCard is null");
            return;
        }

        // Sets an 8dp top padding, shows the card background and gives the container 12dp start
        // and end margins and a 14dp bottom margin, creating MATCH_PARENT by WRAP_CONTENT params
        // when it has none.
        rootView.setPadding(rootView.getPaddingStart(), context.getResources()
                .getDimensionPixelSize(R.dimen.dp8), rootView.getPaddingEnd(), rootView.getPaddingBottom());
        cardBgView.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cardBgView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.setMarginStart(layoutParams.getMarginStart());
            layoutParams.setMarginEnd(layoutParams.getMarginEnd());
        }
        cardBgView.setLayoutParams(layoutParams);
        int nextBarHeight = context.getResources().getDimensionPixelSize(R.dimen.dp12);
        FrameLayout.LayoutParams contsinerParams = (FrameLayout.LayoutParams) containerLayout.getLayoutParams();
        if (contsinerParams == null) {
            contsinerParams = new FrameLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        contsinerParams.setMarginStart(nextBarHeight);
        contsinerParams.setMarginEnd(nextBarHeight);
        contsinerParams.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.dp14);
        containerLayout.setLayoutParams(contsinerParams);
    }

    /**
     * @MethodName:setBottomSpaceVisible
     * @Description:设置上/下间隔视图
     */
    public void setBottomSpaceVisible(boolean visible) {
        if (bottomSpaceView != null) {
            bottomSpaceView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    protected void showMoreButton() {
        if (subHeader == null) {
            MyCenterLog.error("ListColumnView", "showRightBtn(),subHeader is null");
            return;
        } else if (isMoreEnabled()) {
            subHeader.setMoreVisible(View.VISIBLE);
            // The listener goes through onMoreButtonClick so rapid taps are filtered.
            subHeader.setMoreClickListener(this::onMoreButtonClick);
        } else {
            subHeader.setMoreVisible(View.GONE);
        }
    }

    /**
     * @MethodName:setTopSpaceVisible
     * @Description:设置上/下间隔视图
     */
    public void setTopSpaceVisible(boolean visible) {
        if (topSpaceView != null) {
            topSpaceView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public View getView() {
        return rootView;
    }

    protected void refreshLayout() {
        if (recyclerView != null && adapter != null) {
            // A fresh layout manager is built so that a changed createLayoutManager result takes
            // effect, then every item is rebound.
            recyclerView.setLayoutManager(createLayoutManager());
            adapter.notifyDataSetChanged();
        }
    }

    protected void onItemClicked(View itemView, int position) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Margins are refreshed first because recycler padding depends on pageMargin.
        updateCardMargins();
        if (needsRecyclerPadding()) {
            updateRecyclerPadding();
        }

        if (indicatorEnabled) {
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(0);
            }
            // The list scrolls back to the start and both the offset and the translation are
            // zeroed, so the distance recomputed for the new width starts from the same point.
            scrollOffset = 0;
            indicatorLayout.setTranslationX(0);
            updateIndicator();
        }

        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void hide() {
        if (null != rootView) {
            rootView.setVisibility(View.GONE);
        }
    }

    public void onSpaceVisibleChanged(boolean visible) {
        // Only ever shows the bottom spacer; false is ignored.
        if (visible) {
            setBottomSpaceVisible(true);
        }
    }

    public void onVisibilityChanged(boolean visible) {
    }

    protected abstract ColumnAdapterBase<? extends RecyclerView.ViewHolder, T> createAdapter(
            DataProvider<T> dataProvider);

    protected DataProvider<T> createDataSource() {
        // createAdapter receives this null unless a subclass overrides it.
        return null;
    }

    protected int getLayoutId() {
        return R.layout.colunmview_list;
    }

    @Override
    public void show() {
        if (null != rootView) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    public ColumnAdapterBase<? extends RecyclerView.ViewHolder, T> getAdapter() {
        return adapter;
    }

    protected int getDataCount() {
        if (adapter == null) {
            return 0;
        }
        return adapter.getItemCount();
    }

    protected int getVisibleCount() {
        // Used both for the item width and for the indicator threshold.
        return 4;
    }

    public Context getContext() {
        return context;
    }

    protected T getItem(int position) {
        // Returns null without an adapter, with no data list, or for a position outside the list.
        if (getAdapter() != null) {
            List<T> dataList = getAdapter().getData();
            if (dataList != null && position >= 0 && position < dataList.size()) {
                return dataList.get(position);
            }
        }
        return null;
    }
}
