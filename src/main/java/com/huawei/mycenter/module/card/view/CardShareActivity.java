/*
 * Loads a share URL into a WebView fragment, draws the whole page into a bitmap and passes it to
 * the CardShareManager singleton, closing itself on every outcome. initPageContent either requests
 * storage permission with request code 0 or goes straight to init, which checks the network, adds
 * or reuses the fragment, registers this as its capture listener and starts a load timer. The
 * fragment's onCaptureWebView callback sets loadFinished, which the timer reads, then posts
 * captureWebView onto the WebView. Errors reach the manager as codes 101, 102, 301 or 303.
 */
package com.huawei.mycenter.module.card.view;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.module.webview.view.WebViewFragment;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.RxTimer;
import com.huawei.mycenter.util.glide.GlideUtil;

import unnamed.CalendarPermissionHelper;
import unnamed.CardShareManager;
import unnamed.DialogClickListener;
import unnamed.DisplayUtil;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.PermissionRequestListener;
import unnamed.ShareCallback;

public class CardShareActivity extends BaseActivity implements ShareCallback, PermissionRequestListener {

    private static final String TAG = "CardShareActivity";

    private WebViewFragment webFragment;

    private CommonDialogFragment permissionDialog;

    private RxTimer timeoutTimer;

    /**
     * Written by onCaptureWebView and read by onLoadTimeout; once true, the timer can no longer
     * report a timeout.
     */
    private boolean loadFinished;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Android requires the whole-document draw switch before any WebView is created; without
        // it capturePicture may not cover parts of the page outside the visible area.
        super.onCreate(savedInstanceState);
        //允许绘制整个网页，用于截图
        WebView.enableSlowWholeDocumentDraw();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_card_share;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected PageInfo createPageReporter() {
        return null;
    }

    @Override
    public void loadData() {
    }

    @Override
    protected void initPageContent() {
        // A missing extra means false; the request uses code 0, which the permission callbacks
        // check before acting, and init runs only after a grant.
        boolean need = IntentUtil.getBooleanExtra(getIntent(), "NEED_PERMISSION", false);
        if (need) {
            CalendarPermissionHelper.requestPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE",
                    0, this, TAG);
        } else {
            init();
        }
    }

    private void init() {
        // Fails fast with code 101 before any layout or fragment work, so no timer is started.
        if (NetworkUtils.isNetworkUnavailable()) {
            CardShareManager.getInstance().finishWithResult(101, "network is not available.");
            finish();
            return;
        }
        ImageView imageView = (ImageView) findViewById(R.id.img_share);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // 295 dp converted to pixels for the current density; the height follows the image
        // content.
        layoutParams.width = DisplayUtil.dpToPx(this, 295);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        imageView.setLayoutParams(layoutParams);
        String url = IntentUtil.getStringExtraSafe(this.getIntent(), "SHARE_URL");
        FragmentManager fm = this.getSupportFragmentManager();

        // The fragment may already be attached under its class-name tag; reusing it keeps a second
        // WebView from being added to frame_webview.
        if (fm.findFragmentByTag(WebViewFragment.class.getSimpleName()) instanceof WebViewFragment) {
            webFragment = (WebViewFragment) fm.findFragmentByTag(WebViewFragment.class.getSimpleName());
        }
        if (webFragment == null) {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            webFragment = WebViewFragment.newInstanceWithUrl(url, "");
            transaction.add(R.id.frame_webview, webFragment, WebViewFragment.class.getSimpleName());
            // commitAllowingStateLoss lets the add go through even after state has been saved.
            transaction.commitAllowingStateLoss();
        }
        // Set on both the reused and the new fragment, so onCaptureWebView always calls back here.
        webFragment.setCaptureListener(this);
        // Defaults to 10000 and is capped at 30000: an extra of 45000 becomes 30000, while 20000
        // is kept; there is no lower bound.
        long timeout = IntentUtil.getLongExtraSafe(getIntent(), "LOAD_TIMEOUT", 10 * 1000L);
        if (timeout > 30 * 1000L) {
            timeout = 30 * 1000L;
        }
        timeoutTimer = new RxTimer();
        // onLoadTimeout only ends the screen if onCaptureWebView has not run yet.
        timeoutTimer.startTimer(timeout, this::onLoadTimeout);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(timeoutTimer != null) {
            // Disposing the timer stops a late onLoadTimeout from reporting code 102 after the
            // back press was already passed to the manager.
            timeoutTimer.dispose();
        }
        CardShareManager.getInstance().onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            // Only the first result is checked; an empty array counts as a denial and leads to
            // code 301.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestPermissionsSuccess(requestCode);
            } else {
                requestPermissionFailure(requestCode);
            }

        } else if (requestCode == Integer.MAX_VALUE) {
            // Results under Integer.MAX_VALUE go to the helper's special handling with the same
            // permission, code 0 and this listener; other codes are ignored.
            CalendarPermissionHelper.dealSpecialPermissionResult(this, "android.permission.WRITE_EXTERNAL_STORAGE",
                    0, this, TAG);
        }
    }

    @Override
    public void requestPermissionFailure(int requestCode) {
        if (requestCode == 0) {
            CardShareManager.getInstance().finishWithResult(301, "storage permission deny.");
            finish();
        }
    }

    @Override
    public void requestPermissionNotAsk(int requestCode) {
        if (requestCode == 0) {
            // Code 303 is reported before the settings dialog appears; both buttons and the
            // dismiss listener clear permissionDialog and finish, and the positive button opens
            // the app details settings first.
            CardShareManager.getInstance().finishWithResult(303, "forbid request permission.");
            permissionDialog = showDialogWithBackground(
                    CalendarPermissionHelper.getSettingDialogTitle(), CalendarPermissionHelper.getSettingDialogContent(),
                    R.string.mc_go_setting, R.string.mc_cancel, true, new DialogClickListener() {
                        @Override
                        public void onPositiveClick(View view) {
                            JumpUtil.jumpAppDetailsSettings(CardShareActivity.this);
                            if(permissionDialog != null) {
                                permissionDialog.dismiss();
                                permissionDialog = null;
                            }
                            finish();
                        }

                        @Override
                        public void onNegativeClick(View view) {
                            if(permissionDialog != null) {
                                permissionDialog.dismiss();
                                permissionDialog = null;
                            }
                            finish();
                        }
                    }, dialog -> onPermissionDialogDismiss(dialog));
        }
    }

    @Override
    public void requestPermissionsSuccess(int requestCode) {
        // Only code 0 resumes; init then follows the same path as when no permission was needed.
        if (requestCode == 0) {
            //继续截屏
            init();
        }
    }

    @Override
    @WorkerThread
    public void onCaptureWebView() {
        // Set before any check, so even a failed capture stops the timer from also reporting a
        // timeout.
        loadFinished = true;
        if (NetworkUtils.isNetworkUnavailable()) {
            finishCapture("network is not available.", null);
            return;
        }
        if (webFragment != null && webFragment.getWebView() != null) {
            // WebView calls must run on the thread that owns the WebView, so the capture is posted
            // to its queue instead of running on this worker thread.
            webFragment.getWebView().post(this::captureWebView);
            return;
        }
        finishCapture("Fragment or WebView is null.", null);
    }

    private void captureWebView() {
        Bitmap snapshot = null;
        String tip = "capture success.";
        if (webFragment != null && webFragment.getWebView() != null) {
            // 创建图片
            Picture p = webFragment.getWebView().capturePicture();
            // A null picture, or one with zero or negative size, ends with "get picture error."
            // and a null bitmap, still reported through finishCapture.
            if (p != null) {
                int width = p.getWidth();
                int height = p.getHeight();
                if (width <=0 || height <=0) {
                    tip = "get picture error.";
                } else {
                    // ARGB_4444 takes 2 bytes per pixel: a 1080 x 5000 page needs 10,800,000
                    // bytes, above the limit passed below.
                    snapshot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
                    Canvas canvas = new Canvas(snapshot);
                    // 图像绘制
                    p.draw(canvas);
                    // 6 * 1024 * 1024 = 6291456. The original is recycled only when GlideUtil.scaleToByteLimit
                    // returns a different non-null bitmap. Otherwise the original is kept.
                    final int maxSize = 6 * 1024 * 1024;
                    Bitmap compress = GlideUtil.scaleToByteLimit(snapshot, maxSize);
                    if (compress != null && compress!= snapshot) {
                        snapshot.recycle();
                        snapshot = compress;
                    }
                }
            } else {
                tip = "get picture error.";
            }
            finishCapture(tip, snapshot);
            return;
        }
        finishCapture("start capture Fragment or WebView is null.", null);
    }

    /**
     * Every capture path ends here: the tip is logged, the tip and bitmap (null on failure) go to
     * the manager, then the screen closes.
     */
    private void finishCapture(String tip, Bitmap bitmap) {
        MyCenterLog.info(TAG, "captureFinish : " + tip);
        CardShareManager.getInstance().onBitmapLoaded(tip, bitmap);
        finish();
    }

    private void onLoadTimeout(long time) {
        // Only loadFinished decides whether code 102 is reported.
        if (!loadFinished) {
            CardShareManager.getInstance().finishWithResult(102, "loading url timeout.");
            finish();
        }
    }

    /**
     * Shared dismiss path: clears the dialog reference and closes the screen.
     */
    private void onPermissionDialogDismiss(DialogInterface dialog) {
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        finish();
    }

}
