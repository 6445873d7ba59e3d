/*
 * Builds the community banner column: a parallax banner view whose pages come from a
 * BannerAdapter, with a custom transformer that slides each page's foreground image. refreshView
 * takes a server response and hides the column when it has no banners. Otherwise it rebuilds the
 * adapter only when the list differs item by item from the last applied one, first applying turn
 * time, stay time and slide offset from the response column. Page selections update the stored
 * position, which getCurrentPosition mirrors for right-to-left layouts.
 */
package com.huawei.mycenter.community.columnview;

import com.huawei.mycenter.util.StringParseUtil;

import com.huawei.mycenter.util.LanguageUtil;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;
import com.huawei.mycenter.commonkit.base.view.customize.banner.ParallaxBannerView;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.adapter.BannerAdapter;
import com.huawei.mycenter.networkapikit.bean.response.CommunityBannerResponse;
import com.huawei.mycenter.networkapikit.bean.BannerPicInfo;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import java.util.List;

import unnamed.HashUtils;
import unnamed.MyCenterLog;

/**
 * 社区栏目服务卡(轮播)
 */
public class CommunityBanner implements ColumnView<CommunityBannerResponse>, HwViewPager.d {
    /**
     * Last list handed to the adapter; null until the first non-empty response, then compared
     * against each new one.
     */
    private List<BannerPicInfo> currentBanners;

    private View rootView;

    private ParallaxBannerView bannerView;

    private BannerAdapter adapter;

    private HwViewPager viewPager;

    /**
     * Defaults to 1.0 and is kept here so a transformer rebuilt on configuration change reuses the
     * offset from the last column info.
     */
    private float slideOffset = 1.0f;

    private PageTransformer pageTransformer;

    private int currentPosition;

    public CommunityBanner(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.column_community_banner, null, false);
        bannerView = rootView.findViewById(R.id.bannerview);
        adapter = new BannerAdapter(context, this);
        bannerView.setAdapter(adapter);
        // Default stay time of 1000 ms until a column info supplies a valid one.
        bannerView.setRecommendScrollInterval(1000);
        bannerView.addPageChangeListener(this);

        // 设置viewpager
        viewPager = bannerView.getContentView().findViewById(com.huawei.mycenter.commonkit.R.id.uiplus_banner_pageview);
        viewPager.setOffscreenPageLimit(3);

        setPageTransformer();
    }

    private boolean isDataChanged(List<BannerPicInfo> oldList, List<BannerPicInfo> newList) {
        // Two empty or null lists count as unchanged. Otherwise sizes are compared, then each
        // position by a hash of the item's JSON, so a difference in any field of any item counts
        // as a change.
        if (isListEmpty(oldList) && isListEmpty(newList)) {
            return false;
        }
        if (oldList.size() != newList.size()) {
            return true;
        }
        int provinceSize = newList.size();
        for (int region = 0; region < provinceSize; region++) {
            if (!HashUtils.hash(JsonUtil.toJson(oldList.get(region))).equals(HashUtils.hash(JsonUtil.toJson(newList.get(region))))) {
                return true;
            }
        }
        return false;
    }

    private boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }

    private void applyColumnInfo(CommunityBannerResponse.ColumnInfo info) {
        if (info == null) {
            return;
        }

        //entity: 轮播间隔时间
        float turnTime = StringParseUtil.parseInt(info.getTurnTime(), 0) * 5;
        // Turn time is scaled by 5 and accepted only from 5 to 45: "4" gives 20 and sets the
        // scroll factor, while "10" gives 50 and is ignored, as is any value that parses to 0.
        if (0 < turnTime && turnTime < 50) {
            MyCenterLog.infoLog("CommunityBanner", "turntime valid", false);
            bannerView.setScrollFactor((int) turnTime);
        }

        // entity: 轮播暂留时间
        int intervalTime = StringParseUtil.parseInt(info.getStayTime(), 0) * 1000;
        // Stay time is in seconds: "3" becomes 3000 ms and is applied, while 0 or 20 and more
        // seconds keep the current interval.
        if (intervalTime > 0 && intervalTime < 20000) {
            MyCenterLog.infoLog("CommunityBanner", "intervalTime valid", false);
            bannerView.setRecommendScrollInterval(intervalTime);
        }

        // The transformer exists from construction on, so its offset is updated in place and also
        // stored for later rebuilds.
        if (pageTransformer != null) {
            MyCenterLog.debug("CommunityBanner","set offset");
            slideOffset = StringParseUtil.parseFloat(info.getSlideOffset(), 1.0f);
            pageTransformer.setOffset(slideOffset);
        }
    }

    // 设置前景跟随
    private void setPageTransformer() {
        MyCenterLog.warnLog("CommunityBanner","setPageTransformer, is mate x", false);

        // Recreated from the stored slideOffset each time, with the banner view's own parallax
        // switched off and the adapter's transform disabled.
        pageTransformer = new PageTransformer(slideOffset);
        bannerView.setParallax(false, pageTransformer);
        if (adapter != null) {
            adapter.setTransformEnabled(false);
        }
    }

    @Override
    public View getView() {
        return rootView;
    }

    public int getCurrentPosition() {
        // In right-to-left layouts the index is mirrored: with 5 items and a raw position of 1,
        // this returns 3.
        return !LanguageUtil.isRtlLayout() ? currentPosition : adapter.getCount() - 1 - currentPosition;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        setPageTransformer();
    }

    @Override
    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshView(CommunityBannerResponse communityBannerResponse) {
        MyCenterLog.debug("CommunityBanner", "refreshView");

        if (communityBannerResponse == null) {
            return;
        }

        List<BannerPicInfo> lastBanners = communityBannerResponse.getBannerPicInfoList();
        int bannerSize = lastBanners == null ? 0 : lastBanners.size();

        if (bannerSize == 0) { // 兜底
            hide();
            return;
        }

        show();

        MyCenterLog.info("CommunityBanner", "refreshView...banner size: " + bannerSize);

        // An unchanged list returns here, so column info is applied only when the data changes.
        if (currentBanners != null && !isDataChanged(currentBanners, lastBanners)) {
            MyCenterLog.info("CommunityBanner", "refreshView, dataset unchange.");
            return;
        }
        MyCenterLog.info("CommunityBanner", "refreshView, dataset changed.");

        applyColumnInfo(communityBannerResponse.getColumn());

        adapter.setData(lastBanners);
        bannerView.setCount(adapter.getCount());
        // Every applied change restarts at the first page, and auto-scroll runs only with two or
        // more banners.
        bannerView.setCurrentItem(0);
        setAutoScroll(bannerSize > 1);

        currentBanners = lastBanners;
    }

    public void setAutoScroll(boolean autoScroll) {
        bannerView.setAutoScroll(autoScroll);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
        this.currentPosition = i;

        if (adapter != null && bannerView != null) {
            // The adapter is told whether the newly selected index is also the banner view's auto
            // current item.
            adapter.onPageSelected(i, bannerView.getAutoCurrentItem() == i);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    private static class PageTransformer implements HwViewPager.e {
        float offset;

        PageTransformer(float offset) {
            this.offset = offset;
        }

        private void transformForeground(View page, float position, float val) {
            // Pages not yet measured, with zero width, are left as they are.
            if (page == null || page.getWidth() <= 0) {
                return;
            }
            // The foreground shift is position times page width times the offset: width 1000,
            // offset 0.5 and position -0.3 give -150 px. A result exactly equal to val is replaced
            // by 0.
            float pageFGTransformPosition = position * page.getWidth() * val;
            float fgTransform = Float.compare(pageFGTransformPosition, val) == 0 ? 0 : pageFGTransformPosition;
            translateView(page.findViewById(R.id.iv_banner_fg), fgTransform);
        }

        private void translateView(View view, float transformPosition) {
            if (view == null) {
                return;
            }
            view.setTranslationX(transformPosition);
        }

        void setOffset(float offset) {
            this.offset = offset;
        }

        @Override
        public void transformPage(@NonNull View page, float position) {
            // This holds for every position up to 1, so only pages beyond 1 get an offset of 0 and
            // no shift.
            boolean useParallax = position < 0 || Float.compare(position, 1.0f) <= 0;
            float parallaxVal = useParallax ? offset : 0;
            transformForeground(page, position, parallaxVal);
        }
    }
}
