/*
 * Shows a single image banner for a benefit home-page item, sizes it from the loaded image's
 * aspect ratio, and reports click and exposure analytics. refreshView stores the item, toggles
 * visibility, reads the image URL from the item's JSON detail info and loads it with Glide.
 * onResourceReady records the image size and calls updateBannerSize, which onConfigChanged also
 * calls to recompute width and height. updateVisibility tracks whether the view lies inside a
 * vertical band and, when it leaves, reports the time since exposureStartTime on a background
 * thread. onClick launches the item's app info through IntentHelper and then reports the click.
 */
package com.huawei.mycenter.module.main.view.columview;

import unnamed.DisplayUtil;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.base.view.columview.SpacedColumnView;
import com.huawei.mycenter.networkapikit.bean.response.BenefitConfigResponse;
import com.huawei.mycenter.util.ThreadUtil;
import com.huawei.uikit.hwcolumnsystem.widget.HwColumnSystem;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.IntentHelper;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.PhoneDeviceInfo;

public class FreeBannerColumnView implements SpacedColumnView<BenefitConfigResponse.BenefitHomePageItem>, View.OnClickListener {

    private static final String TAG = "FreeBannerColumnView";

    private Context context;
    private View rootView;
    private ImageView imageView;

    /**
     * Starts true, so a first updateVisibility call that finds the view in the band changes
     * nothing; in that case the exposure clock is started by onResourceReady instead.
     */
    private boolean visible = true;

    /**
     * Reused buffer that getGlobalVisibleRect fills on every visibility check, so no Rect is
     * allocated per call.
     */
    private Rect globalVisibleRect = new Rect();

    private BenefitConfigResponse.BenefitHomePageItem benefitItem;
    /**
     * Wall-clock millis when the current exposure began; stays 0 until onResourceReady or a
     * visible transition sets it.
     */
    private long exposureStartTime;

    /**
     * Intrinsic size of the last loaded drawable; a width of 0 means no image has arrived yet, and
     * updateBannerSize then does nothing.
     */
    private double imageWidth;

    private double imageHeight;

    /**
     * Inflates the banner layout with no parent and gives the image a fixed dp64 height, the outer
     * column padding on both sides and a large top margin; updateBannerSize later replaces the
     * height and clears the side margins.
     */
    public FreeBannerColumnView(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.tangram_item_single_banner, null);
        imageView = rootView.findViewById(R.id.under_layer_pic);

        int margins = ResourceUtil.getDimensionPixelSize(R.dimen.emui_dimens_element_vertical_large);
        imageView.setOnClickListener(this);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        lp.height = ResourceUtil.getDimensionPixelSize(R.dimen.dp64);
        int sideMargin = ColumnLayoutUtil.getOuterPadding(imageView.getContext());
        lp.setMargins(sideMargin, margins, sideMargin, 0);
        imageView.setLayoutParams(lp);
    }

    /**
     * Builds the click event fields in insertion order, with an empty layoutId and a fixed
     * activity name, and sends them under the click event key.
     */
    private void reportClick(int relatedType, String relatedId) {
        LinkedHashMap<String, String> traceContentModule = new LinkedHashMap<>();
        traceContentModule.put("clickKey", "MEMBERCENTER_CLICK_EVENT");
        traceContentModule.put("clickType", "BANNER");
        traceContentModule.put("layoutId", "");
        traceContentModule.put("relatedType", String.valueOf(relatedType));
        traceContentModule.put("relatedId", relatedId);
        traceContentModule.put("terminaltype", PhoneDeviceInfo.getModel());
        traceContentModule.put("activity", "MainActivity");

        MyCenterAnalytics.reportPrivilegeTabPage("MEMBERCENTER_CLICK_EVENT", traceContentModule);
    }

    /**
     * Duration is the current time minus exposureStartTime; the benefit id and name are added only
     * when an item is bound.
     */
    private void reportExposure() {
        long exposureEndTime = System.currentTimeMillis();
        LinkedHashMap<String, String> traceContentModule = new LinkedHashMap<>();
        traceContentModule.put("duration", String.valueOf(exposureEndTime - exposureStartTime));
        traceContentModule.put("appOrder", "0");
        if (benefitItem != null) {
            traceContentModule.put("benefitId", benefitItem.getRelatedID());
            traceContentModule.put("benefitName", benefitItem.getDesc());
        }
        MyCenterAnalytics.reportPrivilegeTabPage("PRIVILEGE_TAB_BENEFIT_SPECIAL_BANNER_EXPOSURE", traceContentModule);
    }

    /**
     * Picks the banner width for the current screen and derives the height from the image's aspect
     * ratio. Example: a 1080 px screen with 24 px outer padding gives 1080 - 48 = 1032 px, and a
     * 1000x250 image then yields a height of 1032*250/1000 = 258 px.
     */
    private void updateBannerSize() {
        // Keeps the height formula from dividing by a zero width before any image has loaded.
        if (imageWidth == 0) {
            return;
        }
        int bannerWidth = DisplayUtil.getScreenWidth(context);
        if (ScreenUtils.isTabletOrLandscape(context)) {
            int screenType = ScreenUtils.getScreenSizeTypeByWidth(context, bannerWidth);
            // On tablets or in landscape, screen types 3 and 2 take the width from an
            // HwColumnSystem built for this context; every other case uses the screen width minus
            // the outer padding on both sides.
            if (screenType == 3 || screenType == 2) {
                HwColumnSystem columnSystem = new HwColumnSystem(context);
                columnSystem.A(0);
                bannerWidth = (int) columnSystem.q(6);
            } else {
                int sideMargin = ColumnLayoutUtil.getOuterPadding(imageView.getContext());
                bannerWidth = bannerWidth - 2 * sideMargin;
            }
        } else {
            int sideMargin = ColumnLayoutUtil.getOuterPadding(imageView.getContext());
            bannerWidth = bannerWidth - 2 * sideMargin;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        lp.width = bannerWidth;
        lp.height = (int) (bannerWidth * imageHeight / imageWidth);
        // Side margins are cleared because the width is now set explicitly; the top margin from
        // the constructor is kept.
        lp.setMarginStart(0);
        lp.setMarginEnd(0);
        imageView.setLayoutParams(lp);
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

    /**
     * Receives the vertical bounds of the visible area, and isInPreload must also be true for the
     * banner to count as shown. Only transitions act: entering stamps the start time, and leaving
     * reports the exposure on a background thread.
     */
    public void updateVisibility(int groupTop, int groupBottom, boolean isInPreload) {
        getView().getGlobalVisibleRect(globalVisibleRect);
        // A zero-height rect means the view is not laid out or not on screen, so the stored state
        // is left unchanged.
        if (globalVisibleRect.height() == 0) {
            return;
        }
        boolean isInScreen = globalVisibleRect.bottom > groupTop && globalVisibleRect.top < groupBottom && isInPreload;
        if (isInScreen == visible) {
            return;
        }
        visible = isInScreen;
        if (visible) {
            exposureStartTime = System.currentTimeMillis();
        } else {
            ThreadUtil.runOrScheduleBackground(() -> reportExposure());
        }
    }

    @Override
    public void onClick(View view) {
        // Drops a click that follows the previous one too quickly.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }

        if (benefitItem != null && benefitItem.getAppInfo() != null) {
            IntentHelper.Builder builder = new IntentHelper.Builder();
            builder.setIntentType(0);
            builder.setContext(context);
            builder.setAppInfo(benefitItem.getAppInfo());
            builder.setUseDialog(true);
            // jump() runs the jump, and its result code is only logged.
            MyCenterLog.info(TAG, "columnJumpPrivilege(), intent jump result code = " + builder.build().jump());
            reportClick(benefitItem.getRelatedType(), benefitItem.getRelatedID());
        } else {
            MyCenterLog.warn(TAG, "onClick, info == null || info.getAppInfo() == null");
        }
    }

    @Override
    public void refreshView(BenefitConfigResponse.BenefitHomePageItem item) {
        // Stored before the null check, so a null item also clears the data used by clicks and
        // exposure reports.
        benefitItem = item;

        if (item == null) {
            hide();
            return;
        }
        show();

        MyCenterLog.info(TAG, "refreshView...");

        // The URL stays empty when the detail info is null, is not valid JSON or has no
        // underLayerPic; Glide is still called with that empty string.
        String imageUrl = "";
        String detailInfo = item.getDetailInfo();
        if (detailInfo != null) {
            try {
                JSONObject jsonObject = new JSONObject(detailInfo);
                imageUrl = jsonObject.optString("underLayerPic", "");
            } catch (JSONException e) {
                MyCenterLog.warn(TAG, "refreshView, detailInfo to JSONObject is error");
            }
        }

        Glide.with(imageView.getContext())
                .load(imageUrl)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        MyCenterLog.warn(TAG, "refreshView, onLoadCleared.");
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The size is recorded before updateBannerSize runs, so its aspect-ratio
                        // math uses this image.
                        imageWidth = resource.getIntrinsicWidth();
                        imageHeight = resource.getIntrinsicHeight();
                        updateBannerSize();
                        imageView.setImageDrawable(resource);

                        MyCenterLog.warn(TAG, "refreshView, onResourceReady.");
                        // Only the first successful load starts the exposure clock; later reloads
                        // keep the existing start time.
                        if (exposureStartTime == 0) {
                            exposureStartTime = System.currentTimeMillis();
                        }
                    }
                });

        imageView.setContentDescription(item.getDesc());
    }

    /**
     * Top and bottom spacing requests have no effect on this view.
     */
    @Override
    public void showTopSpace(boolean enable) {

    }

    @Override
    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void showBottomSpace(boolean enable) {

    }

}
