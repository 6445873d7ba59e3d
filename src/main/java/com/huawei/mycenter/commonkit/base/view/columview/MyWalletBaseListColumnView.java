/*
 * A wallet column that inflates a layout, binds a sub-header and a RecyclerView whose adapter a
 * subclass supplies, and shows or hides itself according to the list it is given. The constructor
 * inflates and binds everything at once, so the overridable hooks (isCardLayout, createAdapter,
 * createLayoutManager and the others) run before any subclass field initializer. setData passes
 * the list to the adapter and refreshes a scroll indicator. When scrolling is enabled, a scroll
 * listener accumulates the horizontal offset and moves the indicator bar in proportion to a range
 * computed from the item count and the column width. Configuration changes recompute margins and
 * padding, reset the scroll position and rebind the adapter.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.base.view.customize.HwCardView;
import com.huawei.mycenter.commonkit.base.view.customize.MyWalletSubHeader;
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
 * 内容层
 *
 */
public abstract class MyWalletBaseListColumnView<T> implements SpacedColumnView<List<T>> {
    /**
     * Horizontal scroll distance in pixels, accumulated from onScrolled deltas. It is reset to 0
     * on a configuration change, and clamped to 0 before each new delta if it has gone negative.
     */
    private int scrollOffset = 0;
    /**
     * Total scrollable distance from calculateTotalDistance. It stays 0 until updateIndicator
     * finds that an indicator is needed, and while it is 0 the listener leaves the indicator where
     * it is.
     */
    private int scrollRange = 0;
    /**
     * Added to the RecyclerView in bindViews only when scrollable is true; it maps scrollOffset
     * onto a translation of the indicator bar between 0 and maxTranslation.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // RTL subtracts dx and LTR adds it; in both directions a negative offset is first
            // reset to 0.
            if (LanguageUtil.isRtlLayout()) {
                if (MyWalletBaseListColumnView.this.scrollOffset < 0) {
                    MyWalletBaseListColumnView.this.scrollOffset = 0;
                }
                MyWalletBaseListColumnView.this.scrollOffset -= dx;
            } else {
                if (MyWalletBaseListColumnView.this.scrollOffset < 0) {
                    MyWalletBaseListColumnView.this.scrollOffset = 0;
                }
                MyWalletBaseListColumnView.this.scrollOffset += dx;
            }
            if (MyWalletBaseListColumnView.this.scrollRange > 0) {
                // All operands are ints, so the division truncates. For example, offset 300,
                // maxTranslation 66 and range 600 give 300*66/600 = 33, which is then clamped to
                // 0..66; in RTL the value is negated so the bar moves the other way.
                float translation = (float) Math.max(0, Math.min((int) ((MyWalletBaseListColumnView.this.scrollOffset * MyWalletBaseListColumnView.this.maxTranslation / MyWalletBaseListColumnView.this.scrollRange) + 0.5), MyWalletBaseListColumnView.this.maxTranslation));
                if (LanguageUtil.isRtlLayout()) {
                    MyWalletBaseListColumnView.this.indicatorLayout.setTranslationX(-translation);
                } else {
                    MyWalletBaseListColumnView.this.indicatorLayout.setTranslationX(translation);
                }
            }
        }
    };
    protected View bottomSpaceView;
    private View cardBackground;
    protected HwCardView cardView;
    private ColumnAdapterBase<? extends RecyclerView.ViewHolder, T> adapter;
    protected Context context;
    private ImageView imageView;
    private View imageViewLayout;
    private FrameLayout indicatorContainer;
    private FrameLayout indicatorLayout;
    protected View leftView;
    protected LinearLayout llContainer;
    /**
     * Pixel size of 22dp, set in bindViews; the farthest the indicator bar travels.
     */
    private int maxTranslation = 0;
    protected int outerPadding;
    /**
     * Gates the scroll listener, the indicator, and the scroll reset on configuration change.
     */
    private boolean scrollable;
    protected View rightView;
    protected RecyclerView recyclerView;
    private View rootView;
    protected SpaceMode spaceMode;
    protected MyWalletSubHeader subHeader;
    private String title;
    protected View topSpaceView;
    private TextView titleView;

    /**
     * With no title, bindViews hides the whole sub-header.
     */
    public MyWalletBaseListColumnView(Context context) {
        this(context, null);
    }

    /**
     * initialize runs here, inside the constructor, so every overridable hook runs before a
     * subclass's own fields are initialized; overrides must not depend on subclass fields.
     */
    public MyWalletBaseListColumnView(Context context, String title) {
        this.context = context;
        this.title = title;
        initialize();
    }

    protected boolean isCardLayout() {
        return false;
    }

    protected boolean hasCardBackground() {
        return false;
    }

    /**
     * Chooses which sub-header id bindViews looks up and, when true, zeroes the sub-header's
     * horizontal padding; it defaults to isCardLayout.
     */
    protected boolean isCardStyle() {
        return isCardLayout();
    }

    /**
     * Items stacked in one visual column. calculateTotalDistance divides the item count by it, and
     * hasIndicator multiplies it by getColumnCount.
     */
    protected int getItemsPerColumn() {
        return 1;
    }

    protected boolean showImageView() {
        return true;
    }

    protected boolean showMoreButton() {
        return true;
    }

    public MyWalletSubHeader getSubHeader() {
        return this.subHeader;
    }

    /**
     * The same as setData.
     */
    public void setItems(List<T> items) {
        setData(items);
    }

    @Override
    public void setData(List<T> list) {
        ColumnAdapterBase<? extends RecyclerView.ViewHolder, T> adapter = this.adapter;
        if (adapter == null || list == null) {
            if (adapter == null) {
                Log.e("MyWalletBaseListColumnView", "Please make " + getClass().getSimpleName() + " override createAdapter(ImageDataAdapter adapter) !");
            } else {
                Log.e("MyWalletBaseListColumnView", "data is null!");
                hide();
            }
        } else {
            adapter.setData(list);
            if (!list.isEmpty()) {
                show();
            } else {
                hide();
            }
        }
        updateIndicator();
    }

    /**
     * Null and GONE hide both spacers, TOP_SPACE shows only the top one, and BOTTOM_SPACE shows
     * only the bottom one. TOP_LINE and BOTTOM_LINE return before touching either view.
     */
    public void setSpaceMode(SpaceMode spaceMode) {
        this.spaceMode = spaceMode;
        if (spaceMode == null || spaceMode == SpaceMode.GONE) {
            setBottomSpaceVisible(false);
        } else {
            if (spaceMode == SpaceMode.TOP_SPACE) {
                setTopSpaceVisible(true);
                setBottomSpaceVisible(false);
                return;
            }
            if (SpaceMode.BOTTOM_SPACE != spaceMode) {
                return;
            }
            setBottomSpaceVisible(true);
        }
        // Reached by null, GONE and BOTTOM_SPACE.
        setTopSpaceVisible(false);
    }

    /**
     * Called once from initialize. isCardLayout decides which RecyclerView and indicator views are
     * used, and the layout manager is installed before the adapter is created.
     */
    protected void bindViews(View view) {
        this.maxTranslation = DisplayUtil.dpToPx(getContext(), 22.0f);
        // Overwritten almost at once by updateCardLayout below.
        this.outerPadding = (int) ResourceUtil.getDimension(R.dimen.page_margin_right_left);
        RelativeLayout recycleViewLayout = (RelativeLayout) view.findViewById(R.id.rl_recycleView);
        this.cardView = (HwCardView) view.findViewById(R.id.hwcard_recycleView);
        this.leftView = view.findViewById(R.id.view_left);
        this.rightView = view.findViewById(R.id.view_right);
        // The card layout shows the card container and its own RecyclerView and indicator ids, and
        // hides the plain layout; the else branch does the reverse.
        if (isCardLayout()) {
            FrameLayout frameLayout = this.cardView;
            if (frameLayout != null) {
                frameLayout.setVisibility(View.VISIBLE);
            }
            if (recycleViewLayout != null) {
                recycleViewLayout.setVisibility(View.GONE);
            }
            this.recyclerView = (RecyclerView) view.findViewById(R.id.recycleView_card);
            this.indicatorLayout = (FrameLayout) view.findViewById(R.id.card_linearscrollview_indicator);
            this.indicatorContainer = (FrameLayout) view.findViewById(R.id.card_linearscrollview_indicator_container);
        } else {
            FrameLayout frameLayout = this.cardView;
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
            }
            if (recycleViewLayout != null) {
                recycleViewLayout.setVisibility(View.VISIBLE);
            }
            this.recyclerView = (RecyclerView) view.findViewById(R.id.recycleView);
            this.indicatorLayout = (FrameLayout) view.findViewById(R.id.tangram_linearscrollview_indicator);
            this.indicatorContainer = (FrameLayout) view.findViewById(R.id.tangram_linearscrollview_indicator_container);
        }
        this.subHeader = (MyWalletSubHeader) view.findViewById(isCardStyle() ? R.id.card_sub_header : R.id.colunm_sub_header);
        TextView moreTextView = (TextView) this.subHeader.getMoreTextView();
        this.imageView = this.subHeader.getImageView();
        this.imageViewLayout = this.subHeader.getImageViewLayout();
        this.titleView = this.subHeader.getLeftTitle();
        // With large fonts the "more" text may wrap to two lines instead of one.
        moreTextView.setMaxLines(FontScaleUtils.isLargeFont(this.context) ? 2 : 1);
        ViewUtils.setViewVisibility(this.subHeader, View.VISIBLE);
        updateCardLayout();
        if (needsRecyclerPadding()) {
            updateRecyclerPadding();
        }
        TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
        this.topSpaceView = view.findViewById(R.id.view_top_space);
        this.bottomSpaceView = view.findViewById(R.id.view_bottom_space);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setNestedScrollingEnabled(false);
            // The adapter does not exist yet, so getItemCount returns 0 and the default grid gets
            // a span count of 1; setContext later rebuilds it with the real count.
            this.recyclerView.setLayoutManager(createLayoutManager());
            this.adapter = createAdapter(createDataProvider());
            this.recyclerView.setAdapter(this.adapter);
            if (this.scrollable) {
                this.recyclerView.addOnScrollListener(this.scrollListener);
            }
            // Item clicks go through handleItemClick, which drops rapid repeats before calling
            // onItemClicked.
            ItemClickSupport.getOrCreate(this.recyclerView).setItemClickListener(
                    (parent, position, itemView) -> handleItemClick(parent, position, itemView));
        }
        if (this.subHeader != null) {
            // An empty or null title hides the whole sub-header, which also stops the content
            // description below from being set.
            if (!TextUtils.isEmpty(this.title)) {
                this.subHeader.setLeftText(this.title);
            } else {
                ViewUtils.setViewVisibility(this.subHeader, View.GONE);
            }
            if (showMoreButton()) {
                this.subHeader.setMoreVisible(View.VISIBLE);
                this.subHeader.setMoreClickListener(v -> handleMoreClick(v));
            } else {
                this.subHeader.setMoreVisible(View.GONE);
            }
            if (showImageView()) {
                this.subHeader.setImageViewVisible(View.VISIBLE);
            } else {
                this.subHeader.setImageViewVisible(View.GONE);
            }
            // The image listener is set even when showImageView hides the image.
            this.subHeader.setImageViewListener(v -> handleImageClick(v));
        }
        // On the constructor path spaceMode has not been assigned yet, so this call hides both
        // spacers.
        setSpaceMode(this.spaceMode);
        updateSubHeaderPadding();
        this.llContainer = (LinearLayout) view.findViewById(R.id.ll_container);
        this.cardBackground = view.findViewById(R.id.card_bg);
        if (hasCardBackground()) {
            applyCardStyle();
        }
        // Builds the sub-header's accessibility text: the title, then the "more" text when the
        // more view is visible (0 equals View.VISIBLE), each followed by a line separator.
        StringBuffer buf = new StringBuffer();
        MyWalletSubHeader myWalletSubHeader = this.subHeader;
        if (myWalletSubHeader != null) {
            if (!TextUtils.isEmpty(this.title)) {
                buf.append(this.title);
                buf.append(System.lineSeparator());
            }
            if (myWalletSubHeader.getMoreViewVisible() == 0) {
                buf.append(((TextView) this.subHeader.getMoreTextView()).getText());
                buf.append(System.lineSeparator());
            }
            if (this.subHeader.getVisibility() == View.VISIBLE) {
                this.subHeader.setContentDescription(buf);
            }
        }
    }

    /**
     * Drops clicks that ViewClickUtil judges rapid, then forwards the item view and position to
     * the onItemClicked hook.
     */
    private void handleItemClick(RecyclerView parent, int position, View v) {
        if (ViewClickUtil.isRapidClick()) {
            MyCenterLog.debug("MyWalletBaseListColumnView", "onItemClick repeat click");
            return;
        }
        onItemClicked(v, position);
    }

    private void handleMoreClick(View view) {
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        onMoreClicked(view);
    }

    /**
     * Hook for subclasses; it does nothing by default and is reached only through handleMoreClick.
     */
    protected void onMoreClicked(View v) {
    }

    protected void onItemClicked(View v, int position) {
    }

    private void handleImageClick(View view) {
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        onImageClicked(view);
    }

    protected void onImageClicked(View v) {
    }

    public void setImageResource(@DrawableRes int ivResId) {
        MyWalletSubHeader myWalletSubHeader = this.subHeader;
        if (myWalletSubHeader != null) {
            myWalletSubHeader.setImageView(ivResId);
        }
    }

    public void setImageContentDescription(String description) {
        MyWalletSubHeader myWalletSubHeader = this.subHeader;
        if (myWalletSubHeader != null) {
            myWalletSubHeader.setIvIsShowContentDescription(description);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Recomputes the card margins and, when enabled, the RecyclerView padding for the new
        // width.
        updateCardLayout();
        if (needsRecyclerPadding()) {
            updateRecyclerPadding();
        }
        // Scrolls back to the first item, moves the indicator to its start, and recomputes the
        // range for the new content width.
        if (this.scrollable) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(0);
            }
            this.scrollOffset = 0;
            this.indicatorLayout.setTranslationX(0.0f);
            updateIndicator();
        }
        // Rebinds every item so that sizes the adapter derives from the new configuration take
        // effect.
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    protected boolean needsRecyclerPadding() {
        return false;
    }

    /**
     * The gutter is subtracted from the start and end values. For example, dp16 of 48px with a
     * 24px gutter gives a start of 24, and the end value is outerPadding minus the gutter; dp8 is
     * passed as the last value.
     */
    protected void updateRecyclerPadding() {
        int paddingTop = ResourceUtil.getDimensionPixelSize(R.dimen.dp8);
        int itemMargin = ColumnLayoutUtil.getGutter(this.context);
        DisplayUtil.setRelativePadding(this.recyclerView, ResourceUtil.getDimensionPixelSize(R.dimen.dp16) - itemMargin, 0, this.outerPadding - itemMargin, paddingTop);
    }

    /**
     * Re-reads the outer padding on every call, so a width change reaches the card. Margins are
     * set only when the card has margin layout params: dp16, the card-middle dimension,
     * outerPadding and 0.
     */
    private void updateCardLayout() {
        this.outerPadding = ColumnLayoutUtil.getOuterPadding(this.context);
        FrameLayout frameLayout = this.cardView;
        if (frameLayout != null && (frameLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            int outerGutter = (int) ResourceUtil.getDimension(R.dimen.emui_dimens_card_middle);
            int cardMarginLeft = ResourceUtil.getDimensionPixelSize(R.dimen.dp16);
            DisplayUtil.setRelativeMargins(this.cardView, cardMarginLeft, outerGutter, this.outerPadding, 0);
        }
    }

    /**
     * Card style gets 0 horizontal padding on both sides; otherwise tablet landscape gets dp12 and
     * every other case gets dp4.
     */
    protected void updateSubHeaderPadding() {
        MyWalletSubHeader myWalletSubHeader = this.subHeader;
        if (myWalletSubHeader == null) {
            return;
        }
        int dp = 0;
        if (!isCardStyle()) {
            if (DisplayUtil.isTabletLandscape(this.context)) {
                dp = (int) ResourceUtil.getDimension(R.dimen.dp12);
            } else {
                dp = ResourceUtil.getDimensionPixelSize(R.dimen.dp4);
            }
        }
        myWalletSubHeader.setBackgroundHorizontalPadding(dp, dp);
    }

    @Override
    public void hide() {
        View view = this.rootView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * True only when scrolling is enabled and the items exceed what fits on screen. For example, 4
     * columns of 1 item show 4, so a fifth item needs the indicator.
     */
    private boolean hasIndicator() {
        ColumnAdapterBase<? extends RecyclerView.ViewHolder, T> columnAdapterBase = this.adapter;
        if (columnAdapterBase == null) {
            return false;
        }
        if (this.scrollable && columnAdapterBase.getItemCount() > getColumnCount() * getItemsPerColumn()) {
            return true;
        }
        return false;
    }

    /**
     * Returns without change when the layout has no indicator container. Otherwise it stores the
     * range and shows the container, or hides it.
     */
    private void updateIndicator() {
        FrameLayout frameLayout = this.indicatorContainer;
        if (frameLayout == null) {
            return;
        }
        if (hasIndicator()) {
            this.scrollRange = calculateTotalDistance();
            StringBuilder sb = new StringBuilder();
            sb.append("initIndicator");
            sb.append(this.scrollRange);
            MyCenterLog.info("MyWalletBaseListColumnView", sb.toString(), false);
            this.indicatorContainer.setVisibility(View.VISIBLE);
            return;
        }
        this.indicatorContainer.setVisibility(View.GONE);
    }

    /**
     * For example, a content width of 1080 with outer padding 48 gives (1080-96)/4 = 246 per
     * column; 10 items at 1 per column give (10-4)*246 = 1476.
     */
    private int calculateTotalDistance() {
        if (this.adapter == null) {
            MyCenterLog.warn("MyWalletBaseListColumnView", "getTotalDistance: adapter is null");
            return 0;
        }
        int contentWidth = (ScreenUtils.getContentWidth(this.context) - (ColumnLayoutUtil.getOuterPadding(this.context) * 2)) / getColumnCount();
        // Ceiling division: 10 items at 2 per column give 11/2 = 5 columns, so the range is
        // (5-4)*246 = 246.
        int columns = (this.adapter.getItemCount() + getItemsPerColumn() - 1) / getItemsPerColumn();
        MyCenterLog.info("MyWalletBaseListColumnView", "getTotalDistance " + columns, false);
        return (columns - getColumnCount()) * contentWidth;
    }

    /**
     * Depends on rootView, llContainer and cardBackground from bindViews. It gives the root a dp8
     * top padding, and gives the container dp12 start and end margins and a dp14 bottom margin.
     */
    protected void applyCardStyle() {
        if (this.context == null) {
            MyCenterLog.warn("MyWalletBaseListColumnView", "context is null");
            return;
        }
        LinearLayout linearLayout = this.llContainer;
        if (linearLayout == null) {
            MyCenterLog.warn("MyWalletBaseListColumnView", "llCard is null");
            return;
        }
        this.rootView.setPadding(this.rootView.getPaddingStart(), this.context.getResources().getDimensionPixelSize(R.dimen.dp8), this.rootView.getPaddingEnd(), this.rootView.getPaddingBottom());
        this.cardBackground.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams backgroundParams = (FrameLayout.LayoutParams) this.cardBackground.getLayoutParams();
        if (backgroundParams != null) {
            backgroundParams.setMarginStart(backgroundParams.getMarginStart());
            backgroundParams.setMarginEnd(backgroundParams.getMarginEnd());
        }
        this.cardBackground.setLayoutParams(backgroundParams);
        int cardHorizontalMargin = this.context.getResources().getDimensionPixelSize(R.dimen.dp12);
        int cardBottomMargin = this.context.getResources().getDimensionPixelSize(R.dimen.dp14);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.llContainer.getLayoutParams();
        if (params == null) {
            // The fallback params use -1 and -2, which are match_parent width and wrap_content
            // height.
            params = new FrameLayout.LayoutParams(-1, -2);
        }
        params.setMarginStart(cardHorizontalMargin);
        params.setMarginEnd(cardHorizontalMargin);
        params.bottomMargin = cardBottomMargin;
        this.llContainer.setLayoutParams(params);
    }

    public void setBottomSpaceVisible(boolean needShow) {
        View view = this.bottomSpaceView;
        if (view != null) {
            view.setVisibility(needShow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    @Deprecated
    public void showBottomSpace(boolean isShow) {
        if (isShow) {
            setBottomSpaceVisible(true);
        }
    }

    public void setTopSpaceVisible(boolean needShow) {
        View view = this.topSpaceView;
        if (view != null) {
            view.setVisibility(needShow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    @Deprecated
    public void showTopSpace(boolean isShow) {
    }

    /**
     * Rebuilding the layout manager once data is present gives the grid one span per item, for
     * example 3 spans for 3 items, and then rebinds all items.
     */
    public void setContext(Context context) {
        this.context = context;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null && this.adapter != null) {
            recyclerView.setLayoutManager(createLayoutManager());
            this.adapter.notifyDataSetChanged();
        }
    }

    protected abstract ColumnAdapterBase<? extends RecyclerView.ViewHolder, T> createAdapter(DataProvider<T> dataProvider);

    protected DataProvider<T> createDataProvider() {
        return null;
    }

    public ColumnAdapterBase<? extends RecyclerView.ViewHolder, T> getAdapter() {
        return this.adapter;
    }

    public TextView getTitleView() {
        return this.titleView;
    }

    public View getLeftView() {
        return this.leftView;
    }

    public View getRightView() {
        return this.rightView;
    }

    @Override
    public View getView() {
        return this.rootView;
    }

    @Override
    public void show() {
        View view = this.rootView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public int getItemCount() {
        if (this.adapter == null) {
            return 0;
        }
        return this.adapter.getItemCount();
    }

    /**
     * Columns visible at once, 4 by default; used for both the indicator test and the range.
     */
    protected int getColumnCount() {
        return 4;
    }

    protected int getLayoutResId() {
        return R.layout.mywalletlist_colunmview_list;
    }

    /**
     * The floor of 1 keeps an empty column from passing 0, because GridLayoutManager rejects span
     * counts below 1.
     */
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), Math.max(1, getItemCount()));
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * The line naming where the wallet's items come from.
     */
    public View getSourceHintView() {
        // rootView is set in initialize, so these lookups work after construction; findViewById
        // returns null if the layout lacks the id.
        return this.rootView.findViewById(R.id.tv_wallet_source_hint);
    }

    public View getFooterView() {
        return this.rootView.findViewById(R.id.wallet_footer);
    }

    public View getFooterDivider() {
        return this.rootView.findViewById(R.id.wallet_footer_divider);
    }

    public ImageView getImageView() {
        return this.imageView;
    }

    public View getImageViewLayout() {
        return this.imageViewLayout;
    }

    private void initialize() {
        // Inflated with no parent, so the code that obtains getView attaches it.
        this.rootView = LayoutInflater.from(getContext()).inflate(getLayoutResId(), (ViewGroup) null, false);
        bindViews(this.rootView);
        DisplayUtil.getStatusBarHeight(this.context);
        ResourceUtil.getDimensionPixelSize(R.dimen.dp56);
    }

    /**
     * Attaches to the current recyclerView; the first argument depends on RTL, and
     * scrollEnableCount is passed through unchanged.
     */
    protected void attachSnapHelper(int scrollEnableCount) {
        new OffsetSnapHelper(LanguageUtil.isRtlLayout() ? 2 : 1, scrollEnableCount).attachToRecyclerView(this.recyclerView);
    }
}
