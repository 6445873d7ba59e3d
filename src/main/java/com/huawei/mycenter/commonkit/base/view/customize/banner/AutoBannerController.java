/*
 * Drives a banner area that shows either a paged banner view or a horizontal RecyclerView, chosen
 * by whether the screen counts as tablet or landscape. updateDeviceFlags picks the mode and shows
 * exactly one of the two containers, then setupBanner installs the matching adapter type, reusing
 * it when it is already the right type, and pushes the shared items list into it. refreshView is
 * the entry point for new data, onConfigurationChanged rebuilds on flagged devices, and in pager
 * mode the controller listens to page changes so it can report the current item to the item
 * listener. Auto-scroll runs only when requested and the pager has more than one page.
 */
package com.huawei.mycenter.commonkit.base.view.customize.banner;

import unnamed.DisplayUtil;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.LanguageUtil;
import com.huawei.mycenter.util.ValueUtils;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerClickListener;
import unnamed.MyCenterLog;
import unnamed.OffsetSnapHelper;
import unnamed.ViewUtils;

public class AutoBannerController<T> implements HwViewPager.d {
    private static final String TAG = "AutoBannerView";

    private Context context;
    private ParallaxBannerView bannerView;
    private HwRecyclerView recyclerView;
    private HwViewPager viewPager;
    private BannerDataSource<T> adapter;
    private BannerClickListener config;
    private boolean isTabletMode;
    private boolean isFoldMode;
    /**
     * -1 marks the offset as not yet computed; once computeInitialOffset sets it, every later
     * pager adapter reuses it.
     */
    private int pageOffset = -1;
    private float parallaxFactor = 1.0f;
    private int currentPage = 0;
    /**
     * Shared list pushed into whichever adapter is active; refreshView stores the caller's list
     * itself rather than a copy, so the empty-list branch clears that list in place.
     */
    private List<T> items = new ArrayList<>(5);
    private boolean multiBanner;
    /**
     * Only refreshPageCount sets this, true when the pager adapter reports more than one page;
     * setAutoScroll ANDs it with the caller's request.
     */
    private boolean canAutoScroll;
    private BannerDataSource.BannerItemListener<T> itemListener;

    public AutoBannerController(@NonNull Context context, @NonNull View bannerRoot, BannerClickListener config, BannerDataSource.BannerItemListener<T> listener) {
        this.context = context;
        this.bannerView = bannerRoot.findViewById(R.id.item_banner_pager);
        this.recyclerView = bannerRoot.findViewById(R.id.item_banner_rcy);
        this.config = config;
        this.itemListener = listener;

        // The page view is looked up only when a content view exists; otherwise viewPager stays
        // null, which refreshView checks before clamping the selection.
        if (bannerView.getContentView() != null) {
            this.viewPager = bannerView.getContentView().findViewById(R.id.uiplus_banner_pageview);
        }

        // 初始化状态
        isTabletMode = DisplayUtil.isFoldable();
        isFoldMode = DisplayUtil.isTablet(context);

        // 设置RecyclerView布局
        LinearLayoutManager layoutManager = new BaseLinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // 设置吸附滚动，RTL 布局与 LTR 布局取值不同
        new OffsetSnapHelper(LanguageUtil.isRtlLayout() ? 2 : 1, 0)
                .attachToRecyclerView(recyclerView);

        // 初始化 banner
        setupBanner();
    }

    private void setupBanner() {
        // Re-reads the mode first, because both the adapter choice and the visible container
        // follow multiBanner.
        updateDeviceFlags();

        if (multiBanner) {
            setupMultiBanner();
            updateRecyclerLayout();
        } else {
            setupSingleBanner();
            initOffsetIfNeeded();
        }
    }

    private void setupSingleBanner() {
        // A new pager adapter is wired once: parallax callback, this controller as page listener,
        // and content padding, with the offset computed before setContentPadding so the -1 marker
        // is not passed on.
        if (!(adapter instanceof BannerPagerAdapter)) {
            adapter = new BannerPagerAdapter<>(context, items, config, itemListener);
            MyCenterLog.info(TAG, "initRcyAdapter, new BannerPagerAdapter.");
            bannerView.setAdapter((BannerPagerAdapter<T>) adapter);
            bannerView.setParallax(false, this::applyParallax);
            bannerView.addPageChangeListener(this);
            initOffsetIfNeeded();
            ((BannerPagerAdapter<?>) adapter).setContentPadding(pageOffset);
        }

        // Runs on every call, even when the adapter is reused, so new items and the page count
        // reach the pager.
        notifyDataChanged();
        bannerView.setCount(adapter.getCount());
    }

    private void setupMultiBanner() {
        // Switching to the recycler adapter detaches this controller from page changes, so
        // onPageSelected stops firing in multi mode.
        if (!(adapter instanceof BannerRecyclerAdapter)) {
            adapter = new BannerRecyclerAdapter<>(context, items, config, itemListener);
            MyCenterLog.info(TAG, "initRcyAdapter, new BannerRcyAdapter.");
            recyclerView.setAdapter((BannerRecyclerAdapter<T>) adapter);
            bannerView.removePageChangeListener(this);
        }

        notifyDataChanged();
    }


    /**
     * Shifts the foreground by page progress times view width times parallaxFactor, e.g. width
     * 1000, progress 0.3, factor 0.5 gives 150 px; progress at or below -1 or above 1 gives no
     * shift.
     */
    private void applyParallax(View view, float progress) {
        int width = view.getWidth();
        float shift = (progress > -1f && progress <= 1f) ? progress * width * parallaxFactor : 0f;

        boolean isStatic = Float.compare(shift, parallaxFactor) == 0;
        setParallaxOffset(view.findViewById(R.id.parallax_banner_fg), isStatic ? 0f : shift);
    }

    // 控制自动滚动
    public void setAutoScroll(boolean enable) {
        if (bannerView != null) {
            bannerView.setAutoScroll(enable && canAutoScroll);
        }
    }

    public boolean isMultiBanner() {
        return multiBanner;
    }

    public void onConfigurationChanged() {
        MyCenterLog.debug(TAG, "Configuration change", false);
        // Only when either device flag is set are mode and data rebuilt here; the padding update
        // and jump to the first position apply whenever the recycler adapter is active.
        if (isTabletMode || isFoldMode) {
            setupBanner();
            refreshView(items);
        }
        if (adapter instanceof BannerRecyclerAdapter) {
            updateRecyclerLayout();
            recyclerView.scrollToPosition(0);
        }
    }

    private void refreshPageCount() {
        if (adapter instanceof BannerPagerAdapter) {
            int count = adapter.getCount();
            canAutoScroll = count > 1;
            bannerView.setCount(count);
        }
    }

    // RecyclerView 起始边距为 dp16 减去栅格间距，结束边距为外边距减去栅格间距
    private void updateRecyclerLayout() {
        int endPadding = ColumnLayoutUtil.getOuterPadding(context) - ColumnLayoutUtil.getGutter(context);
        int startPadding = ResourceUtil.getDimensionPixelSize(R.dimen.dp16) - ColumnLayoutUtil.getGutter(context);
        DisplayUtil.setPaddingStartEnd(recyclerView, startPadding, endPadding);
    }

    private void setParallaxOffset(View view, float offset) {
        if (view == null) {
            return;
        }
        view.setTranslationX(offset);

        // The accessibility focus event goes to whichever container is visible in the current
        // mode.
        View target = multiBanner ? recyclerView : viewPager;
        target.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    private void initOffsetIfNeeded() {
        if (pageOffset == -1) {
            computeInitialOffset();
        }
    }

    // 计算左右两页图片的偏移值
    private void computeInitialOffset() {
        // Inverting the scale bounds means the larger inverse comes from the smaller scale: a
        // minimum scale of 0.5 gives 2.0.
        float maxScale = 1.0f / adapter.getMinScale().floatValue();
        float minScale = 1.0f / adapter.getMaxScale().floatValue();
        this.pageOffset = (int) bannerView.computeOffset(maxScale, minScale);
    }

    private void notifyDataChanged() {
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    public void refreshView(List<T> list) {
        // Null or empty input clears the shared list and, in pager mode, recomputes the page
        // count, which turns auto-scroll off.
        if (list == null || list.size() == 0) {
            MyCenterLog.debug(TAG, "size is 0", false);
            items.clear();
            notifyDataChanged();
            refreshPageCount();
            return;
        }
        // Unchanged data is ignored unless either device flag is set, in which case the banner is
        // always rebuilt.
        if (isFoldMode || isTabletMode || ValueUtils.isDifferent(items, list)) {
            MyCenterLog.info(TAG, "refreshView, isMultiBanner:" + multiBanner);
            this.items = list;
            if (multiBanner) {
                setupMultiBanner();
            } else {
                setupSingleBanner();
                refreshPageCount();
                if (viewPager != null) {
                    int count = adapter.getCount();
                    // Keeps the selection in range when the list shrinks: showing item 4 with a
                    // count of 3 moves to item 2.
                    if (viewPager.getCurrentItem() >= count) {
                        viewPager.setCurrentItem(count - 1);
                    }
                }
            }

            notifyCurrentItem();
        } else {
            MyCenterLog.info(TAG, "refreshView, no data change.");
        }
    }

    public void applyScrollConfig(String intervalTimeStr, String factorStr) {
        // The string is in seconds; only 1 to 19 s is applied after scaling, so 5 becomes 5000 ms
        // while 0 or 20 leaves the previous interval in place.
        int intervalMs = StringParseUtil.parseInt(intervalTimeStr, 0) * 1000;
        if (intervalMs > 0 && intervalMs < 20000) {
            MyCenterLog.debug(TAG, "intervalTime valid: " + intervalMs, false);
            bannerView.setRecommendScrollInterval(intervalMs);
        }
        // The factor is replaced on every call, falling back to the 1.0 default passed here.
        this.parallaxFactor = StringParseUtil.parseFloat(factorStr, 1.0f);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stored so notifyCurrentItem can report this page and whether it matches the banner's
        // auto-scroll current item.
        currentPage = position;
        notifyCurrentItem();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void updateDeviceFlags() {
        // Decides the mode and shows exactly one of the two containers.
        multiBanner = ScreenUtils.isTabletOrLandscape(context);
        ViewUtils.setVisibleOrGone(recyclerView, multiBanner);
        ViewUtils.setVisibleOrGone(bannerView, !multiBanner);
    }

    public void notifyCurrentItem() {
        if (adapter instanceof BannerPagerAdapter && bannerView != null) {
            // Guards against a page index left over from a longer list.
            if (items != null && currentPage < items.size()) {
                itemListener.onPageChanged(items.get(currentPage), currentPage, bannerView.getAutoCurrentItem() == currentPage);
            }
        }
    }
}
