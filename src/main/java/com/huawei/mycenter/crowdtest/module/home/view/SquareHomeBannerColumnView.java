/*
 * Shows one tappable banner image for a square home page item and reports its clicks and exposure
 * to analytics. refreshView stores the item and shows or hides the root view. It reads the banner
 * URL from the item's detail JSON and loads it with Glide into a custom target. That target
 * records the image's intrinsic size and calls updateBannerSize, which onConfigChanged also calls
 * so the height keeps the image's aspect ratio at the current width. checkVisible compares the
 * on-screen rectangle with the given screen bounds. onClick routes either to a crowd task detail
 * page or to an IntentHelper jump, depending on the stored item.
 */
package com.huawei.mycenter.crowdtest.module.home.view;

import unnamed.DisplayUtil;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.base.view.columview.SpacedColumnView;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.util.TaskUtil;
import com.huawei.mycenter.networkapikit.bean.response.CrowdTestHomeConfigResponse;
import com.huawei.mycenter.util.ThreadUtil;
import com.huawei.uikit.hwcolumnsystem.widget.HwColumnSystem;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.request.target.CustomTarget;
import unnamed.IntentHelper;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import com.bumptech.glide.request.transition.Transition;

public class SquareHomeBannerColumnView implements SpacedColumnView<CrowdTestHomeConfigResponse.CrowdHomePageItem>, View.OnClickListener {
    private static final String TAG = "SquareHomeBannerColumnView";

    private final ImageView bannerImage;

    private final View rootView;

    /**
     * Intrinsic size of the last loaded drawable; both stay 0 until the first image arrives, and
     * updateBannerSize does nothing while the width is 0.
     */
    private double imageWidth;

    private double imageHeight;

    /**
     * Starts true, so the first exposure report is sent only once the banner is judged not
     * exposed. After that, a report goes out on every change, in either direction.
     */
    private boolean exposed = true;

    private final Rect visibleRect = new Rect();

    private CrowdTestHomeConfigResponse.CrowdHomePageItem homePageItem;

    /**
     * Set once when the first image finishes loading; later loads keep the first timestamp.
     */
    private long firstLoadTime;

    private final Context context;


    /**
     * Description: 创建SquareHomeBannerColumnView实例
     */
    public SquareHomeBannerColumnView(Context context) {
        this.context = context;
        // The layout is inflated without a parent. The cast below relies on the image's parent in
        // that layout being a RelativeLayout.
        rootView = LayoutInflater.from(context).inflate(R.layout.square_home_item_single_banner, null);
        bannerImage = rootView.findViewById(R.id.iv_square_single_banner);

        int verticalPadding = ResourceUtil.getDimensionPixelSize(R.dimen.emui_dimens_element_vertical_large);

        bannerImage.setOnClickListener(this);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bannerImage.getLayoutParams();
        // Fixed starting height, used until an image's real size lets updateBannerSize compute a
        // proportional one.
        params.height = ResourceUtil.getDimensionPixelSize(R.dimen.dp64);
        int outerPadding = ColumnLayoutUtil.getOuterPadding(bannerImage.getContext());
        params.setMargins(outerPadding, verticalPadding, outerPadding, 0);
        bannerImage.setLayoutParams(params);
        // Stays hidden until refreshView receives a non-null item.
        hide();
    }

    /**
     * Sent before onClick checks the item, so a tap with no item still reports the fixed page
     * fields, just without relatedId and relatedName.
     */
    private void reportClick() {
        LinkedHashMap<String, String> content = new LinkedHashMap<>();
        content.put("subPageId", "1");
        content.put("subPageName", "experience_pioneer_square_page");
        if (homePageItem != null) {
            content.put("relatedId", homePageItem.getRelatedID());
            content.put("relatedName", homePageItem.getDesc());
        }
        content.put("appOrder", Integer.toString(0));
        MyCenterAnalytics.reportExperiencePioneerTabPage(
                "CLICK_EXPERIENCE_PIONEER_PAGE_BANNER", content);
    }

    /**
     * The description is the item text plus a line separator, e.g. "Spring test" becomes "Spring
     * test" followed by a newline. An empty or null description falls back to the generic image
     * string.
     */
    private void updateContentDescription(View view, CrowdTestHomeConfigResponse.CrowdHomePageItem info) {
        String desc = info.getDesc();
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(desc)) {
            builder.append(desc);
            builder.append(System.lineSeparator());
        }
        if (builder.length() == 0) {
            builder.append(ResourceUtil.getString(R.string.mc_title_select_image));
        }
        view.setContentDescription(builder);
    }

    private void reportExposure() {
        LinkedHashMap<String, String> content = new LinkedHashMap<>();
        content.put("subPageId", "1");
        content.put("subPageName", "experience_pioneer_square_page");
        content.put("appOrder", Integer.toString(0));
        content.put("exposureType", Integer.toString(0));
        if (homePageItem != null) {
            content.put("relatedId", homePageItem.getRelatedID());
            content.put("relatedName", homePageItem.getDesc());
        }
        MyCenterAnalytics.reportExperiencePioneerTabPage(
                "EXPERIENCE_PIONEER_PAGE_BANNER_EXPOSURE", content);
    }

    private void updateBannerSize() {
        if (imageWidth == 0) {
            return;
        }
        int width = 0;
        // 页面宽度
        int pageWidth = DisplayUtil.getScreenWidth(context);

        // Tablets or landscape screens of size type 2 or 3 take their width from the column
        // system. Every other case uses the page width minus two outer paddings, e.g. 1080 - 2 *
        // 24 = 1032.
        if (ScreenUtils.isTabletOrLandscape(context)) {
            int sizeType = ScreenUtils.getScreenSizeTypeByWidth(context, pageWidth);
            if (sizeType == 3 || sizeType == 2) {
                // 宽度取栅格系统中 6 列的宽度
                HwColumnSystem columnSystem = new HwColumnSystem(context);
                columnSystem.A(0);
                width = (int) columnSystem.q(6);
            } else {
                width = pageWidth - ColumnLayoutUtil.getOuterPadding(bannerImage.getContext()) * 2;
            }
        } else {
            width = pageWidth - ColumnLayoutUtil.getOuterPadding(bannerImage.getContext()) * 2;
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bannerImage.getLayoutParams();
        params.width = width;

        // 按比例设置图片尺寸
        params.height = (int) (width * imageHeight / imageWidth);
        // Clears the side margins set in the constructor because the width is now computed
        // explicitly; the top margin is kept.
        params.setMarginStart(0);
        params.setMarginEnd(0);
        bannerImage.setLayoutParams(params);
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void onConfigChanged(Configuration newConfig) {
        MyCenterLog.info(TAG, "onConfigChanged...");
        updateBannerSize();
    }

    @Override
    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    public void setResetState(boolean isResetState) {

    }

    public void setRefreshing(boolean isRefreshing) {

    }

    /**
     * Exposed means the global rectangle overlaps the range from screenTop to screenBottom and
     * isActive is true. For example, top 900 and bottom 1100 against 0..1000 counts as exposed. A
     * rectangle with zero height leaves the stored state unchanged.
     */
    public void checkVisible(int screenTop, int screenBottom, boolean isActive) {
        getView().getGlobalVisibleRect(visibleRect);
        if (visibleRect.height() == 0) {
            // view 不可见，不处理
            return;
        }

        boolean newExposed = screenTop < visibleRect.bottom && visibleRect.top < screenBottom && isActive;

        if (newExposed != exposed) {
            exposed = newExposed;
            // Reporting runs through ThreadUtil.runOrScheduleBackground, while the state flip
            // itself happens on the calling thread.
            ThreadUtil.runOrScheduleBackground(this::reportExposure);
        }
    }

    @Override
    public void onClick(View view) {
        if (ViewClickUtil.isRapidClick()) {
            return;
        }

        // 埋点
        reportClick();

        if (homePageItem == null) {
            MyCenterLog.warn(TAG, "onClick, info == null");
            return;
        }

        // Without app info, only related type 1 opens a task detail; any other type just returns.
        if (homePageItem.getAppInfo() == null) {
            MyCenterLog.warn(TAG, "onClick, getAppInfo() == null");
            if (homePageItem.getRelatedType() == 1) {
                MyCenterLog.info(TAG, "onClick, jumpCrowdTaskDetail");
                TaskUtil.jumpToCrowdTaskDetail(context, homePageItem.getRelatedID(), null);
            }
            return;
        }
        // With app info present, the jump goes through IntentHelper. The result code is only
        // logged.
        IntentHelper.Builder builder = new IntentHelper.Builder();
        builder.setIntentType(0);
        builder.setContext(context);
        builder.setAppInfo(homePageItem.getAppInfo());
        builder.setUseDialog(true);
        int resultCode = builder.build().jump();
        MyCenterLog.info(TAG, "columnJumpPrivilege(), intent jump result code = " + resultCode);
    }

    @Override
    public void refreshView(CrowdTestHomeConfigResponse.CrowdHomePageItem item) {
        // Assigned before the null check, so a null item also clears the data used by later clicks
        // and exposure reports.
        homePageItem = item;
        if (homePageItem == null) {
            MyCenterLog.warn(TAG, "refreshView data is null");
            hide();
            return;
        }

        show();

        MyCenterLog.info(TAG, "refreshView...");
        String jsonStr = homePageItem.getDetailInfo();
        // Stays empty when detailInfo is null, is not valid JSON, or has no "underLayerPic" key.
        String bannerUrl = "";
        if (jsonStr != null) {
            try {
                JSONObject detail = new JSONObject(jsonStr);
                bannerUrl = detail.optString("underLayerPic", "");
            } catch (JSONException e) {
                MyCenterLog.warn(TAG, "refreshView, detailInfo to JSONObject is error");
            }
        }

        Glide.with(bannerImage.getContext()).load(bannerUrl)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The size is recorded before updateBannerSize runs so the new drawable is
                        // laid out with its own aspect ratio.
                        imageWidth = resource.getIntrinsicWidth();
                        imageHeight = resource.getIntrinsicHeight();
                        updateBannerSize();
                        bannerImage.setImageDrawable(resource);
                        MyCenterLog.warn(TAG, "refreshView, onResourceReady.");

                        // 图片加载完成后，才开始统计时间
                        if (firstLoadTime == 0) {
                            firstLoadTime = System.currentTimeMillis();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        MyCenterLog.warn(TAG, "refreshView, onLoadCleared.");
                    }
                });

        // Set right away from the item's text, without waiting for the image to load.
        updateContentDescription(bannerImage, homePageItem);
    }

    @Override
    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }
}
