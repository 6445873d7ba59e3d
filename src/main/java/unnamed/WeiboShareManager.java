/*
 * Shares images and web pages to Weibo through one lazily created IWBAPI held by a singleton. Each
 * share entry point validates its arguments, calls initSdk to create and register the SDK client,
 * then builds a WeiboMultiMessage on an io thread and passes it to sendMessage. handleShareResult
 * feeds the SDK's result intent back in and reports the outcome through ShareResultCallback. The
 * api and registered fields are shared state: initSdk writes api, and the SDK's registration
 * callbacks write registered later.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.UrlConfig;
import com.huawei.mycenter.sharekit.R;
import com.huawei.mycenter.util.IoUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.MediaObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.SdkListener;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

/**
 * 微博SDK的分享功能类，主要用于处理与微博SDK的交互逻辑
 */
public class WeiboShareManager {
    private static final String TAG = "WeiboShareManager";
    /**
     * An empty array used only as the monitor for the double-checked creation in getInstance.
     */
    private static final byte[] LOCK = {};
    /**
     * volatile lets the unsynchronized first check in getInstance see a fully constructed instance
     * published by another thread.
     */
    private static volatile WeiboShareManager instance;
    /**
     * Set only by the SdkListener callbacks in initSdk, so it stays false until registration
     * reports success.
     */
    private boolean registered = false;
    private IWBAPI api;

    private WeiboShareManager() {
    }

    /**
     * 微博处理分享结果
     *
     * @param data     intent
     * @param callback WeiboShareCallback
     */
    public static void handleShareResult(SafeIntent data, ShareUtil.WeiboShareCallback callback) {
        // Runs initSdk first when no earlier share call has created api.
        WeiboShareManager manager = getInstance();
        // Because of the short-circuit, initSdk runs only when api is still null; on failure the
        // method logs and drops the result without calling callback.
        if (manager.getApi() == null && !manager.initSdk()) {
            MyCenterLog.error(TAG, "handleShareResult, initWeiboSdk failed");
            return;
        }
        // The SDK parses the intent and reports cancel, success or error to ShareResultCallback,
        // which forwards the outcome to callback.
        manager.getApi().doResultIntent(data, new ShareResultCallback(callback));
    }

    /**
     * 获取WeiboShareManager的单例对象
     *
     * @return WeiboShareManager
     */
    public static WeiboShareManager getInstance() {
        // The outer check skips locking once instance exists; the inner check stops two threads
        // that both saw null from creating two managers.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new WeiboShareManager();
                }
            }
        }
        return instance;
    }

    private IWBAPI getApi() {
        return api;
    }

    /**
     * 初始化微博SDK
     *
     * @return true表示SDK已可用或已发起注册，false表示缺少AppKey
     */
    private boolean initSdk() {
        // Setup is skipped only when api exists and registration has succeeded; while registration
        // is pending or after it has failed, each call builds and registers a new api.
        if (api != null && registered) {
            return true;
        }

        MyCenterLog.debug(TAG, "initWeiboSdk start...");
        String appKeyWeibo = ApkPresetInfoManager.getInstance().getApkPresetInfo("enc_weibo");
        // A missing or empty preset key returns false, and both share methods then show the
        // access-failed toast.
        if (TextUtils.isEmpty(appKeyWeibo)) {
            MyCenterLog.error(TAG, "initWeiboSdk appKeyWeibo is empty. cant share to weibo!");
            return false;
        }

        Context context = ApplicationManager.getInstance().getApplicationContext();
        String scope = "email,direct_messages_read,direct_messages_write," + "friendships_groups_read,friendships_groups_write,statuses_to_me_read," +
                "follow_app_official_microblog," + "invitation_write";
        // The redirect URL comes from UrlConfig under REDIRECT_URL, and scope is the
        // comma-separated list of permissions requested.
        AuthInfo authInfo = new AuthInfo(context, appKeyWeibo, UrlConfig.getInstance().getUrl("REDIRECT_URL"), scope);
        // api is assigned before registration completes, so later calls see a non-null api even if
        // registration then fails.
        api = WBAPIFactory.createWBAPI(context);
        api.registerApp(context, authInfo, new SdkListener() {
            @Override
            public void onInitFailure(Exception exception) {
                registered = false;
                MyCenterLog.error(TAG, "onInitFailure:" + exception.getMessage());
            }

            @Override
            public void onInitSuccess() {
                registered = true;
                MyCenterLog.info(TAG, "onInitSuccess");
            }
        });

        // Returns true as soon as registration has been requested, before either callback has run,
        // so a share can reach sendMessage while registered is still false.
        return true;
    }

    /**
     * 分享图片到指定的微博
     *
     * @param activity 调用方所在的Activity[非空]
     * @param bitmap   图片Bitmap[非空]
     */
    public static void shareImageToWeibo(Activity activity, Bitmap bitmap) {
        // Both arguments are needed before any SDK setup, so a null aborts with a toast and no
        // thread switch.
        if (activity == null || bitmap == null) {
            MyCenterLog.error(TAG, "shareImage2Weibo, param is null, activity:" + (activity != null) + ", bitmap:" + (bitmap == null));
            ToastUtils.showShortToastById(R.string.mc_access_failed);
            return;
        }

        if (!getInstance().initSdk()) {
            MyCenterLog.error(TAG, "shareImage2Weibo, initWeiboSdk failed");
            ToastUtils.showShortToastById(R.string.mc_access_failed);
            return;
        }

        // subscribeOn runs this block, including compression and sendMessage, on an io thread;
        // observeOn moves only the completion signal to the main thread, and subscribe ignores
        // that signal.
        Observable.create(emitter -> {
            if (emitter.isDisposed()) {
                MyCenterLog.error(TAG, "shareImage2Weibo, observableEmitter is disposed");
                ToastUtils.showShortToastById(R.string.mc_access_failed);
                emitter.onComplete();
                return;
            }

            Bitmap toRepsd = ShareUtil.compressBitmap(bitmap, false);
            if (toRepsd != null) {
                ImageObject imageObject = new ImageObject();
                imageObject.setImageData(toRepsd);
                WeiboMultiMessage message = new WeiboMultiMessage();
                message.imageObject = imageObject;
                getInstance().sendMessage(activity, message);
            } else {
                MyCenterLog.error(TAG, "shareImage2Weibo, bitmap is null");
                ToastUtils.showShortToastById(R.string.mc_access_failed);
            }
            // Completes after both the send branch and the failure branch, so the stream always
            // terminates.
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * 分享信息到指定的微博
     *
     * @param activity 调用方所在的Activity[非空]
     * @param message  WeiboMultiMessage[非空]
     */
    private void sendMessage(@NonNull Activity activity, @NonNull WeiboMultiMessage message) {
        // Does nothing when api is null, which happens only if initSdk has never created one.
        if (api != null) {
            api.shareMessage(activity, message, true);
        }
    }

    /**
     * 分享网页到指定的微博
     *
     * @param activity    调用方所在的Activity[非空]
     * @param title       标题[非空]
     * @param description 描述
     * @param imgUrl      图片地址[非空]
     * @param linkUrl     分享跳转地址[非空]
     */
    public static void shareWebpageToWeibo(Activity activity, String title, String description, String imgUrl, String linkUrl) {
        MyCenterLog.info(TAG, "shareWeb2Weibo, title:" + title);

        // description is the only optional field; title, image URL and link URL must all be
        // non-empty.
        if (activity == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(linkUrl) || TextUtils.isEmpty(imgUrl)) {
            MyCenterLog.error(TAG, "shareWeb2Weibo, params is empty");
            ToastUtils.showShortToastById(R.string.mc_access_failed);
            return;
        }

        if (!getInstance().initSdk()) {
            MyCenterLog.error(TAG, "shareWeb2Weibo, initWeiboSdk failed");
            ToastUtils.showShortToastById(R.string.mc_access_failed);
            return;
        }

        Observable.create(emitter -> {
            if (emitter.isDisposed()) {
                MyCenterLog.error(TAG, "shareWeb2Weibo, observableEmitter is disposed");
                ToastUtils.showShortToastById(R.string.mc_access_failed);
                emitter.onComplete();
                return;
            }

            // The thumbnail is loaded from imgUrl on the io thread; a null result aborts with a
            // toast instead of sending a card without an image.
            Bitmap bitmap = ShareUtil.loadShareBitmap(imgUrl, true);
            if (bitmap != null) {
                WeiboMultiMessage message = new WeiboMultiMessage();
                MediaObject mediaObject = new WebpageObject();
                // A random UUID gives each shared page its own identify value.
                mediaObject.identify = UUID.randomUUID().toString();
                mediaObject.title = title;
                mediaObject.description = description;
                mediaObject.actionUrl = linkUrl;
                ByteArrayOutputStream bos = null;
                try {
                    bos = new ByteArrayOutputStream();
                    // The bitmap is compressed to JPEG at quality 100 and stored as thumbData; if
                    // compression throws, thumbData stays unset and the message is still sent.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    mediaObject.thumbData = bos.toByteArray();
                } catch (Exception e) {
                    MyCenterLog.error(TAG, "shareWeb2Weibo, bitmap Exception");
                } finally {
                    IoUtils.closeQuietly(TAG, bos);
                }
                message.mediaObject = mediaObject;
                getInstance().sendMessage(activity, message);
            } else {
                MyCenterLog.error(TAG, "shareWeb2Weibo, bitmap is null");
                ToastUtils.showShortToastById(R.string.mc_access_failed);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * Maps the SDK's three outcomes to the matching listener method; with a null listener it only
     * logs.
     */
    private static class ShareResultCallback implements WbShareCallback {
        private final ShareUtil.WeiboShareCallback listener;

        private ShareResultCallback(ShareUtil.WeiboShareCallback listener) {
            this.listener = listener;
        }

        @Override
        public void onCancel() {
            MyCenterLog.info(TAG, "ShareCallback, weibo share cancel");
            if (listener != null) {
                listener.onShareCancel();
            }
        }

        @Override
        public void onComplete() {
            MyCenterLog.info(TAG, "ShareCallback, weibo share success");
            if (listener != null) {
                listener.onShareSuccess();
            }
        }

        @Override
        public void onError(UiError uiError) {
            MyCenterLog.error(TAG, "ShareCallback, weibo share failed:" + uiError.errorMessage);
            if (listener != null) {
                listener.onShareFail();
            }
        }
    }
}
