/*
 * Shows a web page in a WebView fragment, turns the rendered page into a bitmap and lets the user
 * share that image to chat, social or system targets. onCreate turns on whole-document drawing and
 * reads the medal id and name. initPageContent wires the views and registers this activity as the
 * fragment's capture listener. onCaptureWebView then builds shareBitmap in a posted task, onClick
 * passes that bitmap to ShareUtil and reports the share, and onDestroy recycles it. A click also
 * stores a timestamp preference, which getMedalId reads back.
 */
package com.huawei.mycenter.module.medals.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.module.base.view.BaseShareActivity;
import com.huawei.mycenter.module.webview.view.WebViewFragment;
import com.huawei.mycenter.sharekit.view.ShareView;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.lang.ref.WeakReference;

import unnamed.DisplayUtil;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.PageInfo;
import unnamed.PreferenceManager;
import unnamed.ShareCallback;
import unnamed.ShareUtil;

public class BussinessMedalShareActivity extends BaseShareActivity
        implements View.OnClickListener, ShareCallback {
    private static final String TAG = "BussinessMedalShareActivity";

    /**
     * Taken from intent extras in onCreate. Both may be null; they go to the share calls and
     * analytics, and getMedalName joins them.
     */
    private String medalId;
    private String medalName;
    /**
     * Set only by the posted capture task, so it stays null until a capture succeeds and any share
     * before then receives null.
     */
    private Bitmap shareBitmap;
    private ImageView shareImageView;
    private ShareView shareLayout;

    @Override
    protected void initPageContent() {
        shareImageView = findViewById(R.id.img_share);
        shareLayout = findViewById(R.id.mc_share_layout);
        shareLayout.setShareClickListener(this);
        initWebView("MEDAL_SHARE");
        // From here on the fragment can call onCaptureWebView on this activity.
        webViewFragment.setCaptureListener(this);
        showLoading();
        // The loading state is shown first; a disconnected network replaces it with the error view
        // straight away.
        if (NetworkUtils.isNetworkDisconnected()) {
            showNetworkError();
        }
        initStatusBar();
        StatusBarUtil.setNavigationBarColor(this, getColor(R.color.transparent));
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Keeps the base loading state but hides its view with INVISIBLE, which still holds its
        // layout space.
        if (loadingView != null) {
            loadingView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void loadData() {
        // Goes back to the loading state and reloads the page in the fragment, if there is one.
        showLoading();
        if (webViewFragment != null) {
            webViewFragment.reloadWebView();
        }
    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_medal_light_share;
    }

    @Override
    protected PageInfo createPageReporter() {
        MyCenterLog.i(TAG, "getBiInfo");
        PageInfo biInfo = new PageInfo();
        biInfo.setActivityViewName(TAG);
        biInfo.setPageId("0227");
        biInfo.setPageName("new_phone_medal_share_page");
        biInfo.setPageStep(biPageStep);
        return biInfo;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bussiness_medal_share;
    }

    @Override
    public void onClick(View v) {
        // The time is saved before the network check, so a click that then fails still updates the
        // value getMedalId returns.
        PreferenceManager.getInstance()
                .putLongAsync("medal_share_bi_request_time", System.currentTimeMillis());
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtils.showLongToastById(R.string.mc_no_network_error);
            return;
        }
        // Every branch that reaches the report sets eventName; branches that stop early return
        // before it is used.
        String eventName = "";

        if (v.getId() == R.id.btn_share_session) {
            MyCenterLog.d(TAG, "click share session", false);
            // Both chat branches check that the app is installed, show an install dialog and
            // return without sharing or reporting if it is not.
            if (!ShareUtil.isWechatInstalled(getApplicationContext())) {
                MyCenterLog.d(TAG, "wechat is not installed", false);
                showInstallWechatDialog(TAG);
                return;
            }
            ShareUtil.shareImageToWechatSession(getApplicationContext(), shareBitmap, medalId, medalName);
            eventName = "wechat_session";
        } else if (v.getId() == R.id.btn_share_timeline) {
            MyCenterLog.d(TAG, "click share timeline", false);
            if (!ShareUtil.isWechatInstalled(getApplicationContext())) {
                MyCenterLog.d(TAG, "wechat is not installed", false);
                showInstallWechatDialog(TAG);
                return;
            }
            ShareUtil.shareImageToWechatTimeline(getApplicationContext(),
                    shareBitmap, medalId, medalName);
            eventName = "wechat_timeline";
        } else if (v.getId() == R.id.btn_share_weibo) {
            MyCenterLog.d(TAG, "click share weibo", false);
            if (!ShareUtil.isWeiboInstalled(this.getApplicationContext())) {
                MyCenterLog.d(TAG, "weibo is not installed", false);
                showInstallWeiboDialog(TAG);
                return;
            }
            ShareUtil.shareBitmap(this, shareBitmap);
            eventName = "weibo";
        } else if (v.getId() == R.id.btn_share_system) {
            MyCenterLog.d(TAG, "click share system", false);
            // The system share has no install check, because the system chooser handles the
            // targets.
            ShareUtil.shareImageToSystem(this, shareBitmap, this,
                    ShareUtil.getTag());
            eventName = "system_more";
        } else if (v.getId() == R.id.btn_share_meetime) {
            MyCenterLog.d(TAG, "click share meeTime", false);
            if (!ShareUtil.isMeeTimeInstalled(getApplicationContext())) {
                MyCenterLog.d(TAG, "meeTime is not installed", false);
                ShareUtil.showInstallMeeTimeDialog(new WeakReference<>(this));
                return;
            }
            ShareUtil.shareImageToMeeTime(this, shareBitmap, this,
                    ShareUtil.getTag());
            eventName = "meetime";
        } else {
            // A click on any other view returns without sharing or reporting.
            return;
        }
        // Reached only after a share call was made, with the medal id, the medal name and the
        // chosen target.
        MyCenterAnalytics.reportSnsShareClick(getClass().getSimpleName(), "medal", medalId, medalName, eventName);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 开启整页绘制，以便截取完整的网页内容
        WebView.enableSlowWholeDocumentDraw();
        SafeIntent safeIntent = getIntent();
        medalId = IntentUtil.getStringExtraSafe(safeIntent, "medal_id");
        medalName = IntentUtil.getStringExtraSafe(safeIntent, "medal_name");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycling frees the pixel memory; setting the field to null keeps a late callback from
        // using a recycled bitmap.
        if (null != shareBitmap) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
    }

    @Override
    protected float getCornerRadius() {
        // 10dp scaled to pixels, for example 30px on a density-3 screen.
        return DisplayUtil.dpToPx(this, 10.0F);
    }

    @Override
    protected long getMedalId() {
        // Returns the click time that onClick stored, or 0 if none was ever stored, not an id
        // taken from the intent.
        return PreferenceManager.getInstance()
                .getLong("medal_share_bi_request_time", 0L);
    }

    @Override
    public String getMedalName() {
        // Joins id and name, for example "12" and "Gold" give "12Gold"; if either is null the
        // result is an empty string.
        return medalId != null && medalName != null ? medalId + medalName : "";
    }

    @Override
    public void onCaptureWebView() {
        // With no network the page cannot be complete, so an error is raised and nothing is
        // captured.
        if (NetworkUtils.isNetworkDisconnected()) {
            MyCenterLog.w(TAG, "network is not avaliable", false);
            onWebViewError(0);
            return;
        }

        WebView webView = webViewFragment.getWebView();
        if (webView == null) {
            MyCenterLog.w(TAG, "webview is null", false);
            return;
        }
        // The capture runs as a later UI message. The fragment and WebView are fetched again
        // inside it because they may have changed or been destroyed before it runs.
        webView.post(new Runnable() {
            @Override
            public void run() {
                MyCenterLog.d(TAG, "capture webview success");
                if (webViewFragment == null) {
                    MyCenterLog.e(TAG, "fragment is null");
                    return;
                }
                WebView currentWebView = webViewFragment.getWebView();
                if (currentWebView == null) {
                    MyCenterLog.w(TAG, "run(), webview is null or destroy", false);
                    return;
                }
                // The Picture records the whole document, not only the visible part, because
                // whole-document drawing was enabled in onCreate.
                Picture picture = currentWebView.capturePicture();
                if (picture != null) {
                    int picWidth = picture.getWidth();
                    int picHeight = picture.getHeight();
                    MyCenterLog.v(TAG, "mBitmap width: " + picWidth + ", height:" + picHeight, false);
                    // A zero-size picture shows nothing and reports no error, so the page stays in
                    // its loading state.
                    if (picWidth > 0 && picHeight > 0) {
                        // ARGB_4444 uses 2 bytes per pixel, so a 1080x3000 page needs 6,480,000
                        // bytes before compression.
                        shareBitmap = Bitmap.createBitmap(picWidth, picHeight, Bitmap.Config.ARGB_4444);
                        picture.draw(new Canvas(shareBitmap));
                        MyCenterLog.v(TAG, "mBitmap size: " + shareBitmap.getByteCount(), false);
                        Bitmap compressBitmap = ShareUtil.compressBitmap(shareBitmap, false);
                        // compressBitmap may return the same object. The original is recycled only
                        // when a different bitmap comes back; otherwise the bitmap still in use
                        // would be freed.
                        if (null != compressBitmap && compressBitmap != shareBitmap) {
                            shareBitmap.recycle();
                            shareBitmap = compressBitmap;
                        }
                        // The rounded copy replaces shareBitmap, so the image shown and the image
                        // shared are the same bitmap.
                        shareBitmap = toRoundBitmap(shareBitmap);
                        shareImageView.setImageBitmap(shareBitmap);
                        // The share panel slides in, the preview scales in, and then the content
                        // view replaces the loading state.
                        if (shareLayout != null) {
                            Animation animation = AnimationUtils.loadAnimation(BussinessMedalShareActivity.this,
                                    R.anim.dialog_enter);
                            shareLayout.startAnimation(animation);
                        }
                        Animation animation = AnimationUtils.loadAnimation(BussinessMedalShareActivity.this,
                                R.anim.scale_in);
                        shareImageView.startAnimation(animation);
                        showContentView();
                    }
                } else {
                    // A null picture is handled like a load failure, so the error view appears
                    // instead of the preview.
                    MyCenterLog.w(TAG, "Picture is null", false);
                    onWebViewError(0);
                }
            }
        });
    }
}
