/*
 * Shows a promotional image popup for one home page column item, holding back the actual display
 * until the item's image has been loaded with Glide. The first show() only starts the load. The
 * load callbacks, on success or failure, set imageLoaded, mark the listener as loaded and pass it
 * to AppStateManager, and a later show() then reports exposure and a page pause and shows the
 * window. Tapping the image jumps through IntentHelper using the AppInfo stored in the image's
 * tag; both that tap and cancel report a click and dismiss, and dismiss() also clears the Glide
 * request and the drawable.
 */
package com.huawei.mycenter.module.base.view.unifieddialog.pop;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.huawei.mycenter.R;
import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.util.glide.GlideUtil;

import java.util.LinkedHashMap;

import unnamed.AccountUtils;
import unnamed.AppStateManager;
import unnamed.AppDialog;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import unnamed.IntentHelper;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.PageInfo;
import unnamed.ReportManager;

public class HotPopWindow extends UnifiedPopWindow<HomePageCfgResponse.ColumItemInfo> implements View.OnClickListener {

    private static final String TAG = "HotPopWindow";

    private HomePageCfgResponse.ColumItemInfo columnItem;

    private ImageView hotImage;

    /**
     * Set only from the Glide callbacks; decides whether show() displays the window or starts the
     * load.
     */
    private boolean imageLoaded = false;

    /**
     * Pixel size read from a dimension resource in initView and passed to Glide as the requested
     * width; imageHeight below does the same for the height.
     */
    private int imageWidth;

    private int imageHeight;

    public HotPopWindow(@NonNull Activity activity, HomePageCfgResponse.ColumItemInfo columnItem, AppDialog listener) {
        super(activity, R.layout.pop_hot_window, columnItem, listener);
        this.columnItem = columnItem;
        initView();
        setInteractive(false);
    }

    /**
     * Reports the exposure with the item's subtitle and related id; the log line uses the campaign
     * name.
     */
    private void trackExposure() {
        MyCenterLog.info(TAG, "hotPopWindowPageEXPOSURE,mData.getName()=" + columnItem.getCamName());
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("relatedName", columnItem.getSubTitle());
        map.put("relatedId", columnItem.getRelatedId());
        MyCenterAnalytics.reportEventWithParams("", "MYCENTER_CLICK_HOT_CONTENT_POP_EXPOSURE", map);
    }

    private void loadImage(HomePageCfgResponse.ColumItemInfo data, ImageView hotImage) {
        // Returns without loading when the item or the image view is null or the URL is empty;
        // imageLoaded then stays false, so each show() tries the load again.
        if (data == null) {
            return;
        }
        if (hotImage == null) {
            return;
        }

        final String imgUrl = data.getContentUrl();
        if (TextUtils.isEmpty(imgUrl)) {
            MyCenterLog.info(TAG, "loadImg... img url is null or empty!");
            return;
        }

        final Activity currentActivity = ActivityTracker.getInstance().getCurrentActivity();
        // The AppInfo is stored on the view so that onClick can read it back from the tag.
        hotImage.setTag(R.id.img_tag, data.getAppInfo());
        // the window is only shown once the image load has finished, successfully or not
        GlideUtil.loadStringWithSize(currentActivity, hotImage, imgUrl, imageWidth, imageHeight,
            new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                             boolean isFirstResource) {
                MyCenterLog.debug(TAG, "loadImg...image load failed.");
                imageLoaded = true;
                getListener().setLoaded(true);
                AppStateManager.getInstance().update(getListener());
                // Returning false lets Glide go on with its default handling, so on success the
                // drawable is still set into hotImage.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                             DataSource dataSource, boolean isFirstResource) {
                MyCenterLog.debug(TAG, "loadImg...image load succeed.");
                imageLoaded = true;
                getListener().setLoaded(true);
                AppStateManager.getInstance().update(getListener());
                return false;
            }
        });
    }

    private void initView() {
        ImageView cancel = contentView.findViewById(R.id.image_cancle);
        cancel.setOnClickListener(this);
        hotImage = contentView.findViewById(R.id.iv_hot);
        hotImage.setOnClickListener(this);
        Resources resources = activity.getResources();
        // getDimension yields pixels as a float and the cast truncates, so a value of 431.9
        // becomes 431.
        imageWidth = (int) (resources.getDimension(R.dimen.dp288));
        imageHeight = (int) (resources.getDimension(R.dimen.dp390));
    }

    /**
     * Reports a page resume, dismisses the window, then reports the click with the item's
     * subtitle, related id and action type; when columnItem is null only the first two steps run.
     */
    private void trackClick(String actionType) {
        trackPageShow();
        dismiss();
        if (columnItem == null) {
            return;
        }

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("clickName", columnItem.getSubTitle());
        map.put("clickId", columnItem.getRelatedId());
        map.put("actionType", actionType);
        MyCenterAnalytics.reportEventWithTerminal("MYCENTER_CLICK_HOT_CONTENT_POP", map);
    }

    /**
     * isHide selects onReportPause instead of onReportResume for the same hot_page page info, with
     * the visitor flag set to 1 in guest mode and 0 otherwise.
     */
    private void trackPageView(boolean isHide) {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0185");
        pageInfo.setPageName("hot_page");
        pageInfo.setIsVisitor(AccountUtils.isGuestMode() ? 1 : 0);
        pageInfo.setActivityViewName("hot_page");
        pageInfo.setPageStep(2);
        pageInfo.setCategory("hot_page");
        if (isHide) {
            ReportManager.getInstance().onReportPause(pageInfo);
        } else {
            ReportManager.getInstance().onReportResume(pageInfo);
        }
    }

    private void trackPageShow() {
        trackPageView(false);
    }

    private void trackPageHide() {
        trackPageView(true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // After the base dismiss, clears any pending or finished Glide load for the image view and
        // then drops its drawable.
        GlideUtil.clear(ActivityTracker.getInstance().getCurrentActivity(), hotImage);
        hotImage.setImageDrawable(null);
    }

    @Override
    public void onClick(View v) {
        String actionType = "";
        switch (v.getId()) {
            case R.id.image_cancle:
                actionType = "cancel";
                break;
            case R.id.iv_hot:
                Object object = v.getTag(R.id.img_tag);
                // Without an AppInfo in the tag the tap is ignored: there is no jump, no report
                // and no dismiss.
                if (!(object instanceof AppInfo)) {
                    MyCenterLog.info(TAG, "onClick\uff08\uff09... AppInfo is null");
                    return;
                }
                MyCenterLog.info(TAG, "jump to Hot DetailPage");
                AppInfo appInfo = (AppInfo) object;
                IntentHelper.Builder builder = new IntentHelper.Builder();
                builder.setTag("MainActivity");
                builder.setContext(activity);
                builder.setAppInfo(appInfo);
                builder.build().jump();
                actionType = "confirm";
                break;
            // Clicks on any other view return without reporting.
            default:
                return;
        }
        trackClick(actionType);
    }

    @Override
    public void show() {
        if (!imageLoaded) {
            MyCenterLog.debug(TAG, "show...start load img");
            loadImage(columnItem, hotImage);
            return;
        }
        MyCenterLog.debug(TAG, "show...");
        trackExposure();
        // A page pause for hot_page is reported as the popup appears; trackClick later reports the
        // matching resume.
        trackPageHide();
        super.show();
    }
}
