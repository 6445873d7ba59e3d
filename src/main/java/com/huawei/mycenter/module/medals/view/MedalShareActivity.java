/*
 * Shows a captured image of a web page as a shareable medal card and sends that image to whichever
 * share target the user taps. initPageContent wires up the layout, registers this activity as the
 * web view fragment's capture listener and sets the click listeners. When onCaptureWebView runs,
 * it posts a capture to the web view's queue, and showPicture renders the captured Picture into
 * shareBitmap, then swaps the loading view for the share layout. onClick reads shareBitmap, which
 * stays null until a capture succeeds. onCreate subscribes to a bus event that finishes the
 * screen, and onDestroy unsubscribes and recycles the bitmap.
 */
package com.huawei.mycenter.module.medals.view;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.module.base.view.BaseShareActivity;
import com.huawei.mycenter.sharekit.view.ShareView;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.lang.ref.WeakReference;

import unnamed.CountHandler;
import unnamed.DisplayUtil;
import unnamed.LoadingController;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.PageInfo;
import unnamed.PreferenceManager;
import unnamed.ShareCallback;
import unnamed.ShareUtil;

/**
 * Acts as its own click listener for every share button and the retry button. It is also the
 * ShareCallback passed to the two share calls that take a callback.
 */
public class MedalShareActivity extends BaseShareActivity implements View.OnClickListener, ShareCallback {

    private static final String TAG = "MedalShareActivity";

    /**
     * Read from the medal_id extra in onCreate and may be null; it is passed to the share calls
     * and analytics reports and joined with medalName in getMedalName.
     */
    private String medalId;

    private String medalName;

    /**
     * Drawn from the captured page in showPicture and possibly replaced by its compressed copy;
     * this activity recycles it in onDestroy.
     */
    private Bitmap shareBitmap;

    private ImageView shareImageView;

    /**
     * The error, share and loading views below are switched between three states: loading (the
     * retry branch of onClick), ready (showPicture) and error (onWebViewError); each use is
     * null-checked.
     */
    private View shareErrorView;

    private View shareLayout;

    private View shareLoadingView;

    /**
     * Bus subscription made in onCreate and released in onDestroy, so the handler no longer calls
     * finish after destruction.
     */
    private Disposable shareSubscription;

    @Override
    protected void initPageContent() {
        shareImageView = findViewById(R.id.img_share);
        ViewGroup.LayoutParams params = shareImageView.getLayoutParams();
        // The preview width is fixed at 295 dp converted to pixels, while the height wraps the
        // bitmap shown.
        params.width = DisplayUtil.dpToPx(this, 295.0F);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        shareImageView.setLayoutParams(params);
        // The same MEDAL_SHARE key is read back as an intent extra by the retry branch of onClick.
        initWebView("MEDAL_SHARE");

        webViewFragment.setCaptureListener(this);

        shareErrorView = findViewById(R.id.mc_share_layout_error);
        shareLayout = findViewById(R.id.layout_share);
        shareLoadingView = findViewById(R.id.layout_loading);

        ShareView shareView = findViewById(R.id.mc_share_layout);
        // All share buttons and the retry button land in onClick, which branches on the view id.
        shareView.setShareClickListener(this);
        findViewById(R.id.mc_retry_bt).setOnClickListener(this);

        LoadingController loadingController = new LoadingController(this, toolbar, 0);

        loadingController.setCallback(this);
        loadingController.setEnabled(true);

        // Spins the loading icon one full turn every 1.5 s around its own centre (pivot 0.5, 0.5
        // relative to itself) and restarts the turn indefinitely.
        RotateAnimation rotateAnimation =
            new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1500L);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        ImageView loadingImageView = findViewById(R.id.mc_share_loading_iv);
        loadingImageView.startAnimation(rotateAnimation);
    }

    @Override
    public void showNetworkError() {
        MyCenterLog.info(TAG, "network not avaliabe");
    }

    @Override
    public void loadData() {

    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_medal_light_share;
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName("MedalShareActivity");
        pageInfo.setPageId("0227");
        pageInfo.setPageName("new_phone_medal_share_page");
        pageInfo.setPageStep(biPageStep);
        return pageInfo;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_medal_share;
    }

    @Override
    public void onClick(View view) {
        // The click time is stored before the network check, so it is recorded even for clicks
        // that go no further; getMedalId returns this value, or 0 if it was never stored.
        PreferenceManager.getInstance().putLongAsync("medal_share_bi_request_time", System.currentTimeMillis());

        // Offline, no branch runs, retry included; the user only gets a toast.
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtils.showToast(R.string.mc_no_network_error);
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.btn_share_session) {
            MyCenterLog.infoLog(TAG, "click share session", false);
            // If the target app is missing, an install prompt replaces the share and no analytics
            // event is reported; the timeline and weibo branches follow the same pattern.
            if (!ShareUtil.isWechatInstalled(getApplicationContext())) {
                MyCenterLog.infoLog(TAG, "wechat is not installed", false);
                showInstallWechatDialog(TAG);
                return;
            }

            ShareUtil.shareImageToWechatSession(getApplicationContext(), shareBitmap, medalId, medalName);
            MyCenterAnalytics.reportSnsShareClick(getClass().getSimpleName(), "medal", medalId, medalName,
                "wechat_session");
        } else if (viewId == R.id.btn_share_timeline) {
            MyCenterLog.infoLog(TAG, "click share timeline", false);
            if (!ShareUtil.isWechatInstalled(getApplicationContext())) {
                MyCenterLog.infoLog(TAG, "wechat is not installed", false);
                showInstallWechatDialog(TAG);
                return;
            }

            ShareUtil.shareImageToWechatTimeline(getApplicationContext(), shareBitmap, medalId, medalName);
            MyCenterAnalytics.reportSnsShareClick(getClass().getSimpleName(), "medal", medalId, medalName,
                "wechat_timeline");
        } else if (viewId == R.id.btn_share_weibo) {
            MyCenterLog.infoLog(TAG, "click share weibo", false);

            if (!ShareUtil.isWeiboInstalled(getApplicationContext())) {
                MyCenterLog.infoLog(TAG, "weibo is not installed", false);
                showInstallWeiboDialog(TAG);
                return;
            }

            // This target receives only the bitmap, without the medal id or name.
            ShareUtil.shareBitmap(this, shareBitmap);
            MyCenterAnalytics.reportSnsShareClick(getClass().getSimpleName(), "medal", medalId, medalName,
                "weibo");
        } else if (viewId == R.id.btn_share_meetime) {
            if (!ShareUtil.isMeeTimeInstalled(getApplicationContext())) {
                MyCenterLog.infoLog(TAG, "meeTime is not installed", false);
                ShareUtil.showInstallMeeTimeDialog(new WeakReference<>(this));
                return;
            }

            // Passes this activity as the ShareCallback for the result of the share.
            ShareUtil.shareImageToMeeTime(this, shareBitmap, this, ShareUtil.getTag());
            MyCenterAnalytics.reportSnsShareClick(getClass().getSimpleName(), "medal", medalId, medalName,
                "meetime");
        } else if (viewId == R.id.btn_share_system) {
            MyCenterLog.infoLog(TAG, "click share system", false);

            ShareUtil.shareImageToSystem(this, shareBitmap, this, ShareUtil.getTag());
            MyCenterAnalytics.reportSnsShareClick(getClass().getSimpleName(), "medal", medalId, medalName,
                "system_more");
        } else if (viewId == R.id.mc_retry_bt) {
            // Retry needs the page URL from the intent; without one it goes straight to the error
            // state instead of reloading.
            String mUrl = IntentUtil.getStringExtraSafe(getIntent(), "MEDAL_SHARE");
            if (TextUtils.isEmpty(mUrl)) {
                onWebViewError(0);
                MyCenterLog.info(TAG, "url is null");
                return;
            }

            MyCenterLog.debug(TAG, "retry loading webview");

            // Resets to the loading state before the reload, so the next capture or error callback
            // decides what is shown.
            if (shareErrorView != null) {
                shareErrorView.setVisibility(View.GONE);
            }

            if (shareLoadingView != null) {
                shareLoadingView.setVisibility(View.VISIBLE);
            }

            webViewFragment.reloadWebView();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the WebView draw the whole document rather than only its visible part, which
        // capturePicture needs to capture the full page; the platform requires this call before
        // any WebView is created.
        WebView.enableSlowWholeDocumentDraw();

        // Any CountHandler posted to the bus finishes this screen; the log text ties the event to
        // a completed share.
        shareSubscription = RxBus.getInstance()
            .register(CountHandler.class, new Consumer<CountHandler>() {
                @Override
                public void accept(CountHandler countHandler) {
                    MyCenterLog.infoLog(TAG, "onCreate , wx share success , auto finish activity.", false);
                    finish();
                }
            });

        SafeIntent intent = getIntent();
        medalId = IntentUtil.getStringExtraSafe(intent, "medal_id");
        medalName = IntentUtil.getStringExtraSafe(intent, "medal_name");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (shareSubscription != null) {
            MyCenterLog.verbose(TAG, "onDestroy , unRegister disposable");
            RxBus.getInstance().unregister(shareSubscription);
        }
        if (shareBitmap != null) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
    }

    @Override
    protected float getCornerRadius() {
        return DisplayUtil.dpToPx(this, 10.0F);
    }

    @Override
    protected long getMedalId() {
        return PreferenceManager.getInstance().getLong("medal_share_bi_request_time", 0L);
    }

    @Override
    public String getMedalName() {
        // Joins the id and the name with no separator, so id 12 and name Star give 12Star; if
        // either is missing, the result is an empty string.
        if (medalId == null || medalName == null) {
            return "";
        }
        return medalId + medalName;
    }

    @Override
    public void onWebViewError(int errorCode) {
        // The error state shows the retry view and hides both the share layout and the loading
        // view.
        MyCenterLog.debug(TAG, "load webview error " + errorCode);

        if (shareErrorView != null) {
            shareErrorView.setVisibility(View.VISIBLE);
        }

        if (shareLayout != null) {
            shareLayout.setVisibility(View.GONE);
        }

        if (shareLoadingView != null) {
            shareLoadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCaptureWebView() {
        // Offline, the capture is abandoned and the error view is shown, so the retry button can
        // restart it.
        if (NetworkUtils.isNetworkUnavailable()) {
            MyCenterLog.warnLog(TAG, "network is not avaliable", false);
            onWebViewError(0);
            return;
        }

        final WebView webView = webViewFragment.getWebView();
        if (webView == null) {
            MyCenterLog.warnLog(TAG, "webview is null", false);
            return;
        }

        // Posting defers the capture to the web view's message queue, after pending layout work.
        // The fragment and the web view are read again inside the task because either may be gone
        // by the time it runs.
        webView.post(new Runnable() {
            @Override
            public void run() {
                MyCenterLog.debug(TAG, "capture webview success");

                if (webViewFragment == null) {
                    MyCenterLog.info(TAG, "fragment is null");
                    return;
                }

                WebView webView = webViewFragment.getWebView();
                if (webView == null) {
                    MyCenterLog.warnLog(TAG, "run(), webview is null or destroy", false);
                    return;
                }

                Picture picture = webView.capturePicture();
                showPicture(picture);
            }
        });
    }

    private void showPicture(Picture picture) {
        if (picture == null) {
            MyCenterLog.warnLog(TAG, "Picture is null", false);
            onWebViewError(0);
            return;
        }

        // A picture with zero width or height returns without an error, leaving the screen in its
        // loading state.
        int width = picture.getWidth();
        int height = picture.getHeight();

        if (width <= 0 || height <= 0) {
            return;
        }

        // ARGB_4444 uses 2 bytes per pixel, half of ARGB_8888; a 1080 x 3000 capture takes
        // 6,480,000 bytes.
        shareBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(shareBitmap);
        picture.draw(canvas);

        MyCenterLog.debugLog(TAG, "mBitmap size: " + shareBitmap.getByteCount(), false);
        // Only a non-null result that differs from the original replaces shareBitmap, and only in
        // that case is the uncompressed original recycled.
        Bitmap compressed = ShareUtil.compressBitmap(shareBitmap, false);

        if (compressed != null && compressed != shareBitmap) {
            shareBitmap.recycle();
            shareBitmap = compressed;
        }

        if (shareImageView != null) {
            // The preview shows the result of toRoundBitmap, while the share calls use shareBitmap
            // itself.
            shareImageView.setImageBitmap(toRoundBitmap(shareBitmap));
        }

        if (shareErrorView != null) {
            shareErrorView.setVisibility(View.GONE);
        }

        if (shareLayout != null) {
            shareLayout.setVisibility(View.VISIBLE);
        }

        if (shareLoadingView != null) {
            // INVISIBLE rather than GONE keeps the loading view's space in the layout.
            shareLoadingView.setVisibility(View.INVISIBLE);
        }

        // This local variable looks up mc_share_layout, the share button bar, and shadows the
        // layout_share field of the same name.
        View shareLayout = findViewById(R.id.mc_share_layout);
        if (shareLayout != null) {
            shareLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_enter));
        }

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_in);
        if (shareImageView != null) {
            shareImageView.startAnimation(animation);
        }
    }
}
