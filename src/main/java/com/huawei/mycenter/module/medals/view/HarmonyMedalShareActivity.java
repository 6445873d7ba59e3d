/*
 * Loads a medal share page into a web view, turns the rendered page into a bitmap once the capture
 * callback fires, and shows it in a shadowed card with share and save actions. Intent extras are
 * read in onCreate before the base setup runs, and initPageContent then wires the views and
 * registers this activity as capture listener. onCaptureWebView posts captureWebView, which fills
 * shareBitmap and swaps the loading view for the share layout. The share channels, the save button
 * and onDestroy all use that same shareBitmap field. Each share click and some saves are reported
 * through HarmonyUpgradeMedalHelper, with a payload that depends on fromPage.
 */
package com.huawei.mycenter.module.medals.view;

import android.Manifest;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.base.view.customize.HeightMixImageView;
import com.huawei.mycenter.commonkit.base.view.customize.HwCardView;
import com.huawei.mycenter.module.base.view.BaseShareActivity;
import com.huawei.mycenter.sharekit.view.ShareView;
import com.huawei.mycenter.util.BitmapProcessUtil;
import com.huawei.mycenter.util.FileUtil;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import unnamed.CalendarPermissionHelper;
import unnamed.DisplayUtil;
import unnamed.HarmonyUpgradeMedalHelper;
import unnamed.MyCenterLog;
import unnamed.MedalRouter;
import unnamed.PageInfo;
import unnamed.PreferenceManager;
import unnamed.ShareCallback;
import unnamed.ShareUtil;

/**
 * 鸿蒙勋章分享页
 */
public class HarmonyMedalShareActivity extends BaseShareActivity implements View.OnClickListener, ShareCallback {
    /**
     * Serves as the log tag, as the activity view name in the page reporter, and as the tag passed
     * to the install dialogs.
     */
    private static final String TAG = "HarmonyMedalShareActivity";
    /**
     * Prefix handed to FileUtil.generateTimestampFileName when building the save path.
     */
    private static final String SHARE_DEFAULT_FILE_NAME = "Share";
    private static final String USER_PATH_EXTEND = File.separator;
    private HeightMixImageView imgShareView;
    private HwCardView shareImgCardView;
    /**
     * Null until a capture succeeds, so a share tapped before then receives null. It is replaced
     * by the compressed and rounded versions, and recycled in onDestroy.
     */
    private Bitmap shareBitmap;
    private String medalId;
    private String medalName;
    private String medalDetailUrl;
    private String fromPage;
    /**
     * The four goods fields are read only when fromPage is the points mall product details page.
     */
    private String goodsName;
    private String goodsId;
    private String spuId;
    private String skuId;
    private View shareLayout;
    private View loadingView;
    private View errorView;

    /**
     * Uses a 36dp top margin on compact screens and 16dp otherwise. onConfigurationChanged calls
     * it again so the margin follows the new screen state.
     */
    private void updateCardMargin() {
        HwCardView view = shareImgCardView;
        int marginTop = ScreenUtils.isCompactScreen(this) ? R.dimen.dp36 : R.dimen.dp16;
        DisplayUtil.setRelativeMargins(view, 0, ResourceUtil.getDimensionPixelSize(marginTop), 0, 0);
    }

    @Override
    protected float getCornerRadius() {
        // 16dp converted to pixels for the base class.
        return DisplayUtil.dpToPx(this, 16.0f);
    }

    @Override
    protected void initPageContent() {
        imgShareView = findViewById(R.id.img_share);
        shareImgCardView = findViewById(R.id.img_share_card);
        shareImgCardView.setShadowEnabled(true);
        shareImgCardView.setShadowSize(2);
        shareImgCardView.setShadowStyle(0);
        updateCardMargin();
        // Must run before setCaptureListener, which dereferences the webViewFragment set up here.
        // The key matches the extra that the retry branch reads.
        initWebView("MEDAL_SHARE");
        webViewFragment.setCaptureListener(this);
        errorView = findViewById(R.id.mc_share_layout_error);
        shareLayout = findViewById(R.id.layout_share);
        loadingView = findViewById(R.id.layout_loading);
        ShareView shareView = findViewById(R.id.mc_share_layout);
        shareView.setShareClickListener(this);

        findViewById(R.id.save_image_btn).setOnClickListener(this);
        findViewById(R.id.mc_retry_bt).setOnClickListener(this);
        initStatusBar();
        // 加载旋转动画
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1500);  // 一个动画周期的时间，1.5秒转一圈
        rotateAnimation.setRepeatCount(Animation.INFINITE); // -1为无限次重复
        rotateAnimation.setRepeatMode(Animation.RESTART);
        ImageView loadingImg = this.findViewById(R.id.mc_share_loading_iv);

        loadingImg.startAnimation(rotateAnimation);  //开始动画
    }

    @Override
    public void loadData() {
        // just do nothing
    }

    @Override
    protected boolean shouldGoToMainOnRestore() {
        return false;
    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_medal_light_share;
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName(TAG);
        pageInfo.setPageStep(biPageStep);
        // Same page id and name as the medal branch of reportShareClick.
        pageInfo.setPageId("0481");
        pageInfo.addCustomParam("medalid", medalId);
        pageInfo.setPageName("hmos_medal_share_page");
        String from = IntentUtil.getStringExtraSafe(getIntent(), "from");
        // Falls back to "WebviewActivity" when the caller passed no "from" extra or an empty one.
        pageInfo.addCustomParam("from", TextUtils.isEmpty(from) ? "WebviewActivity" : from);
        return pageInfo;
    }

    @Override
    public void showNetworkError() {
        // Only logs, leaving the visible layout unchanged.
        MyCenterLog.info(TAG, "network not avaliabe");
    }

    @Override
    public void onWebViewError(int errCode) {
        MyCenterLog.debug(TAG, "load webview error " + errCode);
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }
        if (shareLayout != null) {
            shareLayout.setVisibility(View.GONE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        // Changes nothing unless both views have been found.
        if (shareLayout != null && loadingView != null) {
            shareLayout.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_harmony_medal_share;
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first, so the detail page opens only when both the detail
        // URL and the medal id are non-empty.
        super.onBackPressed();
        if (TextUtils.isEmpty(medalDetailUrl) || TextUtils.isEmpty(medalId)) {
            MyCenterLog.info(TAG, "backPress directly");
        } else {
            MyCenterLog.info(TAG, "jump to detail");
            MedalRouter.openMedal(this, medalId, medalDetailUrl, true);
        }
    }

    @Override
    public void onClick(View view) {
        // The save button is debounced by ViewClickUtil and returns early, so it skips the
        // timestamp write and the network check below.
        if (view.getId() == R.id.save_image_btn) {
            if (!ViewClickUtil.isRapidClick()) {
                saveImage();
                reportSaveImageClick();
            }
            return;
        } else {
            // Every other click, retry included, stores the current time under the key that
            // getMedalId returns, and is then blocked when there is no network.
            PreferenceManager.getInstance().putLongSync("medal_share_bi_request_time", System.currentTimeMillis());
            if (!NetworkUtils.isNetworkAvailable()) {
                ToastUtils.showLongToastById(R.string.mc_no_network_error);
                return;
            }
            int viewId = view.getId();
            if (viewId == R.id.btn_share_session) {
                MyCenterLog.trace(TAG, "click share session", false);
                // The click is reported before the install check, so it is counted even if the app
                // is missing. The appOrder values are meetime 0, session 1, timeline 2, weibo 3
                // and system 4.
                reportShareClick("wechat_session", "1");
                if (ShareUtil.isWechatInstalled(getApplicationContext())) {
                    ShareUtil.shareImageToWechatSession(getApplicationContext(), shareBitmap, medalId, medalName);
                } else {
                    MyCenterLog.trace(TAG, "wechat is not installed", false);
                    showInstallWechatDialog(TAG);
                }
            } else if (viewId == R.id.btn_share_timeline) {
                MyCenterLog.trace(TAG, "click share timeline", false);
                reportShareClick("wechat_timeline", "2");
                if (ShareUtil.isWechatInstalled(getApplicationContext())) {
                    ShareUtil.shareImageToWechatTimeline(getApplicationContext(), shareBitmap, medalId, medalName);
                } else {
                    MyCenterLog.trace(TAG, "wechat is not installed", false);
                    showInstallWechatDialog(TAG);
                }
            } else if (viewId == R.id.btn_share_weibo) {
                MyCenterLog.trace(TAG, "click share weibo", false);
                reportShareClick("weibo", "3");
                if (ShareUtil.isWeiboInstalled(getApplicationContext())) {
                    ShareUtil.shareBitmap(this, shareBitmap);
                } else {
                    MyCenterLog.trace(TAG, "weibo is not installed", false);
                    showInstallWeiboDialog(TAG);
                }
            } else if (viewId == R.id.btn_share_meetime) {
                MyCenterLog.trace(TAG, "click share meeTime", false);
                reportShareClick("meetime", "0");
                if (ShareUtil.isMeeTimeInstalled(getApplicationContext())) {
                    ShareUtil.shareImageToMeeTime(this, shareBitmap, this, ShareUtil.getTag());
                } else {
                    MyCenterLog.trace(TAG, "meeTime is not installed", false);
                    ShareUtil.showInstallMeeTimeDialog(new WeakReference<>(this));
                }
            } else if (viewId == R.id.btn_share_system) {
                MyCenterLog.trace(TAG, "click share system", false);
                // Unlike the other channels, this one needs no install check, and it reports after
                // sharing.
                ShareUtil.shareImageToSystem(this, shareBitmap, this, ShareUtil.getTag());
                reportShareClick("system_more", "4");
            } else if (viewId == R.id.mc_retry_bt) {
                // The web page URL is read from the same extra key given to initWebView. Without
                // it, the error view stays up and nothing reloads.
                String url = IntentUtil.getStringExtraSafe(getIntent(), "MEDAL_SHARE");
                if (TextUtils.isEmpty(url)) {
                    onWebViewError(0);
                    MyCenterLog.info(TAG, "url is null");
                    return;
                }
                MyCenterLog.debug(TAG, "retry loading webview");
                if (errorView != null) {
                    errorView.setVisibility(View.GONE);
                }
                if (loadingView != null) {
                    loadingView.setVisibility(View.VISIBLE);
                }
                // Once the reload finishes, the capture callback runs again and captureWebView
                // hides the loading view.
                webViewFragment.reloadWebView();
            }
        }
    }

    /**
     * Builds one of two analytics payloads. For example, a weibo tap coming from the points mall
     * gives page 0282 with appOrder=3, the goods fields, shareFrom=weibo and shareType=2. Any
     * other origin gives page 0481 with pageExtend=weibo and medalId as both clickId and medalId.
     * LinkedHashMap keeps appOrder as the first entry.
     */
    private void reportShareClick(String channel, String appOrder) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("appOrder", appOrder);
        String pageId;
        String pageName;
        String clickApp;
        if (TextUtils.equals(fromPage, "points_mall_product_details_page")) {
            pageId = "0282";
            pageName = "points_mall_product_details_page";
            map.put("goodsName", goodsName);
            map.put("goodsId", goodsId);
            map.put("spuId", spuId);
            map.put("skuId", skuId);
            map.put("shareFrom", channel);
            map.put("shareType", "2");
            clickApp = "CLICK_POINTS_MALL_DETAIL_PAGE_SHARE_TO";
        } else {
            pageId = "0481";
            pageName = "hmos_medal_share_page";
            map.put("pageExtend", channel);
            map.put("clickId", medalId);
            map.put("medalId", medalId);
            map.put("clickName", medalName);
            clickApp = "MYCENTER_CLICK_HMOS_MEDAL_SHARE_TO";
        }
        HarmonyUpgradeMedalHelper.trackPageEvent(clickApp, pageId, pageName, map);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateCardMargin();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so the fields are already filled when the
        // base class setup runs.
        SafeIntent intent = getIntent();
        medalId = IntentUtil.getStringExtraSafe(intent, "medal_id");
        medalName = IntentUtil.getStringExtraSafe(intent, "medal_name");
        medalDetailUrl = IntentUtil.getStringExtraSafe(intent, "MEDAL_DETAIL");
        fromPage = IntentUtil.getStringExtraSafe(intent, "fromPage");
        goodsName = IntentUtil.getStringExtraSafe(intent, "goodsName");
        goodsId = IntentUtil.getStringExtraSafe(intent, "goodsId");
        spuId = IntentUtil.getStringExtraSafe(intent, "spuId");
        skuId = IntentUtil.getStringExtraSafe(intent, "skuId");
        super.onCreate(savedInstanceState);
        // Makes WebView draw the whole document rather than only the visible part, so
        // capturePicture can cover the full page height.
        WebView.enableSlowWholeDocumentDraw();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycled after the base teardown, then nulled so no later path touches the recycled
        // pixels.
        if (shareBitmap != null) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
    }

    @Override
    public void onCaptureWebView() {
        // When offline, the error view is shown instead of capturing.
        if (NetworkUtils.isNetworkUnavailable()) {
            MyCenterLog.warn(TAG, "network is not avaliable", false);
            onWebViewError(0);
            return;
        }
        WebView webView = webViewFragment.getWebView();
        if (webView == null) {
            MyCenterLog.warn(TAG, "webview is null", false);
            return;
        }
        // Posting defers the capture to the UI thread until after work already queued on the web
        // view.
        webView.post(() -> captureWebView());
    }

    private void reportSaveImageClick() {
        // Only saves that originate from the points mall are reported; saves from the medal page
        // send no event.
        if (TextUtils.equals(fromPage, "points_mall_product_details_page")) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("goodsName", goodsName);
            map.put("goodsId", goodsId);
            map.put("spuId", spuId);
            map.put("skuId", skuId);
            HarmonyUpgradeMedalHelper.trackPageEvent(
                "CLICK_POINTS_MALL_DETAILS_PAGE_SAVE_PIC",
                "0282",
                "points_mall_product_details_page",
                map);
        }
    }

    private void saveImage() {
        String logMsg;
        // With no storage permission, this only requests WRITE_EXTERNAL_STORAGE with request code
        // 8 and logs; nothing in this method resumes the save afterwards.
        if (!CalendarPermissionHelper.hasStoragePermission(this)) {
            logMsg = "shareImage2System() has no write permission";
            CalendarPermissionHelper.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 8, this,
                    "BaseShareActivity");
        } else if (shareBitmap != null) {
            String filePath = getSaveFilePath();
            // An empty path means the directory could not be created, and in that case no toast is
            // shown.
            if (!TextUtils.isEmpty(filePath)) {
                boolean isSaveSuccess = BitmapProcessUtil.saveBitmap(shareBitmap, filePath, Bitmap.CompressFormat.PNG);
                int toastId;
                if (isSaveSuccess && !TextUtils.isEmpty(filePath)) {
                    // Scanning the written file registers it with the media store so it appears in
                    // galleries.
                    MediaScannerConnection.scanFile(this, new String[]{filePath}, null, null);
                    toastId = R.string.mc_toast_has_save_capture;
                } else {
                    toastId = R.string.mc_crowdtest_save_failure;
                }
                ToastUtils.showShortToastById(toastId);
            }
            return;
        } else {
            logMsg = "saveImage: bitmap is null";
        }
        MyCenterLog.info(TAG, logMsg);
    }

    /**
     * Returns "" when makeDirs reports a negative result. Otherwise it joins the root directory,
     * File.separator and a timestamped "Share" name ending in ".png".
     */
    public static String getSaveFilePath() {
        //本机上的存储空间根目录
        File fileSaveRootDir = new File(FileUtil.getFileSaveRootDir());
        if (FileUtil.makeDirs(fileSaveRootDir) < 0) {
            MyCenterLog.info(TAG, "mkdirs error");
            return "";
        }
        String imgFileName = FileUtil.generateTimestampFileName(SHARE_DEFAULT_FILE_NAME, ".png");
        return fileSaveRootDir.getPath() + USER_PATH_EXTEND + imgFileName;
    }

    /**
     * Sizes the bitmap to the captured picture. For example, a 1080 by 4000 picture in ARGB_4444
     * takes 2 bytes per pixel, which is 8,640,000 bytes before compression.
     */
    private void captureWebView() {
        MyCenterLog.debug(TAG, "capture webview success");
        if (webViewFragment == null) {
            MyCenterLog.info(TAG, "fragment is null");
            return;
        }
        WebView webView = webViewFragment.getWebView();
        if (webView == null) {
            MyCenterLog.warn(TAG, "run(), webview is null or destroy", false);
            return;
        }
        Picture picture = webView.capturePicture();
        if (picture != null) {
            int imgWidth = picture.getWidth();
            int imgHeight = picture.getHeight();
            MyCenterLog.detail(TAG, "mBitmap width: " + imgWidth + ", height:" + imgHeight, false);
            // A zero-sized picture returns quietly, leaving the loading view on screen.
            if (imgWidth <= 0 || imgHeight <= 0) {
                return;
            }
            shareBitmap = Bitmap.createBitmap(imgWidth, imgHeight, Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(shareBitmap);
            picture.draw(canvas);
            MyCenterLog.detail(TAG, "mBitmap size: " + shareBitmap.getByteCount(), false);
            // 压缩到 6MB 以内
            Bitmap compressBitmap = ShareUtil.compressBitmap(shareBitmap, false);
            // The original is recycled only when compression produced a different instance; a null
            // or identical result keeps the original bitmap.
            if (compressBitmap != null && compressBitmap != shareBitmap) {
                shareBitmap.recycle();
                shareBitmap = compressBitmap;
            }
            // The rounded result replaces shareBitmap, so the preview, the shares and the save all
            // use it.
            shareBitmap = toRoundBitmap(shareBitmap);
            imgShareView.setImageBitmap(shareBitmap);
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
            if (shareLayout != null) {
                shareLayout.setVisibility(View.VISIBLE);
            }
            if (loadingView != null) {
                // INVISIBLE rather than GONE keeps the loading layout's space in the layout.
                loadingView.setVisibility(View.INVISIBLE);
            }
            View view = findViewById(R.id.mc_share_layout);
            if (view != null) {
                view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_enter));
            }
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_in);
            shareImgCardView.startAnimation(animation);
            // The navigation bar is made transparent only after the share content is visible.
            StatusBarUtil.setNavigationBarColor(this, getColor(R.color.transparent));
        } else {
            MyCenterLog.warn(TAG, "Picture is null", false);
            onWebViewError(0);
        }
    }

    @Override
    protected long getMedalId() {
        // Returns the time stored by the last non-save click, or 0 if none was stored, rather than
        // the medal id.
        return PreferenceManager.getInstance().getLong("medal_share_bi_request_time", 0L);
    }

    @Override
    public String getMedalName() {
        // Concatenates the id and the name, so id "12" and name "Star" give "12Star". It returns
        // an empty string if either one is null.
        return medalId != null && medalName != null ? medalId + medalName : "";
    }
}
