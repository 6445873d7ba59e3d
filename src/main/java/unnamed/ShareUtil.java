/*
 * Sends share content from the app to messaging and social apps or to the platform share sheet,
 * and reports each share. Most public share entry points run in one order: bail out with a toast
 * if the network is down, check the target app is installed (otherwise show an install dialog that
 * opens the app market), send the content, and then log a click event whose channel comes from
 * shareChannels. Webpage shares to the WeChat SDK load and shrink a thumbnail, either on an RxJava
 * io thread or from bitmaps the caller supplies. Image helpers cap bitmaps by byte count,
 * shrinking width and height by 10% per step.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.bean.ShareInfo;
import com.huawei.mycenter.sharekit.R;
import com.huawei.mycenter.util.BitmapProcessUtil;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * share tool for Weixin, Weibo, System
 */
public class ShareUtil {
    /**
     * Log tag for every message here; getTag returns it so other classes can log under the same
     * tag.
     */
    private static final String TAG = "ShareUtil";
    // share channel: wechat, moment, weibo, system.
    private static final int[] shareChannels = new int[]{0, 1, 2, 3};
    /**
     * share to system
     */
    public static void shareToSystem(Context context, String title, String description, String url) {
        // Logs the raw arguments before they are checked, so empty or null values still show up in
        // the log.
        MyCenterLog.info(TAG, "ShareUtil share2System, " + "title = " + title + ", description = "
                        + description + ", url = " + url, true);
        // Only context, title and url are required; description may be empty or null.
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(url)) {
            MyCenterLog.warn(TAG, "ShareUtil share2System, illegal params.", false);
            ToastUtils.showShortToastById(R.string.mc_access_failed);
            return;
        }
        // The shared text is built from title and url through a format resource; description is
        // not part of it.
        String shareText = context.getString(R.string.hwpay_share_dialog_text, title, url);
        // The result of starting the share sheet is only logged, because this method returns
        // nothing.
        MyCenterLog.info(TAG, "share to system share:" + JumpUtil.jumpSystemShareText(context, shareText, ""));
    }

    /**
     * Install-dialog callback shared by the WeChat, Weibo and MeeTime prompts; only packageName
     * differs. It holds the activity through a WeakReference, so a cleared reference makes a
     * positive click log and do nothing.
     */
    private static class InstallDialogListener implements DialogClickListener {
        private final WeakReference<FragmentActivity> activityRef;
        private final String packageName;

        public InstallDialogListener(WeakReference<FragmentActivity> activityRef,
                String pkgName) {
            this.activityRef = activityRef;
            this.packageName = pkgName;
        }

        @Override
        public void onPositiveClick(View view) {
            MyCenterLog.info(TAG, "user click install wechat", false);
            final WeakReference<FragmentActivity> wActivity = activityRef;
            if (wActivity == null || wActivity.get() == null) {
                MyCenterLog.error(TAG, "ShowInstallDialogListener$onPositiveClick, wActivity is null."
                    + " or wActivity.get() is null.");
                return;
            }
            MyCenterLog.warn(TAG, "open app market to " + packageName);
            // Opens the market detail page for the stored package on the activity that is still
            // alive.
            JumpUtil.gotoAppMarketDetail(wActivity.get(), packageName, true, false);
        }

        @Override
        public void onNegativeClick(View view) {
            // Cancelling only logs; the dialog was built as cancelable, so no further state needs
            // resetting.
            MyCenterLog.info(TAG, "user click cancel install " + packageName);
        }
    };

    /**
     * wActivity itself must not be null because get() is called on it; a cleared reference reaches
     * shareToSystem as a null context, which shows the failure toast. There is no installed-app
     * check for the system sheet.
     */
    public static void shareToSystemMore(WeakReference<FragmentActivity> wActivity,
            ShareInfo shareInfo) {
        if (isNetworkUnavailable()) {
            return;
        }
        if (shareInfo != null) {
            // The icon URL and module fields of shareInfo are not used on this path.
            shareToSystem(wActivity.get(), shareInfo.getTitle(), shareInfo.getContent(),
                    shareInfo.getUrl());
            // The event is reported right after dispatch whatever the share sheet did;
            // shareChannels[3] is the system channel.
            reportShareEvent(shareInfo, appendShareFrom(shareInfo, "system_more"),
                    shareChannels[3]);
        }
    }

    /**
     * WeChat session share: network check, install check with dialog, async webpage send with
     * scene value 1, then report on channel 0.
     */
    public static void shareToWechatSession(WeakReference<FragmentActivity> wActivity,
            ShareInfo shareInfo) {
        if (isNetworkUnavailable()) {
            return;
        }
        boolean isWechatInstalled = isWechatInstalled(wActivity.get());
        if (!isWechatInstalled) {
            showInstallWechatDialog(wActivity);
            return;
        }
        if (shareInfo != null) {
            // Returns at once; the icon download and the SDK request run later on an io thread.
            shareWebpageToWechat(wActivity.get(), shareInfo.getTitle(), shareInfo.getContent(),
                    shareInfo.getIconURL(), shareInfo.getUrl(),
                    1, shareInfo.getModuleType(),
                    shareInfo.getModuleId());
            reportShareEvent(shareInfo, appendShareFrom(shareInfo, "wechat_session"),
                    shareChannels[0]);
        }
    }

    /**
     * Same flow as shareToWechatSession, but the caller supplies the image and its thumbnail, so
     * the request is sent on the calling thread.
     */
    public static void shareBitmapToWechatSession(WeakReference<FragmentActivity> wActivity,
            ShareInfo shareInfo, Bitmap bitmap, Bitmap bitmapThumb) {
        if (isNetworkUnavailable()) {
            return;
        }
        boolean isWechatInstalled = isWechatInstalled(wActivity.get());
        if (!isWechatInstalled) {
            showInstallWechatDialog(wActivity);
            return;
        }
        if (shareInfo != null) {
            sendWebpageWithBitmap(wActivity.get(), shareInfo.getTitle(), shareInfo.getContent(),
                    shareInfo.getUrl(),
                    1, shareInfo.getModuleType(),
                    shareInfo.getModuleId(), bitmap, bitmapThumb);
            reportShareEvent(shareInfo, appendShareFrom(shareInfo, "wechat_session"),
                    shareChannels[0]);
        }
    }

    /**
     * Timeline variant: scene value 2 selects WXSceneTimeline in the send step, and the report
     * uses channel 1.
     */
    public static void shareToWechatTimeline(WeakReference<FragmentActivity> wActivity,
            ShareInfo shareInfo) {
        if (isNetworkUnavailable()) {
            return;
        }
        boolean isWechatInstalled = isWechatInstalled(wActivity.get());
        if (!isWechatInstalled) {
            showInstallWechatDialog(wActivity);
            return;
        }

        if (shareInfo != null) {
            shareWebpageToWechat(wActivity.get(), shareInfo.getTitle(), shareInfo.getContent(),
                    shareInfo.getIconURL(), shareInfo.getUrl(),
                    2, shareInfo.getModuleType(),
                    shareInfo.getModuleId());
            reportShareEvent(shareInfo, appendShareFrom(shareInfo, "wechat_timeline"),
                    shareChannels[1]);
        }
    }

    /**
     * Timeline variant with caller-supplied bitmaps; report channel is 1.
     */
    public static void shareBitmapToWechatTimeline(WeakReference<FragmentActivity> wActivity,
            ShareInfo shareInfo, Bitmap bitmap, Bitmap bitmapThumb) {
        if (isNetworkUnavailable()) {
            return;
        }
        boolean isWechatInstalled = isWechatInstalled(wActivity.get());
        if (!isWechatInstalled) {
            showInstallWechatDialog(wActivity);
            return;
        }

        if (shareInfo != null) {
            sendWebpageWithBitmap(wActivity.get(), shareInfo.getTitle(), shareInfo.getContent(),
                    shareInfo.getUrl(),
                    2, shareInfo.getModuleType(),
                    shareInfo.getModuleId(), bitmap, bitmapThumb);
            reportShareEvent(shareInfo, appendShareFrom(shareInfo, "wechat_timeline"),
                    shareChannels[1]);
        }
    }

    /**
     * Synchronous webpage send with a caller-supplied thumbnail; flag 2 means timeline and any
     * other value means session.
     */
    private static void sendWebpageWithBitmap(Context context, String title, String description,
                                            String url, int flag, String moduleType,
                                            String moduleId, Bitmap bitmap, Bitmap bitmapThumb) {
        MyCenterLog.info(TAG, "ShareUtil share2WechatWithBitmap, " + "title = " + title
                        + ", description = " + description + ", url = " + url
                        + ", moduleType = " + moduleType
                        + ", moduleId " + moduleId , true);
        // bitmap must be non-null to pass this check, even though the thumbnail bytes later come
        // from bitmapThumb.
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(url) ||
                bitmap == null) {
            MyCenterLog.warn(TAG, "ShareUtil share2Wechat, illegal params.", false);
            ToastUtils.showShortToastById(R.string.mc_access_failed);
            return;
        }

        // A null API means no app key is configured; createWechatApi has already logged it and no
        // toast is shown.
        IWXAPI iwxapi = createWechatApi();
        if (iwxapi == null) {
            return;
        }

        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
        msg.title = title;
        // Description is capped at 200 characters plus an ellipsis by truncateDescription.
        msg.description = truncateDescription(description);

        // bitmap is only tested for null there; msg gets its thumbnail bytes from bitmapThumb.
        sendWebpageRequest(bitmap, bitmapThumb, msg, moduleType, moduleId, flag, iwxapi);
    }

    /**
     * Null becomes an empty string; for example, a 250-character description becomes its first 200
     * characters followed by "...", 203 in all, while exactly 200 characters is returned
     * unchanged.
     */
    private static String truncateDescription(String description) {
        if (description == null) {
            return "";
        }
        return description.length() > 200
                ? description.substring(0, 200) + "..."
                : description;
    }

    /**
     * Returns whether WeChat is installed and, when it is not and the context is a
     * FragmentActivity, also shows the install dialog; any other context type just gets false.
     */
    public static boolean ensureWechatInstalled(Context context) {
        boolean isWechatInstalled = isWechatInstalled(context);
        if (!isWechatInstalled && context instanceof FragmentActivity) {
            showInstallWechatDialog(new WeakReference<>((FragmentActivity)context));
        }
        return isWechatInstalled;
    }

    /**
     * Sends one click event built from shareInfo fields, with the placeholder arguments passed as
     * null; shareFromInfo is either a plain label or the page-extend JSON from appendShareFrom.
     */
    private static void reportShareEvent(ShareInfo shareInfo, String shareFromInfo,
            int channelType) {
        ReportManager.getInstance()
                .clickEvent(shareInfo.getClickKey(),
                        shareInfo.getModuleType(),
                        shareInfo.getModuleId(),
                        shareInfo.getModuleName(),
                        shareInfo.getPageName(),
                        shareInfo.getColumnName(),
                        null,
                        null,
                        null,
                        null, null,
                        shareFromInfo,
                        channelType,
                        shareInfo.getPageId(),
                        shareInfo.getShareType());
    }

    @Nullable
    private static IWXAPI createWechatApi() {
        MyCenterLog.debug(TAG, "createWechatIWXAPI start...");
        // The app key is read from preset APK info under a fixed key; an empty result disables
        // every WeChat send path, since callers stop on null.
        String appKeyWechat = ApkPresetInfoManager.getInstance().getApkPresetInfo("enc_wechat_new");
        if (TextUtils.isEmpty(appKeyWechat)) {
            MyCenterLog.warn(TAG, "createWechatIWXAPI appKeyWechat is empty. cant share to wechat!");
            return null;
        }
        // The application context is used instead of the caller's, so the API object does not tie
        // itself to an activity.
        final Context context = ApplicationManager.getInstance().getApplicationContext();
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, appKeyWechat, true);
        // A new API object is created and registered on every call; nothing is cached between
        // shares.
        iwxapi.registerApp(appKeyWechat);
        return iwxapi;
    }

    /**
     * share to wechat timeline
     */
    public static void shareImageToWechatTimeline(Context context, Bitmap bitmap,
                                                  String moduleType, String moduleId) {
        // Scene value 2 maps to WXSceneTimeline inside sendImageToWechat.
        sendImageToWechat(context, bitmap, 2,
                moduleType, moduleId);
    }

    /**
     * share to wechat session
     */
    public static void shareImageToWechatSession(Context context, Bitmap bitmap,
                                                 String moduleType, String moduleId) {
        // Scene value 1 maps to WXSceneSession, the default for any value other than 2.
        sendImageToWechat(context, bitmap, 1,
                moduleType, moduleId);
    }

    /**
     * Shows the no-network toast as a side effect, so callers only need to return when this is
     * true.
     */
    private static boolean isNetworkUnavailable() {
        if (NetworkUtils.isNetworkUnavailable()) {
            ToastUtils.showShortToastById(R.string.mc_no_network_error);
            return true;
        }
        return false;
    }

    /**
     * Scales to a square 150x150 whatever the aspect ratio. At 4 bytes per pixel that is 90000
     * bytes, above the 32768 limit, so one 10% reduction follows, giving 135x135; only a single
     * reduction is made.
     */
    public static Bitmap createThumbnail(Bitmap bitmap) {
        bitmap = Bitmap.createScaledBitmap(bitmap,
                150, 150, true);
        if (bitmap.getByteCount() > 32768) {
                // reduce size of share thumb by 10%
            bitmap = Bitmap.createScaledBitmap(bitmap,
                    (int) (bitmap.getWidth() * 0.9F),
                    (int) (bitmap.getHeight() * 0.9F),
                    true);
        }
        return bitmap;
    }

    @Nullable
    public static Bitmap compressBitmap(Bitmap bitmap, boolean iconIfNull) {
        final int beforeSize;
        if (bitmap == null) {
            if (iconIfNull) {
                bitmap = BitmapFactory.decodeResource(AppContext.getContext().getResources(),
                            R.drawable.ic_launcher);
            } else {
                return null;
            }
        }
        // beforeSize is captured before scaling so the finally block can log the size change.
        beforeSize = bitmap.getByteCount();
        try {
            // Each pass cuts both sides by 10%, truncating to int; for example, 2000x1000 at 4
            // bytes per pixel is 8000000 bytes, then 1800x900 is 6480000, then 1620x810 is
            // 5248800, which is at or below 6291456 and ends the loop.
            while (bitmap.getByteCount() > 6291456) {
                // reduce size of share image by 10%
                bitmap = Bitmap.createScaledBitmap(bitmap,
                        (int) (bitmap.getWidth() * 0.9F),
                        (int) (bitmap.getHeight() * 0.9F),
                        true);
            }
        } catch (IllegalArgumentException e) {
            // createScaledBitmap throws IllegalArgumentException when a side reaches zero, which
            // can happen with very thin images; the last bitmap that scaled successfully is kept.
            MyCenterLog.warn(TAG, "IllegalArgumentException", false);
        } finally {
            // Runs after a normal exit and after a caught exception, so the size change is always
            // logged.
            final int afterSize = bitmap.getByteCount();
            MyCenterLog.info(TAG, "share bitmap size change:" + beforeSize + "->" + afterSize);
        }

        return bitmap;
    }

    /**
     * load share bitmap from path
     */
    @Nullable
    public static Bitmap loadShareBitmap(String path, boolean iconIfNull) {
        // The bitmap is fetched through GlideUtil with the application context and then
        // size-capped by compressBitmap.
        Context context = AppContext.getContext();
        Bitmap bitmap = GlideUtil.getBitmap(context, path);
        return compressBitmap(bitmap, iconIfNull);
    }

    /**
     * Result hooks handed to WeiboShareManager by handleWeiboIntent; success and failure show a
     * toast, while cancel only logs.
     */
    public static class WeiboShareCallback {
        /**
         * wb share success
         */
        public void onShareSuccess() {
            MyCenterLog.info(TAG, "onWbShareSuccess");
            ToastUtils.showShortToastById(R.string.mc_share_weibo_success);
        }

        /**
         * wb share cancel
         */
        public void onShareCancel() {
            MyCenterLog.info(TAG, "onWbShareCancel");
        }

        /**
         * wb share fail
         */
        public void onShareFail() {
            MyCenterLog.info(TAG, "onWbShareFail");
            ToastUtils.showShortToastById(R.string.mc_share_weibo_failed);
        }
    }

    /**
     * share to meetime
     */
    public static void shareToMeeTime(WeakReference<FragmentActivity> wActivity,
                                      ShareInfo shareInfo) {
        // Unlike the other share entry points there is no network check and no share event report
        // here; wActivity must not be null.
        boolean isMeetimeInstalled = isMeeTimeInstalled(wActivity.get());
        if (!isMeetimeInstalled) {
            showInstallMeeTimeDialog(wActivity);
            return;
        }

        MeeTimeShareHelper.share(wActivity.get(), shareInfo);
    }

    /**
     * check meetime installed
     */
    public static boolean isMeeTimeInstalled(@NonNull Context context) {
        boolean isMeeTimeInstalled = PackageUtils.isAppInstalled(context,
                "com.huawei.meetime");
        return isMeeTimeInstalled;
    }

    /**
     * Checks the reference and the activity before building, so nothing is shown for a destroyed
     * activity.
     */
    public static void showInstallMeeTimeDialog(WeakReference<FragmentActivity> wActivity) {
        if (wActivity == null) {
            MyCenterLog.error(TAG, "showInstallMeeTimeDialog, wActivity is null.");
            return;
        }
        FragmentActivity fragmentActivity = wActivity.get();
        if (fragmentActivity == null) {
            MyCenterLog.error(TAG, "showInstallMeeTimeDialog, wActivity.get() is null.");
            return;
        }

        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();

        builder.setTitleRes(R.string.mc_meetime_is_not_installed_download_it);
        builder.setConfirmButtonTextRes(R.string.mc_setting_range_popup_confim);
        builder.setCancelButtonTextRes(R.string.mc_cancel);
        builder.setCancelable(true);
        // Confirming opens the market page for the package this method checks for.
        builder.setCallback(new InstallDialogListener(wActivity,
                "com.huawei.meetime"));

        CommonDialogFragment dialog = builder.build();
        // All three install dialogs use the same fragment tag.
        dialog.show(fragmentActivity.getSupportFragmentManager(),
                "MESSAGE_DIALOG");
    }

    /**
     * share to weibo
     */
    public static void shareToWeibo(WeakReference<FragmentActivity> wActivity,
            ShareInfo shareInfo) {
        // Weibo webpage share: network check, install check with dialog, then WeiboShareManager
        // sends it and the event is reported on channel 2.
        if (isNetworkUnavailable()) {
            return;
        }
        boolean isWeiboInstalled = isWeiboInstalled(wActivity.get());
        if (!isWeiboInstalled) {
            showInstallWeiboDialog(wActivity);
            return;
        }
        if (shareInfo != null) {
            shareToWeiboWebpage(wActivity.get(), shareInfo.getTitle(), shareInfo.getContent(),
                    shareInfo.getIconURL(), shareInfo.getUrl());
            reportShareEvent(shareInfo, appendShareFrom(shareInfo, "weibo"),
                    shareChannels[2]);
        }
    }

    /**
     * The incoming intent is wrapped in SafeIntent before WeiboShareManager reads the share result
     * and calls back.
     */
    public static void handleWeiboIntent(Intent intent, WeiboShareCallback callback) {
        WeiboShareManager.handleShareResult(new SafeIntent(intent), callback);
    }

    /**
     * check weibo installed
     */
    public static boolean isWeiboInstalled(@NonNull Context context) {
        boolean isWeiboInstalled = PackageUtils.isAppInstalled(context, "com.sina.weibo");
        return isWeiboInstalled;
    }

    private static void shareToWeiboWebpage(Activity activity, String title, String description,
            String thumbURL, String url) {
        WeiboShareManager.shareWebpageToWeibo(activity, title, description, thumbURL, url);
    }

    /**
     * With a non-empty page-extend map, the label is stored under "shareFrom" in the map returned
     * by getPageExtend and the whole map is returned as JSON; a null or empty map returns the
     * label unchanged.
     */
    private static String appendShareFrom(@NonNull ShareInfo shareInfo, String shareFrom) {
        Map<String, String> shareExtend = shareInfo.getPageExtend();
        if (shareExtend != null && !shareExtend.isEmpty()) {
            shareExtend.put("shareFrom", shareFrom);
            shareFrom = JsonUtil.toJsonString(shareExtend);
        }
        return shareFrom;
    }

    /**
     * A null bitmap is rejected on the caller's thread; everything else, including API creation
     * and scaling, runs on an io thread.
     */
    private static void sendImageToWechat(Context context, Bitmap bitmap,
                                          int scene, String moduleType, String moduleId) {
        if (bitmap == null) {
            MyCenterLog.warn(TAG, "shareImage2Wechat...bitmap is null");
            ToastUtils.showShortToastById(R.string.mc_access_failed);
            return;
        }

        // The Observable emits no items; it only moves the work onto Schedulers.io(), and the
        // subscription is not kept, so it cannot be cancelled.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> observableEmitter) {
                // A disposed emitter still completes after the toast, so the stream ends.
                if (observableEmitter.isDisposed()) {
                    MyCenterLog.warn(TAG, "shareImage2Wechat... observableEmitter is disposed");
                    ToastUtils.showShortToastById(R.string.mc_access_failed);
                    observableEmitter.onComplete();
                    return;
                }

                IWXAPI iwxapi = createWechatApi();
                if (iwxapi == null) {
                    MyCenterLog.warn(TAG, "shareImage2Wechat...wechatAPI is null");
                    ToastUtils.showShortToastById(R.string.mc_access_failed);
                    return;
                }

                Bitmap tmpBitmap = bitmap;
                // Same 10% shrink loop as compressBitmap but with no exception handling; the
                // caller's bitmap is left as it is and a scaled copy is used once it exceeds the
                // limit.
                while (tmpBitmap.getByteCount() > 6291456) {
                    // 按比例减少10%的大小
                    tmpBitmap = Bitmap.createScaledBitmap(tmpBitmap,
                            (int) (tmpBitmap.getWidth() * 0.9F),
                            (int) (tmpBitmap.getHeight() * 0.9F),
                            true);
                }
                WXImageObject imgObj = new WXImageObject(tmpBitmap);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;

                // The thumbnail keeps the image aspect ratio at width 150; for example, 1620x810
                // gives 150*810/1620 = 75, so the thumbnail is 150x75.
                int thumbWidth = 150;
                int thumbHeight;
                Bitmap thumbBmp;
                if (tmpBitmap.getWidth() > 0) {
                    thumbHeight = thumbWidth * tmpBitmap.getHeight() / tmpBitmap.getWidth();
                } else {
                    // A zero width would divide by zero, so the square 150 is used instead.
                    thumbHeight = thumbWidth;
                }
                thumbBmp = Bitmap.createScaledBitmap(tmpBitmap, thumbWidth, thumbHeight, true);

                // One 10% reduction when over 32768 bytes; 150x75 at 4 bytes per pixel is 45000
                // bytes, giving 135x67 after int truncation.
                if (thumbBmp.getByteCount() > 32768) {
                    // 按比例减少10%的大小
                    thumbBmp = Bitmap.createScaledBitmap(thumbBmp,
                            (int) (thumbBmp.getWidth() * 0.9F),
                            (int) (thumbBmp.getHeight() * 0.9F),
                            true);
                }

                msg.thumbData = BitmapProcessUtil.bitmapToByteArray(thumbBmp);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction id is the kind prefix plus the current millis, with moduleType
                // and moduleId appended only when non-null, so two shares in the same millisecond
                // with the same module share an id.
                req.transaction = "img" + System.currentTimeMillis();
                if (moduleType != null) {
                    req.transaction += moduleType;
                }
                if (moduleId != null) {
                    req.transaction += moduleId;
                }
                req.message = msg;
                // Any scene other than 2 falls back to a session share.
                req.scene = scene == 2
                        ? SendMessageToWX.Req.WXSceneTimeline
                        : SendMessageToWX.Req.WXSceneSession;
                iwxapi.sendReq(req);
                observableEmitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Webpage send where the thumbnail comes from iconURL; validation runs on the caller's thread,
     * the download on an io thread.
     */
    private static void shareWebpageToWechat(Context context, String title, String description,
                                             String iconURL, String url, int flag, String moduleType,
                                             String moduleId) {
        MyCenterLog.info(TAG, "ShareUtil share2Wechat, " + "title = " + title
                        + ", description = " + description + ", url = " + url
                        + ", iconUrl = " + iconURL
                        + ", moduleType = " + moduleType
                        + ", moduleId " + moduleId , true);
        // iconURL is required here because the request is only sent once a thumbnail has loaded
        // from it.
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(url) ||
                TextUtils.isEmpty(iconURL)) {
            MyCenterLog.warn(TAG, "ShareUtil share2Wechat, illegal params.", false);
            ToastUtils.showShortToastById(R.string.mc_access_failed);
            return;
        }

        IWXAPI iwxapi = createWechatApi();
        if (iwxapi == null) {
            return;
        }

        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
        msg.title = title;
        msg.description = truncateDescription(description);

        // msg is completed by sendWebpageToWechat on an io thread, after this method has returned.
        sendWebpageToWechat(context, iconURL, msg, moduleType, moduleId, flag, iwxapi);
    }

    private static void sendWebpageRequest(Bitmap bitmap, Bitmap bitmapThumb,
                                           WXMediaMessage msg, String moduleType, String moduleId,
                                           int flag, IWXAPI iwxapi) {
        // Only the presence of bitmap is tested; a null bitmapThumb still reaches
        // bitmapToByteArray.
        if (bitmap != null) {
            msg.thumbData = BitmapProcessUtil.bitmapToByteArray(bitmapThumb);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage" + System.currentTimeMillis();
            if (moduleType != null) {
                req.transaction += moduleType;
            }
            if (moduleId != null) {
                req.transaction += moduleId;
            }
            MyCenterLog.debug(TAG, "subscribe() req.transaction = [" + req.transaction + "]");
            req.message = msg;
            req.scene = flag == 2
                    ? SendMessageToWX.Req.WXSceneTimeline
                    : SendMessageToWX.Req.WXSceneSession;
            iwxapi.sendReq(req);
        } else {
            MyCenterLog.warn(TAG, "shareByWechat...bitmap is null");
            ToastUtils.showShortToastById(R.string.mc_access_failed);
        }
    }

    /**
     * Loads the icon, builds the thumbnail and sends the request on an io thread; context, msg and
     * iwxapi are captured by the subscriber.
     */
    private static void sendWebpageToWechat(Context context, String iconURL,
            WXMediaMessage msg, String moduleType, String moduleId,
            int flag, IWXAPI iwxapi) {
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> observableEmitter) {
                if (observableEmitter.isDisposed()) {
                    MyCenterLog.warn(TAG, "shareByWechat... observableEmitter is disposed");
                    ToastUtils.showShortToastById(R.string.mc_access_failed);
                    observableEmitter.onComplete();
                    return;
                }
                MyCenterLog.info(TAG, "shareByWechat() start getBitmap");
                // A failed load returns null and ends in the failure toast without a request.
                Bitmap bitmap = GlideUtil.getBitmap(context, iconURL);
                MyCenterLog.info(TAG, "shareByWechat() end getBitmap");
                if (bitmap != null) {
                    MyCenterLog.info(TAG, "shareByWechat() bitmap not null");
                    final int width = 150;
                    final int height = 150;
                    // A fixed 150x150 size, so non-square icons are stretched; at 4 bytes per
                    // pixel the 90000 bytes lead to one 10% reduction to 135x135.
                    Bitmap bitmapThumb = Bitmap.createScaledBitmap(bitmap, width, height, true);
                    if (bitmapThumb.getByteCount() > 32768) {
                        // 按比例减少10%的大小
                        bitmapThumb = Bitmap.createScaledBitmap(bitmapThumb,
                                (int) (bitmapThumb.getWidth() * 0.9F),
                                (int) (bitmapThumb.getHeight() * 0.9F),
                                true);
                    }
                    msg.thumbData = BitmapProcessUtil.bitmapToByteArray(bitmapThumb);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "webpage" + System.currentTimeMillis();
                    if (moduleType != null) {
                        req.transaction += moduleType;
                    }
                    if (moduleId != null) {
                        req.transaction += moduleId;
                    }
                    MyCenterLog.debug(TAG, "subscribe() req.transaction = [" + req.transaction + "]");
                    req.message = msg;
                    req.scene = flag == 2
                            ? SendMessageToWX.Req.WXSceneTimeline
                            : SendMessageToWX.Req.WXSceneSession;
                    MyCenterLog.info(TAG, "shareByWechat() sendReq to wechat");
                    iwxapi.sendReq(req);
                } else {
                    MyCenterLog.warn(TAG, "shareByWechat...bitmap is null");
                    ToastUtils.showShortToastById(R.string.mc_access_failed);
                }
                // Completes on both the success and the null-bitmap branch.
                observableEmitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * The builder is configured before the null checks, so an early return just drops it.
     */
    public static void showInstallWeiboDialog(WeakReference<FragmentActivity> wActivity) {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();

        builder.setTitleRes(R.string.mc_weibo_is_not_installed_download_it);
        builder.setConfirmButtonTextRes(R.string.mc_setting_range_popup_confim);
        builder.setCancelButtonTextRes(R.string.mc_cancel);
        builder.setCancelable(true);

        if (wActivity == null) {
            MyCenterLog.error(TAG, "showInstallWeiboDialog, wActivity is null.");
            return;
        }
        FragmentActivity fragmentActivity = wActivity.get();
        if (fragmentActivity == null) {
            MyCenterLog.error(TAG, "showInstallWeiboDialog, wActivity.get() is null.");
            return;
        }

        // Confirming opens the market page for the Weibo package.
        builder.setCallback(new InstallDialogListener(wActivity,
                "com.sina.weibo"));

        CommonDialogFragment dialog = builder.build();
        dialog.show(fragmentActivity.getSupportFragmentManager(),
                "MESSAGE_DIALOG");
    }

    /**
     * Same dialog as the Weibo one except the title and the package passed to
     * InstallDialogListener.
     */
    public static void showInstallWechatDialog(WeakReference<FragmentActivity> wActivity) {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();

        builder.setTitleRes(R.string.mc_wechat_is_not_installed_download_it);
        builder.setConfirmButtonTextRes(R.string.mc_setting_range_popup_confim);
        builder.setCancelButtonTextRes(R.string.mc_cancel);
        builder.setCancelable(true);

        if (wActivity == null) {
            MyCenterLog.error(TAG, "showInstallWechatDialog, wActivity is null.");
            return;
        }
        FragmentActivity fragmentActivity = wActivity.get();
        if (fragmentActivity == null) {
            MyCenterLog.error(TAG, "showInstallWechatDialog, wActivity.get() is null.");
            return;
        }
        builder.setCallback(new InstallDialogListener(wActivity,
                "com.tencent.mm"));

        CommonDialogFragment dialog = builder.build();
        dialog.show(fragmentActivity.getSupportFragmentManager(),
                "MESSAGE_DIALOG");
    }

    /**
     * share image to weibo
     */
    public static void shareBitmap(Activity activity, Bitmap bitmap) {
        // Passed straight through with no network, install or null check and no event report.
        WeiboShareManager.shareImageToWeibo(activity, bitmap);
    }

    /**
     * log tag of this tool
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * check wechat installed
     */
    public static boolean isWechatInstalled(@NonNull Context context) {
        // Used by every WeChat entry point before anything is sent.
        boolean isWechatInstalled = PackageUtils.isAppInstalled(context,
                "com.tencent.mm");
        return isWechatInstalled;
    }

    /**
     * share image to meetime
     */
    public static void shareImageToMeeTime(FragmentActivity fragmentActivity, Bitmap bitmap,
            PermissionRequestListener listener, String fromFragment) {
        // Rejects a null activity or bitmap with a toast before delegating; the share itself goes
        // through the system sheet.
        if (fragmentActivity == null || bitmap == null) {
            MyCenterLog.warn(TAG, "shareImage2MeeTime... fragmentActivity: " + fragmentActivity +
                    ", bitmap: " + bitmap);
            ToastUtils.showShortToastById(R.string.mc_access_failed);
            return;
        }
        shareImageToSystem(fragmentActivity, bitmap, listener, fromFragment);
    }

    /**
     * share image to system
     */
    public static boolean shareImageToSystem(Activity activity, Bitmap bitmap,
                                          PermissionRequestListener listener, String requestTag) {
        // A fresh unique id serves as the title of the media store entry, so repeated shares do
        // not overwrite one another.
        String title = PhoneDeviceInfo.generateUniqueId();
        // A null Uri means the image could not be stored; the branches below tell a missing
        // permission apart from other failures.
        Uri uri = BitmapProcessUtil.insertToMediaStore(activity, title, bitmap);
        if (uri != null) {
            // The share text format is filled with empty title and url, since only the image is
            // shared.
            final String description = activity.getString(R.string.hwpay_share_dialog_text, "", "");
            boolean isSuccess = JumpUtil.jumpSystemSharePic(activity, uri, description);
            MyCenterLog.warn(TAG, "shareImage2System, isSuccess:" + isSuccess);
            return isSuccess;
        }
        // Both failure branches return false; when permission is missing, the outcome of the
        // request goes to listener.
        boolean ret = false;
        if (CalendarPermissionHelper.hasStoragePermission(activity)) {
            MyCenterLog.warn(TAG, "shareImage2System uri is null");
            ToastUtils.showShortToastById(R.string.mc_access_failed);
        } else {
            // Requests storage permission with request code 8 and the caller's tag, so the caller
            // can retry after the grant.
            CalendarPermissionHelper.requestPermission(
                    activity, 8, listener, requestTag);
            MyCenterLog.warn(TAG, "has no write permission");
            ret = false;
        }
        return ret;
    }
}
