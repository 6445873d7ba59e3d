/*
 * Base screen for medal-share pages that hosts a WebViewFragment loaded from an intent extra,
 * reports Weibo share outcomes and handles storage-permission prompts. Subclasses supply the medal
 * name and id, which feed reportShareResult, and the corner radius used by toRoundBitmap.
 * initWebView reuses a fragment already registered under the class's simple-name tag, so a
 * recreated activity does not stack a second one. Load errors come back through onWebViewError,
 * whose Rx subscription is kept in a field and disposed in onDestroy.
 */
package com.huawei.mycenter.module.base.view;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.mycenter.R;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.module.webview.view.WebViewFragment;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.NetworkUtils;

import java.lang.ref.WeakReference;

import unnamed.CalendarPermissionHelper;
import unnamed.EventRecord;
import unnamed.MyCenterLog;
import unnamed.PermissionRequestListener;
import unnamed.ShareUtil;

public abstract class BaseShareActivity extends BaseActivity implements WebViewFragment.ErrorListener,
    PermissionRequestListener {
    private static final String TAG = "BaseShareActivity";

    /**
     * One builder lives as long as the activity and is overwritten field by field on every
     * reportShareResult call.
     */
    private final EventRecord.Builder medalBuilder = new EventRecord.Builder();

    /**
     * Created lazily on the first Weibo result in onActivityResult and reused for later ones.
     */
    private ShareUtil.WeiboShareCallback shareListener;

    protected WebViewFragment webViewFragment;

    private Disposable disposable;

    protected abstract String getMedalName();

    protected abstract long getMedalId();

    /**
     * initWebView
     *
     * @param paramName paramName
     */
    public void initWebView(String paramName) {
        String url = IntentUtil.getStringExtraSafe(getIntent(), paramName);
        MyCenterLog.debug(TAG, "new phone H5 url is null:" + TextUtils.isEmpty(url), false);
        // An empty url triggers the error path but does not return, so the fragment lookup and
        // creation below still run with that url.
        if (TextUtils.isEmpty(url)) {
            MyCenterLog.error(TAG, "url is null");
            onWebViewError(0);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tag lookup finds a fragment the FragmentManager restored after recreation;
        // instanceof also rejects null and any other fragment type stored under that tag.
        if (fragmentManager.findFragmentByTag(WebViewFragment.class.getSimpleName()) instanceof WebViewFragment) {
            webViewFragment =
                (WebViewFragment) fragmentManager.findFragmentByTag(WebViewFragment.class.getSimpleName());
        }
        if (webViewFragment == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            webViewFragment = WebViewFragment.newInstanceWithUrl(url, "");
            fragmentTransaction.add(R.id.frame_webview, webViewFragment, WebViewFragment.class.getSimpleName());
            // commitAllowingStateLoss lets the add go through even after state was saved, at the
            // cost of the add being lost on restore.
            fragmentTransaction.commitAllowingStateLoss();
        }
        // Set on both a reused and a new fragment so load errors always reach onWebViewError.
        webViewFragment.setErrorListener(this);
    }

    /**
     * getCornerRadius
     *
     * @return float
     */
    protected abstract float getCornerRadius();

    /**
     * 变成圆角bitmap
     *
     * @param bitmap bitmap
     * @return Bitmap
     */
    public Bitmap toRoundBitmap(Bitmap bitmap) {
        // The mask is drawn first and the source second: SRC_IN keeps source pixels only where the
        // mask is opaque. For example, a 200x100 bitmap with radius 16 yields a 200x100 copy whose
        // corners are transparent outside 16-pixel arcs. ARGB_8888 is needed so those corners can
        // hold alpha.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rectSrc = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final Rect rectDest = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rectDest);
        final float roundPx = getCornerRadius();

        paint.setAntiAlias(true);
        //整体绘制透明背景
        canvas.drawARGB(0, 0, 0, 0);
        // Any opaque color works here, because SRC_IN uses only the alpha of the rounded rect, so
        // the black never shows.
        paint.setColor(Color.BLACK);
        //绘制圆角
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        //设置两个图像相交时取第一张图像
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        //将bitmap按照圆角尺寸进行绘制
        canvas.drawBitmap(bitmap, rectSrc, rectDest, paint);
        return output;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code is handled as a Weibo share result. The callback maps cancel to
        // 1, fail to 2 and success to 0 for reportShareResult.
        if (requestCode == 10001) {
            if (shareListener == null) {
                shareListener = new ShareUtil.WeiboShareCallback() {
                    @Override
                    public void onShareCancel() {
                        super.onShareCancel();
                        reportShareResult(1, "share cancel");
                    }

                    @Override
                    public void onShareFail() {
                        super.onShareFail();
                        reportShareResult(2, "share fail");
                    }

                    @Override
                    public void onShareSuccess() {
                        super.onShareSuccess();
                        reportShareResult(0, "share success");
                    }
                };
            }
            ShareUtil.handleWeiboIntent(data, shareListener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending error callback from reaching views after the activity is destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void
        onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MyCenterLog.info(TAG, "onRequestPermissionsResult, requestCode:" + requestCode);
        // Only this request code leads on to asking for external storage write; the code 8 passed
        // along is the one requestPermissionNotAsk checks.
        if (requestCode == Integer.MAX_VALUE) {
            //请求打开系统外部存储权限弹框
            CalendarPermissionHelper.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                8, this, TAG);
        }
    }

    @Override
    public void requestPermissionFailure(int requestCode) {
        MyCenterLog.info(TAG, "requestPermissionFailure, requestCode:" + requestCode);
    }

    @Override
    public void requestPermissionNotAsk(int requestCode) {
        MyCenterLog.info(TAG, "requestPermissionNotAsk, requestCode:" + requestCode);
        // Code 8 is the storage request started in onRequestPermissionsResult; when the user has
        // chosen not to be asked again, a denial dialog is shown.
        if (requestCode == 8) {
            CalendarPermissionHelper.showPermissionDeniedDialog(this);
        }
    }

    @Override
    public void requestPermissionsSuccess(int requestCode) {
        MyCenterLog.info(TAG, "requestPermissionsSuccess, requestCode:" + requestCode);
    }

    /**
     * The medal id goes into the request-time field, the result code (0, 1 or 2) as a string into
     * the session id, and the message into the url. The transaction id is "medal" followed by the
     * current millis and the medal name. The report is sent asynchronously.
     */
    protected void reportShareResult(int shareResult, String response) {
        String medalGenerateFailReason = getMedalName();
        long medalId = getMedalId();
        long responseTime = System.currentTimeMillis();
        medalBuilder.setRequestTime(medalId);
        medalBuilder.setResponseTime(responseTime);
        medalBuilder.setSessionId(String.valueOf(shareResult));
        medalBuilder.setUrl(response);
        medalBuilder.setSceneType(18);
        medalBuilder.setTransactionId("medal" + System.currentTimeMillis() + medalGenerateFailReason);
        medalBuilder.build().reportStatusAsync();
    }

    /**
     * showInstallWechatDialog
     *
     * @param logTag tag
     */
    public void showInstallWechatDialog(String logTag) {
        MyCenterLog.info(TAG, logTag + " show install wechat dialog");
        // The helper gets the activity only through a WeakReference.
        ShareUtil.showInstallWechatDialog(new WeakReference<>(this));
    }

    /**
     * showInstallWeiboDialog
     *
     * @param logTag tag
     */
    public void showInstallWeiboDialog(String logTag) {
        MyCenterLog.info(TAG, logTag + " show install weibo dialog");
        ShareUtil.showInstallWeiboDialog(new WeakReference<>(this));
    }

    @Override
    public void onWebViewError(int errorCode) {
        MyCenterLog.error(TAG, "load medal share webview error " + errorCode);
        // Observable.just re-delivers the code on the main thread before views change. With no
        // network the network-error view is shown; otherwise the generic error view is shown with
        // fixed codes.
        disposable = Observable.just(errorCode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer errCode) throws Exception {
                    if (NetworkUtils.isNetworkUnavailable()) {
                        showNetworkError();
                    } else {
                        showError("60801","0");
                    }
                }
            });
    }
}
