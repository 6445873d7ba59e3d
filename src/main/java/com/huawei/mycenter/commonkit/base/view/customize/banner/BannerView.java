/*
 * Wraps a looping banner pager and a dots indicator in a RelativeLayout and drives automatic
 * scrolling. Construction reads optional style attributes, inflates bannerview_layout into this
 * view, applies the height factor and dot margin, and creates a listener that forwards each page
 * event to every registered listener. setCount must run before setAutoScroll(true) for scrolling
 * to start, because scrolling only begins when the stored item count is above one. Touches pause
 * scrolling on press and resume it on release unless accessibility is on. Pager positions can run
 * past the item count while looping, so getAutoCurrentItem and setCurrentItem map between pager
 * positions and item indexes.
 */
package com.huawei.mycenter.commonkit.base.view.customize.banner;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.commonkit.R;
import com.huawei.uikit.hwdotspageindicator.widget.HwDotsPageIndicator;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AccessibilityUtil;
import unnamed.DisplayUtil;

public class BannerView extends RelativeLayout {

    protected RecentlyPageView pageView;
    protected HwDotsPageIndicator indicator;
    protected View contentView;
    private final Context context;
    /**
     * Value handed to the indicator when scrolling starts; the setter's doc gives it in
     * milliseconds.
     */
    private int scrollInterval = 3000;
    /**
     * Number of real items, 0 until setCount; at 0, getAutoCurrentItem returns -1 and
     * setCurrentItem throws.
     */
    private int itemCount = 0;
    private com.huawei.uikit.hwviewpager.widget.f adapter;
    /**
     * Factor handed to the pager, whose onMeasure sets height = factor * width; style attributes
     * or computeOffset can replace it.
     */
    private float factor = 0.62222224F;
    private boolean autoScrollEnabled = true;
    private int dotMarginBottom;
    /**
     * Copy-on-write, so a listener may add or remove listeners while an event is being forwarded
     * without breaking the loop.
     */
    private final List<HwViewPager.d> pageChangeListeners = new CopyOnWriteArrayList<>();
    private final HwViewPager.d pageChangeListener = new HwViewPager.d() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            for (HwViewPager.d listener : pageChangeListeners) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            for (HwViewPager.d listener : pageChangeListeners) {
                listener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            for (HwViewPager.d listener : pageChangeListeners) {
                listener.onPageScrollStateChanged(state);
            }
        }
    };

    public BannerView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        applyStyleAttributes(context, attrs);
        initView();
    }

    public BannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        applyStyleAttributes(context, attrs);
        initView();
    }

    /**
     * 获取当前展示的数据项索引
     * 配合{@link #setCount(int) count}使用
     *
     * @return 当前索引
     */
    public int getAutoCurrentItem() {
        if (pageView != null) {
            if (pageView.getCurrentItem() == -1) {
                return -1;
            }
            if (itemCount != 0) {
                // Maps a looping position back to an item; for example, position 7 with 3 items
                // gives index 1.
                return pageView.getCurrentItem() % itemCount;
            }
        }
        return -1;
    }

    /**
     * 改变轮播显示的数据项
     *
     * @param index 数据项索引
     */
    public void setCurrentItem(int index) {
        // Keeps the current loop round and swaps in the index: position 7, 3 items and index 2
        // give 7 / 3 * 3 + 2 = 8. Needs a nonzero itemCount, or the division throws
        // ArithmeticException.
        int len = pageView.getCurrentItem() / itemCount * itemCount + index;
        pageView.setCurrentItem(len);
    }

    public View getContentView() {
        return contentView;
    }

    public com.huawei.uikit.hwviewpager.widget.f getAdapter() {
        return adapter;
    }

    public int getRecommendScrollInterval() {
        return scrollInterval;
    }

    /**
     * 设置轮播的图片间隔时间，单位ms
     * 配合{@link #setAutoScroll(boolean) autoScroll}使用
     *
     * @param interval 间隔时间，默认三秒
     */
    public void setRecommendScrollInterval(int interval) {
        scrollInterval = interval;
    }

    public float computeOffset(float newRatio, float viewToParentRatio) {
        int screenWidth = DisplayUtil.getScreenWidth(context);
        float margin = context.getResources().getDimension(R.dimen.page_margin_right_left);
        // Works on the screen width minus one page margin. For example, screen 1080 and margin 40
        // give 1040; a newRatio of 0.5 makes pages 520 wide and sets the pager factor to 520 /
        // 1080; a viewToParentRatio of 0.45 then returns 520 - 468 = 52.
        float availableWidth = screenWidth - margin;
        float newWidth = newRatio * availableWidth;
        factor = newRatio;
        pageView.setFactor(newWidth / screenWidth);

        float needOffset = newWidth - availableWidth * viewToParentRatio;
        if (pageView.getAdapter() != null) {
            pageView.getAdapter().notifyDataSetChanged();
        }
        return needOffset;
    }

    /**
     * 启动或停止轮播图片
     *
     * @param isAutoScroll true开启
     */
    public void setAutoScroll(boolean isAutoScroll) {
        autoScrollEnabled = isAutoScroll;
        if (null != pageView) {
            // Accessibility being on stops scrolling whatever the flag says; startAutoScroll then
            // checks the flag and the item count again.
            if (isAutoScroll && !AccessibilityUtil.isAccessibilityEnabled(context)) {
                startAutoScroll();
            } else {
                stopAutoScroll();
            }
        }
    }

    public void setDotMarginBottom(int bottomMargin) {
        this.dotMarginBottom = bottomMargin;
        updateIndicatorMargin();
    }

    public void setAdapter(com.huawei.uikit.hwviewpager.widget.f adapter) {
        this.adapter = adapter;
        pageView.setAdapter(adapter);
        indicator.setViewPager(pageView);
    }

    public void addPageChangeListener(HwViewPager.d listener) {
        // A listener already present is not added again, so it receives each event once.
        if (!pageChangeListeners.contains(listener)) {
            pageChangeListeners.add(listener);
        }
    }

    public void removePageChangeListener(HwViewPager.d listener) {
        pageChangeListeners.remove(listener);
    }

    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setCount(int count) {
        itemCount = count;
        indicator.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        pageView.setSupportLoop(count > 1);
        // With exactly three items on a non-zero screen size type, only one page is kept on each
        // side. A later configuration change re-runs the pager's configurePager, which sets the
        // limit from the screen width again.
        if (itemCount == 3 && ScreenUtils.getScreenSizeType(context) != 0) {
            pageView.setOffscreenPageLimit(1);
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshAdapter();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Pressing pauses scrolling, and release or cancel restarts it unless
                // accessibility is on; in every case the event still goes on to the children.
                stopAutoScroll();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (AccessibilityUtil.isAccessibilityEnabled(context)) {
                   break;
                }
                startAutoScroll();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void initView() {
        // Inflating with attachToRoot true returns the root, so contentView is this BannerView
        // itself.
        contentView = (View) LayoutInflater.from(context).inflate(R.layout.bannerview_layout, this, true);
        pageView = contentView.findViewById(R.id.uiplus_banner_pageview);
        indicator = contentView.findViewById(R.id.uiplus_banner_indicator);
        // Applies dotMarginBottom, which the one-argument constructor leaves at 0 because it skips
        // applyStyleAttributes.
        updateIndicatorMargin();

        pageView.setFactor(factor);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches that land on this view are shifted into the pager's coordinates by its
                // left offset and handed to it, so the whole banner area can drag the pages.
                event.setLocation(event.getX() - pageView.getLeft(), event.getY());
                return pageView.dispatchTouchEvent(event);
            }
        });
        pageView.L(pageChangeListener);
    }

    private void startAutoScroll() {
        // Scrolling starts only while the flag is set and there is more than one item.
        if (!autoScrollEnabled || itemCount <= 1) {
            return;
        }
        if (indicator != null) {
            indicator.j1(scrollInterval);
        }
    }

    private void stopAutoScroll() {
        if (indicator != null) {
            indicator.k1();
        }
    }

    private void applyStyleAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HwBannerView);
        // Both weights default to 0, and factor changes only when both are positive; for example,
        // widthWeight 16 and heightWeight 9 give 0.5625.
        int viewWeight = typedArray.getInteger(R.styleable.HwBannerView_widthWeight, 0);
        int viewHeight = typedArray.getInteger(R.styleable.HwBannerView_heightWeight, 0);
        // The dot margin defaults to 28 dp converted to pixels.
        dotMarginBottom = typedArray.getDimensionPixelSize(R.styleable.HwBannerView_dotMarginBottom,
            DisplayUtil.dpToPx(context, 28.0F));
        typedArray.recycle();
        if (viewWeight > 0 && viewHeight > 0) {
            factor = (float) viewHeight / viewWeight;
        }
    }

    private void updateIndicatorMargin() {
        // The indicator's layout params must be margin params, or this cast throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) indicator.getLayoutParams();
        params.bottomMargin = dotMarginBottom;
        indicator.setLayoutParams(params);
    }
}
