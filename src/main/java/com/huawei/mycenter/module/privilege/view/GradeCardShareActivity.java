/*
 * Share page for a grade card. A web fragment loads the "CARD_SHARE" page and, through the capture
 * listener, calls onCaptureWebView. That call renders the WebView into shareBitmap, compresses it,
 * rounds its corners and shows it in a GradeCardPopupWrapper. The share buttons in onClick then
 * send that bitmap to WeChat, Weibo, MeeTime or the system share sheet, with an analytics report
 * for each. The card id and name come from the intent and are used by the share calls, the
 * analytics and getMedalName.
 */
package com.huawei.mycenter.module.privilege.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.module.base.view.BaseShareActivity;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.lang.ref.WeakReference;

import unnamed.DisplayUtil;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.PageInfo;
import unnamed.ShareCallback;
import unnamed.ShareUtil;

public class GradeCardShareActivity extends BaseShareActivity implements View.OnClickListener, ShareCallback {
    private String cardId;

    private String cardName;

    private GradeCardPopupWrapper shareHelper;

    /**
     * Navigation bar state seen on the last layout pass that had a popup, so the bottom spacing is
     * adjusted only when that state changes.
     */
    private boolean lastImmersed = false;

    private View shareLayout;

    private ImageView shareImageView;

    /**
     * Bitmap owned by this activity: replaced when compression returns a new one and recycled in
     * onDestroy.
     */
    private Bitmap shareBitmap;

    /**
     * Set when the Weibo button is tapped and returned by getMedalId; stays 0 until then.
     */
    private long shareStartTime = 0;

    @Override
    protected int getTitleResId() {
        return R.string.mc_medal_light_share;
    }

    @Override
    protected PageInfo createPageReporter() {
        MyCenterLog.info("GradeCardShareActivity", "getBiInfo");
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName("GradeCardShareActivity");
        pageInfo.setPageId("0329");
        pageInfo.setPageName("grade_card_share_page");
        pageInfo.setPageStep(biPageStep);
        return pageInfo;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_card_share;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the WebView draw the whole document rather than only its visible part, which the
        // full-page capture relies on.
        WebView.enableSlowWholeDocumentDraw();
        // The shared toolbar is hidden; this page uses its own header, ll_card_share_toolbar.
        toolbar.setVisibility(View.GONE);
        SafeIntent intent = getIntent();
        cardId = IntentUtil.getStringExtraSafe(intent, "CARD_ID");
        cardName = IntentUtil.getStringExtraSafe(intent, "CARD_NAME");
    }

    @Override
    protected void initPageContent() {
        MyCenterLog.infoWithFlag("GradeCardShareActivity", "initViews:", false);
        shareImageView = findViewById(R.id.img_share);
        initWebView("CARD_SHARE");
        // The fragment calls onCaptureWebView on this activity when the page is ready to capture.
        webViewFragment.setCaptureListener(this);
        ViewGroup rootView = findViewById(R.id.root_view);
        shareLayout = findViewById(R.id.layout_share);
        hideLoadingView();
        if (NetworkUtils.isNetworkUnavailable()) {
            showNetworkError();
        }
        // Runs on every layout pass. For example, if the navigation bar appears (true against a
        // stored false), the popup's bottom space is adjusted once, and later passes with the same
        // state do nothing. Before the popup exists the stored state is not updated.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                MyCenterLog.infoWithFlag("GradeCardShareActivity", "onGlobalLayout", false);
                boolean immersed = StatusBarUtil.isNavigationBarShown(GradeCardShareActivity.this);
                if (shareHelper != null && lastImmersed != immersed) {
                    lastImmersed = immersed;
                    shareHelper.adjustBottomSpace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the captured pixels when the page goes away; the popup is dismissed only if it
        // is showing.
        if (shareBitmap != null) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
        if (shareHelper != null && shareHelper.isShow()) {
            shareHelper.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MyCenterLog.infoWithFlag("GradeCardShareActivity", "onPause；", false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Home is handled before the network check, so it works offline; rapid repeat taps are
        // ignored.
        if (view.getId() == R.id.iv_home) {
            if (ViewClickUtil.isRapidClick()) {
                return;
            }
            MyCenterLog.infoWithFlag("GradeCardShareActivity", "click back home", false);
            onBackPressed();
            return;
        }
        // Every share button below needs a network, and shows a toast when it is missing.
        if (NetworkUtils.isNetworkUnavailable()) {
            ToastUtils.showLongToastById(R.string.mc_no_network_error);
            return;
        }

        if (view.getId() == R.id.btn_share_session) {
            MyCenterLog.infoWithFlag("GradeCardShareActivity", "click share session", false);

            if (!ShareUtil.isWechatInstalled(getApplicationContext())) {
                MyCenterLog.infoWithFlag("GradeCardShareActivity", "wechat is not installed", false);
                showInstallWechatDialog("GradeCardShareActivity");
                return;
            }

            ShareUtil.shareImageToWechatSession(getApplicationContext(), shareBitmap, cardId, cardName);
            MyCenterAnalytics.reportSnsShareClick(getClass().getSimpleName(), "gradeCard" , cardId, cardName, "wechat_session");
        } else if (view.getId() == R.id.btn_share_timeline) {
            MyCenterLog.infoWithFlag("GradeCardShareActivity", "click share timeline", false);
            if (!ShareUtil.isWechatInstalled(getApplicationContext())) {
                MyCenterLog.infoWithFlag("GradeCardShareActivity", "wechat is not installed", false);
                showInstallWechatDialog("GradeCardShareActivity");
                return;
            }

            ShareUtil.shareImageToWechatTimeline(getApplicationContext(), shareBitmap,
                    cardId, cardName);
            MyCenterAnalytics.reportSnsShareClick(getClass().getSimpleName(), "gradeCard" , cardId, cardName, "wechat_timeline");
        } else if (view.getId() == R.id.btn_share_weibo) {
            MyCenterLog.infoWithFlag("GradeCardShareActivity", "click share weibo", false);
            // The timestamp is recorded before the install check, so it is updated even when Weibo
            // is missing.
            shareStartTime = System.currentTimeMillis();
            boolean isInstalled = ShareUtil.isWeiboInstalled(getApplicationContext());
            if (!isInstalled) {
                MyCenterLog.infoWithFlag("GradeCardShareActivity", "weibo is not installed", false);
                showInstallWeiboDialog("GradeCardShareActivity");
                return;
            }
            ShareUtil.shareBitmap(this, shareBitmap);
            MyCenterAnalytics.reportSnsShareClick(getClass().getSimpleName(), "gradeCard" , cardId, cardName, "weibo");
        } else if (view.getId() == R.id.btn_share_system) {
            // The system sheet needs no installed app, so no install check is made.
            ShareUtil.shareImageToSystem(this, shareBitmap, this, ShareUtil.getTag());
            MyCenterAnalytics.reportSnsShareClick(getClass().getSimpleName(), "gradeCard" , cardId, cardName, "system_more");
        } else if (view.getId() == R.id.btn_share_meetime) {
            MyCenterLog.info("GradeCardShareActivity", "click share meeTime");
            if (!ShareUtil.isMeeTimeInstalled(getApplicationContext())) {
                MyCenterLog.info("GradeCardShareActivity", "meeTime is not installed");
                ShareUtil.showInstallMeeTimeDialog(new WeakReference<>(this));
                return;
            }

            ShareUtil.shareImageToMeeTime(this, shareBitmap, this, ShareUtil.getTag());
            MyCenterAnalytics.reportSnsShareClick(getClass().getSimpleName(), "gradeCard" , cardId, cardName, "meetime");
        }
    }

    @Override
    protected float getCornerRadius() {
        return DisplayUtil.dpToPx(this, 10.0F);
    }

    @Override
    protected long getMedalId() {
        return shareStartTime;
    }

    @Override
    public String getMedalName() {
        // Joins id and name, for example "12" and "Gold" give "12Gold"; if either is null the
        // result is "".
        return cardId != null && cardName != null ? cardId + cardName : "";
    }

    @Override
    public void onCaptureWebView() {
        // Offline capture is treated as a web view error with code 0.
        if (NetworkUtils.isNetworkUnavailable()) {
            MyCenterLog.warnWithFlag("GradeCardShareActivity", "network is not avaliable", false);
            onWebViewError(0);
            return;
        }

        WebView webView = webViewFragment.getWebView();
        if (webView == null) {
            MyCenterLog.warnWithFlag("GradeCardShareActivity", "webview is null", false);
            return;
        }

        // Posting runs the capture on the UI thread after pending layout work; the fragment and
        // WebView are fetched again because either may be gone by then.
        webView.post(new Runnable() {
            @Override
            public void run() {
                MyCenterLog.debug("GradeCardShareActivity", "capture webview success");
                applyImmersion();

                if (webViewFragment == null) {
                    MyCenterLog.error("GradeCardShareActivity", "fragment is null");
                    return;
                }
                WebView webView = webViewFragment.getWebView();
                if (webView == null) {
                    MyCenterLog.warnWithFlag("GradeCardShareActivity", "run(), webview is null or destroy", false);
                    return;
                }

                // A null picture is reported as an error, while a zero-sized one falls through
                // without an error and without showing the popup.
                Picture picture = webView.capturePicture();
                if (picture == null) {
                    MyCenterLog.warnWithFlag("GradeCardShareActivity", "Picture is null", false);
                    onWebViewError(0);
                    return;
                }
                int width = picture.getWidth();
                int height = picture.getHeight();
                MyCenterLog.debugWithFlag("GradeCardShareActivity", "mBitmap width: " + width + ", height:" + height, false);
                if (width > 0 && height > 0) {
                    // ARGB_4444 uses 2 bytes per pixel, so a 1080x3000 page takes 6,480,000 bytes
                    // before compression.
                    shareBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
                    picture.draw(new Canvas(shareBitmap));

                    MyCenterLog.debugWithFlag("GradeCardShareActivity", "mBitmap size: " + shareBitmap.getByteCount(), false);
                    // If compression returns a different bitmap, the original is recycled and
                    // replaced; a null or identical result keeps the original.
                    Bitmap tmpBitmap = ShareUtil.compressBitmap(shareBitmap, false);
                    if (tmpBitmap != null && tmpBitmap != shareBitmap) {
                        shareBitmap.recycle();
                        shareBitmap = tmpBitmap;
                    }

                    shareBitmap = toRoundBitmap(shareBitmap);
                    if (shareLayout != null) {
                        shareLayout.setVisibility(View.VISIBLE);
                    }
                    // The popup is created once and reused by later captures.
                    if (shareHelper == null) {
                        ViewGroup rootView = findViewById(R.id.root_view);
                        shareHelper = new GradeCardPopupWrapper(GradeCardShareActivity.this, rootView);
                    }
                    shareHelper.show();
                    // After 500 ms the preview image is set, the popup's blur is released and the
                    // shared image is shown in the popup.
                    shareImageView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            shareImageView.setImageBitmap(shareBitmap);
                            shareHelper.releaseBlur();
                            shareHelper.showShareImage(shareBitmap);
                        }
                    }, 500);
                    showContentView();
                }
            }
        });
    }

    /**
     * Turns off the translucent status bar, writes the header padding back with its current values
     * and clears the preview image padding before the capture is drawn.
     */
    private void applyImmersion() {
        MyCenterLog.info("GradeCardShareActivity", "setImmersion");
        LinearLayout header = findViewById(R.id.ll_card_share_toolbar);
        StatusBarUtil.setTranslucentStatusBar(getWindow(), false);
        if (header != null) {
            int paddingStart = header.getPaddingStart();
            int paddingRight = header.getPaddingRight();

            header.setPadding(paddingStart, header.getPaddingTop(), paddingRight,
                    header.getPaddingBottom());
        }

        if (shareImageView != null) {
            shareImageView.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Hides the base views and makes the container INVISIBLE, so it keeps its layout space while
     * hidden.
     */
    public void hideLoadingView() {
        super.hideAllViews();
        if (container != null) {
            container.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void loadData() {
        hideLoadingView();
        if (webViewFragment != null) {
            webViewFragment.reloadWebView();
        }
    }
}
