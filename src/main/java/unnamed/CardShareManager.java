/*
 * Singleton that runs one share flow at a time. startShare stores the request, callback and a weak
 * activity reference, records a click statistic, and routes to a loading page with the share URL,
 * timeout and a permission flag. When the bitmap arrives through onBitmapLoaded, it is either
 * saved to the gallery on an io thread or handed to a target app. Every outcome passes through
 * finishWithResult, which notifies the callback, clears inProgress and disposes a pending save.
 * Request, callback and activity are shared fields that each accepted start overwrites.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.FileUtils;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.module.card.bean.ShareActionResult;
import com.huawei.mycenter.module.card.bean.ShareRequest;
import com.huawei.mycenter.util.FileUtil;
import com.huawei.mycenter.util.IoUtils;
import com.huawei.mycenter.util.MediaStoreUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.UriSafeUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 卡片分享管理类
 * 负责处理分享流程.
 *
 */
public class CardShareManager {
    /**
     * Zero-length array used only as the monitor for the double-checked creation in getInstance.
     */
    private static final byte[] LOCK = new byte[0];
    private static final String TAG = "CardShareManager";
    /**
     * volatile so the double-checked locking publishes a fully constructed instance to other
     * threads.
     */
    private static volatile CardShareManager instance;
    private ShareRequest request;
    private ShareResultCallback callback;
    private WeakReference<FragmentActivity> activityRef;
    /**
     * Set only after routing succeeds and cleared by every finishWithResult call, including code
     * 104 from onBackPressed. While it is set, startShare rejects new flows.
     */
    private boolean inProgress;
    /**
     * Subscription for the gallery save, disposed in finishWithResult. It is never set back to
     * null, so a later finish disposes it again, which has no effect in RxJava.
     */
    private Disposable disposable;

    public static CardShareManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new CardShareManager();
                }
            }
        }
        return instance;
    }

    /**
     * LinkedHashMap keeps the four keys in insertion order. Each one maps a request page or module
     * field to a statistics key name.
     */
    private Map<String, String> buildStatisticsParams() {
        Map<String, String> publicParams = new LinkedHashMap<>();
        publicParams.put("pageName", request.getPageName());
        publicParams.put("pageId", request.getPageId());
        publicParams.put("clickName", request.getModuleName());
        publicParams.put("clickId", request.getModuleId());
        return publicParams;
    }

    /**
     * Runs as the media scanner's callback. The save counts as successful only when the scanned
     * path equals the written path and a Uri came back; a null Uri gives 302.
     */
    private void onMediaScanned(String filePath, final ShareResultCallback callback, String path, Uri uri) {
        int resultCode;
        String resultMsg;
        if (filePath.equals(path) && uri != null) {
            resultCode = 0;
            resultMsg = "save success.";
        } else {
            resultCode = 302;
            resultMsg = "IO Exception, scanFile failed.";
        }
        deliverResult(resultCode, resultMsg, callback);
    }

    /**
     * Only builds the result and calls the callback it is given. It adds no request id and resets
     * no state. In the save path that callback is the emitter's onNext.
     */
    private void deliverResult(int resultCode, String resultMsg, @NonNull ShareResultCallback callback) {
        ShareActionResult result = new ShareActionResult();
        result.setResultCode(resultCode);
        result.setResultMsg(resultMsg);
        callback.onResult(result);
    }

    private void saveBitmapToGallery(Bitmap bitmap, ObservableEmitter emitter) throws Throwable {
        // Passes the emitter's onNext as the callback, so each saveBitmap result becomes one
        // emission. The emitter is never completed; finishWithResult disposes the subscription
        // instead.
        saveBitmap(bitmap, emitter::onNext);
    }

    /**
     * Runs on the main thread and reposts the save's code and message through finishWithResult,
     * which attaches the request id and ends the flow.
     */
    private void onSaveResult(ShareActionResult result) throws Throwable {
        if (result != null) {
            finishWithResult(result.getResultCode(), result.getResultMsg());
        } else {
            finishWithResult(302, "RXJava error.");
        }
    }

    /**
     * The save type reports an event with the statistics map. Every other type reports the module
     * click event.
     */
    private void trackShareClick() {
        if (request == null) {
            return;
        }
        if ("SavePicture".equals(request.getShareType())) {
            MyCenterAnalytics.reportEventWithParams("", request.getClickKey(),
                    buildStatisticsParams());
        } else {
            trackModuleClick();
        }
    }

    @WorkerThread
    private void saveBitmap(@NonNull Bitmap bitmap, @NonNull ShareResultCallback callback) {
        Context context = ApplicationManager.getInstance().getApplicationContext();
        // 检查访问权限
        if (!CalendarPermissionHelper.hasStoragePermission(context)) {
            // Without storage permission the result is 301 and nothing is written.
            deliverResult(301, "storage permission deny.", callback);
            return;
        }
        File dir = new File(FileUtil.getFileSaveRootDir());
        // A negative value from makeDirs means the folder could not be made, which gives 302.
        if (FileUtil.makeDirs(dir) < 0) {
            deliverResult(302, "Exception, can not create file dir.", callback);
            return;
        }
        FileInputStream is = null;
        OutputStream os = null;
        // A timestamped .png name. type comes from the platform's file-name map and is used only
        // by the pre-Q media scan.
        String fileName = FileUtil.generateTimestampFileName("Share", ".png");
        String fileOriginPath = dir.getPath() + File.separator + fileName;
        String type = URLConnection.getFileNameMap().getContentTypeFor(fileName);
        try {
            os = new FileOutputStream(fileOriginPath);
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.flush();
            // Closed here because os is reassigned to the MediaStore stream below; the finally
            // block closes only the latest stream.
            os.close();
            int curAndroidVersion = android.os.Build.VERSION.SDK_INT;
            // On Android Q and later, the temporary file is copied into a new MediaStore image
            // entry and then deleted. On earlier versions, the file stays in place and the media
            // scanner indexes it, and the result arrives later.
            if (curAndroidVersion >= android.os.Build.VERSION_CODES.Q) {
                ContentValues contentValues = MediaStoreUtil.buildMediaValues(fileName);
                ContentResolver resolver = context.getContentResolver();
                Uri insertedUri = null;
                if (UriSafeUtil.isUriValid(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                    insertedUri = resolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                }
                if (insertedUri == null) {
                    deliverResult(302, "IO Exception, ContentResolver insert failed.", callback);
                    return;
                }
                os = resolver.openOutputStream(insertedUri);
                if (os == null) {
                    deliverResult(302, "IO Exception, openOutputStream failed.", callback);
                    return;
                }
                File cacheFile = new File(fileOriginPath);
                is = new FileInputStream(cacheFile);
                FileUtils.copy(is, os);
                // A failed delete is only logged; the save is still reported as successful.
                if (!cacheFile.delete()) {
                    MyCenterLog.logError(TAG, "file delete failed.");
                }
                deliverResult(0, "save success.", callback);
            } else {
                // The result comes later from the scanner's callback, after this method has
                // returned and its finally block has closed the streams.
                MediaScannerConnection.scanFile(context, new String[]{fileOriginPath}, new String[]{type},
                        (path, uri) -> onMediaScanned(fileOriginPath, callback, path, uri));
            }
        } catch (IOException e) {
            MyCenterLog.logError(TAG, "IO Exception.");
            deliverResult(302, "IO Exception.", callback);
        } finally {
            // Closes whichever streams are still open, including on the early returns after insert
            // or openOutputStream fails.
            IoUtils.closeQuietly(TAG, is, os);
        }
    }

    private void saveImageAndNotify(@NonNull Bitmap bitmap) {
        // Runs the save on the io scheduler and receives its result on the main thread. The
        // subscription is kept so finishWithResult can dispose it.
        disposable = Observable.<ShareActionResult>create(emitter -> saveBitmapToGallery(bitmap, emitter))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> onSaveResult(result));
    }

    private void trackModuleClick() {
        MyCenterAnalytics.buildClickEvent(request.getClickKey(), request.getModuleType(), request.getModuleId(),
                request.getModuleName(), request.getPageName(), null, null, null,
                null, null, null, request.getPageExtend(),
                request.getOrder(), request.getPageId(),
                "2");
    }

    /**
     * Codes: 101 no network, 103 activity gone, 0 shared, 401 target app missing after offering its install
     * dialog, 402 unknown share type.
     */
    private void shareToPlatform(String shareType, @NonNull Bitmap bitmap) {
        Context context = ApplicationManager.getInstance().getApplicationContext();
        // Network availability is checked first for every share type, before the activity or type
        // is checked.
        if (NetworkUtils.isNetworkUnavailable()) {
            finishWithResult(101, "network is not available.");
            return;
        }
        // The activity is held weakly. Once it has been collected, the flow ends with 103.
        if (activityRef == null || activityRef.get() == null) {
            finishWithResult(103, "activity is null.");
            return;
        }
        String resultMsg;
        // Each app branch shares and returns 0 when its app is installed. Otherwise it shows an
        // install dialog, sets resultMsg and breaks to the 401 below. An unknown type returns 402
        // at once.
        switch (shareType) {
            case "MeeTime":
                if (ShareUtil.isMeeTimeInstalled(context)) {
                    ShareUtil.shareImageToMeeTime(activityRef.get(), bitmap, null, ShareUtil.getTag());
                    finishWithResult(0, "share success.");
                    return;
                } else {
                    ShareUtil.showInstallMeeTimeDialog(activityRef);
                    resultMsg = "meeTime not installed.";
                }
                break;
            case "WechatSession":
            case "WechatTimeline":
                if (ShareUtil.isWechatInstalled(context)) {
                    // The session and timeline cases share one install check; the exact type then
                    // picks the share target.
                    if ("WechatTimeline".equals(shareType)) {
                        ShareUtil.shareImageToWechatTimeline(activityRef.get(), bitmap, null, null);
                    } else {
                        ShareUtil.shareImageToWechatSession(activityRef.get(), bitmap, null, null);
                    }
                    finishWithResult(0, "share success.");
                    return;
                } else {
                    ShareUtil.showInstallWechatDialog(activityRef);
                    resultMsg = "WeChat not installed.";
                }
                break;
            case "Weibo":
                if (ShareUtil.isWeiboInstalled(context)) {
                    ShareUtil.shareBitmap(activityRef.get(), bitmap);
                    finishWithResult(0, "share success.");
                    return;
                } else {
                    ShareUtil.showInstallWeiboDialog(activityRef);
                    resultMsg = "WeiBo not installed.";
                }
                break;
            default:
                finishWithResult(402, "shareType not support.");
                return;
        }
        // Reached only from the not-installed branches, each of which has set resultMsg.
        finishWithResult(401, resultMsg);
    }

    /**
     * Single exit for every flow. request and callback are not cleared, so a later call still
     * reports to the last callback with the last request's id.
     */
    public void finishWithResult(int resultCode, String resultMsg) {
        MyCenterLog.logInfo(TAG, "resultCode : " + resultCode + ", resultMsg : " + resultMsg);
        ShareActionResult result = new ShareActionResult();
        result.setResultMsg(resultMsg);
        result.setResultCode(resultCode);
        if (request != null) {
            result.setTicketId(request.getTicketId());
        }
        if (callback != null) {
            callback.onResult(result);
        }
        inProgress = false;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void onBackPressed() {
        // Backing out of the loading page ends the flow with 104 and frees it for a new start.
        finishWithResult(104, "onBackPressed on loading shareUrl.");
    }

    /**
     * Needs the request stored by startShare; without one the result is 201. A null bitmap also
     * gives 201, carrying the caller's errorMsg.
     */
    public void onBitmapLoaded(String errorMsg, Bitmap resource) {
        if (request == null) {
            finishWithResult(201, "request params is null.");
            return;
        }
        if (resource == null) {
            finishWithResult(201, errorMsg);
        } else {
            if ("SavePicture".equals(request.getShareType())) {
                saveImageAndNotify(resource);
            } else {
                shareToPlatform(request.getShareType(), resource);
            }
        }
    }

    public boolean startShare(@NonNull Context context, @NonNull ShareRequest request, ShareResultCallback callback) {
        // Rejection messages are only logged. The callback is not called, and the caller learns of
        // the failure from the false return.
        String invalidMessage = "";
        // A running flow rejects the new call without touching the stored request or callback.
        if (inProgress) {
            invalidMessage = "has start share flow, please wait.";
        } else if (context instanceof FragmentActivity) {
            activityRef = new WeakReference<>((FragmentActivity) context);
            this.callback = callback;
            this.request = request;
            // Fields are overwritten and the statistic is reported before routing, so both happen
            // even when routing fails.
            trackShareClick();
            Bundle bundle = new Bundle();
            bundle.putString("SHARE_URL", request.getShareUrl());
            bundle.putLong("LOAD_TIMEOUT", request.getTimeout());
            // Only two share types ask the loading page for a permission step.
            boolean needPermission = "SavePicture".equals(request.getShareType())
                    || "MeeTime".equals(request.getShareType());
            bundle.putBoolean("NEED_PERMISSION", needPermission);
            // inProgress is set only when the router reports that the card-share page was started.
            if (InternalJump.startUriRouter(context, "/huaweicardshare", bundle, -1)) {
                inProgress = true;
                return true;
            } else {
                invalidMessage = "start load shareUrl error.";
            }
        } else {
            invalidMessage = "context need FragmentActivity.";
        }

        MyCenterLog.logError(TAG, invalidMessage);
        return false;
    }

    public interface ShareResultCallback {
        void onResult(@NonNull ShareActionResult result);
    }
}
