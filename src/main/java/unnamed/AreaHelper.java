/*
 * Supplies a sorted list of leaf areas parsed from a JSON file that belongs to an area URL.
 * fetchAreaList uses a cached URL when one exists; otherwise it requests the home-page
 * configuration and, on success, loads the URL from areaCache on the main thread.
 * loadOrDownloadArea parses the saved file only when its path contains the URL's hash. Otherwise
 * it deletes the stale file and downloads a new one, and on success it saves the path and parses
 * the file. The first failed download triggers one full retry, and results or string error codes
 * reach callers through AreaListCallback.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hms.framework.network.download.DownloadException;
import com.huawei.mycenter.networkapikit.bean.AreaInfo;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.networkkit.ApiResultCallback;
import com.huawei.mycenter.util.FileUtil;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.ThreadUtil;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AreaHelper {

    /**
     * Stays -1 until a download is started; a new download begins only while the manager reports
     * this id as not downloading.
     */
    private long downloadTaskId = -1;
    private final HomePageAreaModel areaCache = new HomePageAreaModel();

    /**
     * Set on the first failed download and never cleared, so this helper retries through
     * fetchAreaList once in its lifetime; every later failure reports "60202".
     */
    private boolean downloadRetried;
    /**
     * Holds the subscription that saves a downloaded path; a newer success disposes an older one
     * before replacing it.
     */
    private Disposable downloadDisposable;

    private void loadOrDownloadArea(String url, AreaListCallback callback) {
        final String hash = HashUtils.hash(url);

        final String filePath = CommonPreferences.getInstance().getString("area_json_file", "");
        boolean loadLocal = false;
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                // 缓存文件名包含url的哈希时，才是当前url对应的文件
                if (TextUtils.isEmpty(hash) || !filePath.contains(hash)) {
                    boolean is = file.delete();
                    MyCenterLog.verbose("AreaHelper", " cache file exists,but it is not the certain url's mapping file. And delete operation result is " + is, false);
                } else {
                    loadLocal = true;
                    parseAreaFile(file, callback, false);
                }
            }
        }

        // A download also starts when no path was saved, the file is missing, or it was just
        // deleted. A cached file that fails to parse does not lead to a download because loadLocal
        // is already true.
        if (!loadLocal && !McDownloadManager.getInstance().isDownloading(downloadTaskId)) {
            MyCenterLog.verbose("AreaHelper", "startDownloadArea", false);
            try {
                // The target path comes from the app files directory and the URL. If
                // getCanonicalPath throws IOException, it is only logged and the callback is never
                // called.
                String filePath1 = McDownloadManager
                        .getFilePath(AppContext.getContext().getFilesDir().getCanonicalPath(), url);
                downloadTaskId = McDownloadManager.getInstance().downloadToPath(url, filePath1,
                        new AreaDownloadListener(url, callback));
            } catch (IOException | SecurityException e) {
                MyCenterLog.warn("AreaHelper", "downloadFile, " + e.getClass().getName());
            }
        }
    }

    /**
     * Listens for one download. Every outcome posts its ToggleState to RxBus, with enabled set
     * true only on the branch that goes on to check and parse the file.
     */
    private class AreaDownloadListener implements DownloadListener {
        private final ToggleState tracker = new ToggleState();
        private final String url;
        /**
         * Captured at construction, so a failure report measures time from when the download was
         * requested.
         */
        private final long startTime;
        private final AreaListCallback callback;

        AreaDownloadListener(String url, AreaListCallback callback) {
            this.url = url;
            this.startTime = System.currentTimeMillis();
            this.callback = callback;
        }

        @Override
        public void onDownloadProgress(int progress, long totalSize) {
            MyCenterLog.verbose("AreaHelper", "progress: " + progress + ", totalSize: " + totalSize, false);
        }

        @Override
        public void onDownloadSuccess(final String filePath) {
            MyCenterLog.info("AreaHelper", "Download Success: ");
            if (downloadDisposable != null) {
                downloadDisposable.dispose();
            }
            // The path is saved with putStringSync on an IO thread, and the subscriber then runs
            // on the main thread, so parsing and the callbacks happen there.
            downloadDisposable = Observable
                    .create(emitter -> {
                        CommonPreferences.getInstance().putStringSync("area_json_file", filePath);
                        MyCenterLog.debug("AreaHelper", "onDownloadSuccess save data in thread");
                        emitter.onNext(0);
                        emitter.onComplete();
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((result) -> {
                        // When the field is null or the subscription it holds is disposed, the
                        // result is dropped without parsing and a disabled tracker is posted
                        // instead.
                        if (downloadDisposable == null || downloadDisposable.isDisposed()) {
                            MyCenterLog.warn("AreaHelper", "onDownloadSuccess downloadDisposable is null or isDisposed");
                            tracker.setEnabled(false);
                            RxBus.getInstance().post(tracker);
                            return;
                        }
                        MyCenterLog.debug("AreaHelper", "onDownloadSuccess subscribe");
                        tracker.setEnabled(true);
                        RxBus.getInstance().post(tracker);
                        // An unsafe path goes through onDownloadFailed, so it counts toward the
                        // single retry just like a network failure.
                        if (FileUtil.isSafePath(filePath)) {
                            parseAreaFile(new File(FileUtil.filterAllowedChars(filePath)), callback, true);
                        } else {
                            onDownloadFailed(new DownloadException("path is not safe"));
                        }
                    }, throwable -> {
                        tracker.setEnabled(false);
                        RxBus.getInstance().post(tracker);
                        MyCenterLog.warn("AreaHelper", "AreaDownloadListener Observable throwable");
                    });
        }

        @Override
        public void onDownloadFailed(Throwable e) {
            MyCenterLog.error("AreaHelper", "onDownloadFailed.", false);
            // The first failure reruns fetchAreaList with the same callback, which may query the
            // configuration again when no cached URL exists.
            if (!downloadRetried) {
                downloadRetried = true;
                fetchAreaList(callback);
            } else {
                if (callback != null) {
                    callback.onAreaError("60202");
                }
            }
            // The failure is reported with the start time, the URL and the exception message
            // whether or not a retry follows.
            ReportManager.getInstance().report(2, startTime, url + "," + e.getMessage(), "m2");
            tracker.setEnabled(false);
            RxBus.getInstance().post(tracker);
        }
    }

    /**
     * Depth-first walk that keeps nodes whose child list is null and whose level is above 2. For
     * example, root(1) → province(2) → city(3) yields the city, while a childless level-2 node is
     * dropped. A non-null empty child list adds nothing.
     */
    private void collectLeafAreas(AreaInfo area, List<AreaInfo> result) {
        if (area == null) {
            return;
        }
        List<AreaInfo> childList = area.getChildInfos();
        if (childList != null) {
            for (AreaInfo item : childList) {
                collectLeafAreas(item, result);
            }
        } else {
            if (area.getLevel() > 2) {
                result.add(area);
            }
        }
    }

    private void loadAreaByUrl(String url, AreaListCallback callback) {
        // An empty URL never reaches the download logic and reports "60209" instead.
        if (!TextUtils.isEmpty(url)) {
            loadOrDownloadArea(url, callback);
        } else {
            if (callback != null) {
                callback.onAreaError("60209");
            }
        }
    }

    private void parseAreaFile(File file, AreaListCallback callback, boolean downloadFinished) {
        MyCenterLog.info("AreaHelper", "loadArea...");
        try {
            // Only JsonException is caught here; it reports "60210" and no list is delivered.
            AreaInfo root = JsonParser.fromJson(com.huawei.mycenter.util.FileUtil.readFileContent(file), AreaInfo.class);
            List<AreaInfo> areaList = new ArrayList<>(10);
            collectLeafAreas(root, areaList);
            // Collections.sort uses AreaInfo's natural ordering, so the list arrives ordered by
            // its compareTo.
            Collections.sort(areaList);
            if (callback != null) {
                callback.onAreaListLoaded(areaList, downloadFinished);
            }
        } catch (JsonException e) {
            MyCenterLog.info("AreaHelper", "loadArea: JSONException");
            if (callback != null) {
                callback.onAreaError("60210");
            }
        }
    }

    /**
     * 获取城市数据的方法
     * 1.先通过入口缓存获取，有缓存时能直接读取的{@link AreaHelper#loadOrDownloadArea},无缓存时需要做一次入口请求，走入口请求的逻辑
     *
     * @param callback 回调函数
     */
    public void fetchAreaList(AreaListCallback callback) {
        // A cached URL skips the configuration request entirely.
        final String cachedAreaUrl = areaCache.getCachedAreaUrl();
        if (!TextUtils.isEmpty(cachedAreaUrl)) {
            loadOrDownloadArea(cachedAreaUrl, callback);
        } else {
            // The configuration callback holds this helper weakly, so if the helper has been
            // collected, a successful response is ignored and the caller hears nothing.
            areaCache.queryEntriesCfg(new HomePageCfgCallback(this, callback));
        }
    }

    /**
     * 根据cityCode 获取当前城市信息
     *
     * @param cityCode 需要获取的城市编码
     * @param callback 回调函数
     */
    public void getSpecificAreaInfo(@NonNull final String cityCode, final AreaInfoCallback callback) {
        // Linear search over the leaf areas; the first area whose city code matches wins. A
        // missing code and any load error both deliver a null areaInfo, so the caller always gets
        // one answer per load.
        fetchAreaList(new AreaListCallback() {
            @Override
            public void onAreaListLoaded(List<AreaInfo> result, boolean downloadFinished) {
                for (AreaInfo areaInfo : result) {
                    if (TextUtils.equals(cityCode, areaInfo.getCityCode())) {
                        if (callback != null) {
                            callback.onAreaInfo(cityCode, areaInfo);
                        }
                        return;
                    }
                }
                // Reuses this anonymous callback's own error path, so a missing code is logged and
                // reported exactly like a load failure.
                onAreaError("Error: The '" + cityCode + "' does not exist.");
            }

            @Override
            public void onAreaError(String errormsg) {
                if (callback != null) {
                    callback.onAreaInfo(cityCode, null);
                }
                MyCenterLog.warn("AreaHelper", "getSpecificAreaInfo, errorMsg:" + errormsg);
            }
        });
    }

    void onHomePageCfgLoaded(HomePageCfgResponse response, AreaListCallback callback) {
        // Only a response with a non-empty column list refreshes the configuration cache, its
        // stored copy and timestamp. In every case the area URL is then read from areaCache and
        // loaded.
        if (response != null && response.getPageClomun() != null && !response.getPageClomun().isEmpty()) {
            MyCenterLog.info("AreaHelper", "HomePageCfgHandler,update chache.");
            response.setJustCache(true);
            com.huawei.mycenter.clientcfg.export.HomeCfgCacheHelper.updateCache(response);
            PreferenceManager.getInstance().putStringSync("home_page_efg_cache",
                    JsonUtil.toJsonString(response));
            PreferenceManager.getInstance().putStringSync("home_page_efg_cache_time",
                    response.getEntriesTS());
        }
        final String url = areaCache.getDownloadAreaUrl();
        ThreadUtil.runOnMainThread(() -> loadAreaByUrl(url, callback));
    }

    private static class HomePageCfgCallback implements ApiResultCallback<HomePageCfgResponse> {
        /**
         * With a weak reference, the pending request does not keep the helper reachable, and
         * getOuter returns null once it is collected.
         */
        private WeakReference<AreaHelper> outerRef;
        private AreaListCallback callback;

        HomePageCfgCallback(AreaHelper outer, AreaListCallback callback) {
            outerRef = new WeakReference<>(outer);
            this.callback = callback;
        }

        private AreaHelper getOuter() {
            if (outerRef != null && outerRef.get() != null) {
                return outerRef.get();
            } else {
                return null;
            }
        }

        private void notifyError() {
            if (callback != null) {
                callback.onAreaError("60211");
            }
        }

        @Override
        public void onSuccess(HomePageCfgResponse response) {
            final AreaHelper outer = getOuter();
            if (outer != null) {
                outer.onHomePageCfgLoaded(response, callback);
            }
        }

        @Override
        public void onFailed(ServerApiException errorCode) {
            MyCenterLog.error("AreaHelper", "AreaHandler failed ErrorCode", false);
            // Unlike onSuccess, this does not need the helper, so "60211" reaches the callback
            // even after the helper is collected.
            ThreadUtil.runOnMainThread(this::notifyError);
        }
    }

    /**
     * downloadFinished is true only for a freshly downloaded file and false for a cached one;
     * errors arrive as string codes.
     */
    public interface AreaListCallback {

        void onAreaListLoaded(List<AreaInfo> result, boolean downloadFinished);

        void onAreaError(String errorCode);
    }

    public interface AreaInfoCallback {
        /**
         * 城市信息
         *
         * @param cityCode 城市code
         * @param areaInfo 返回的城市信息
         */
        void onAreaInfo(String cityCode, AreaInfo areaInfo);
    }
}
