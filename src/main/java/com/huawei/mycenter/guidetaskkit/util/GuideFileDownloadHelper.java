/*
 * Downloads a guide JSON file and one or more style archives through McDownloadManager as RxJava
 * observables, reuses files already present in the app's download folder, and then parses the
 * guide file into a GuideInfo. createDownloadGuideInfo zips the guide-file stream with the merged
 * style streams, so a GuideInfo is produced only once the guide path and a first style signal are
 * both available. Every real download goes through startDownload, which records its task id in a
 * static list. cancelDownload disposes the caller's subscription and then cancels any recorded
 * task that is still running. startDownload and cancelDownloadTasks are both synchronized on the
 * class, so no id can be recorded while the list is being cancelled and cleared.
 */
package com.huawei.mycenter.guidetaskkit.util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.network.download.DownloadException;
import com.huawei.mycenter.guidetaskkit.R;
import com.huawei.mycenter.guidetaskkit.data.bean.GuideInfo;
import com.huawei.mycenter.util.FileUtil;
import com.huawei.mycenter.util.IoUtils;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.secure.android.common.util.h;
import com.huawei.secure.android.common.util.i;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

import unnamed.ClientCfgProvider;
import unnamed.DownloadListener;
import unnamed.HashUtils;
import unnamed.JsonException;
import unnamed.JsonParser;
import unnamed.MyCenterLog;
import unnamed.McDownloadManager;
import unnamed.PathConstants;

public class GuideFileDownloadHelper {
    private static final String TAG = "GuideFileDownLoadHelper";
    /**
     * 保存当前任务下载的文件的id
     */
    private static final List<Long> downloadTaskIds = new ArrayList<>(0);

    /**
     * 当前是否处于取消下载的状态
     */
    private static volatile boolean isCanceling = false;

    /**
     * Disposes the subscription first, so its emitters report disposed, and then cancels the
     * manager tasks. A null or already-disposed Disposable only skips the first step.
     */
    public static void cancelDownload(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        cancelDownloadTasks();
    }

    /**
     * Cancels only the tasks the manager still reports as downloading, but forgets every recorded
     * id, including ids of finished downloads. isCanceling is true only for the length of this
     * loop.
     */
    private static synchronized void cancelDownloadTasks() {
        MyCenterLog.info(TAG, "cancelDownloadTask");
        isCanceling = true;
        for (Long task : downloadTaskIds) {
            long taskId = task;
            if (McDownloadManager.getInstance().isDownloading(taskId)) {
                MyCenterLog.info(TAG, "cancelDownloadTask, isDownloading: " + taskId);
                McDownloadManager.getInstance().cancelTask(taskId);
            }
        }
        downloadTaskIds.clear();
        isCanceling = false;
    }

    /**
     * Errors from either source are logged and replaced by a Throwable that carries only the
     * localized server-error text. This includes the empty-URL error from downloadGuideStyles.
     * Results and errors are delivered on the Android main thread.
     */
    public static Observable<GuideInfo> createDownloadGuideInfo(Context context, String guideFileUrl) {
        // The style side always emits an empty string, and SingletonFirstCombiner keeps only the
        // guide value. For example, the pair (guide path, "") becomes the guide path handed to
        // loadGuideInfo.
        return Observable.zip(downloadGuideFile(context, guideFileUrl),
                downloadGuideStyles(context), SingletonFirstCombiner.INSTANCE)
                .map(GuideFileDownloadHelper::loadGuideInfo)
                .onErrorResumeNext(throwable -> {
                    MyCenterLog.error(TAG, "createDownloadGuideFileAndStyleOb, onErrorResumeNext: ",
                            throwable.getMessage());
                    return Observable.error(new Throwable(context.getString(R.string.mc_server_error_toast)));
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<String> downloadGuideFile(Context context, String guideFileUrl) {
        return Observable.<String>create(emitter -> {
            MyCenterLog.info(TAG, "downloadGuideFile, guideFileUrl: ", guideFileUrl);
            // A cache hit is any file in the download folder whose name contains the URL hash. A
            // hit completes the stream at once, without starting a download.
            String guideFilePath = findCachedFile(context, guideFileUrl);
            if (!TextUtils.isEmpty(guideFilePath)) {
                MyCenterLog.info(TAG, "downloadGuideFile, has cache");
                emitter.onNext(guideFilePath);
                emitter.onComplete();
                return;
            }
            // The manager derives the target path from the canonical files directory and the URL.
            String path = McDownloadManager.getFilePath(context.getFilesDir().getCanonicalPath(), guideFileUrl);
            // If the subscriber has already gone, no download is started and the stream emits
            // nothing.
            if (!emitter.isDisposed()) {
                MyCenterLog.info(TAG, "downloadGuideFile");
                startDownload(guideFileUrl, path, emitter, new DownloadListener() {
                    @Override
                    public void onDownloadFailed(Throwable error) {
                        MyCenterLog.error(TAG, "downloadGuideFile onDownloadFailed, ", error.getMessage());
                        if (!emitter.isDisposed()) {
                            // In RxJava 3, an error emitted after disposal would go to the global
                            // error handler, which is why the disposal check comes first.
                            emitter.onError(error);
                        }
                    }

                    @Override
                    public void onDownloadSuccess(String filePath) {
                        MyCenterLog.info(TAG, "downloadGuideFile, onDownloadSuccess");
                        emitter.onNext(filePath);
                        emitter.onComplete();
                    }

                    @Override
                    public void onDownloadProgress(int progress, long size) {
                    }
                });
            }
        }).subscribeOn(Schedulers.io());
    }

    public static Observable<String> downloadGuideStyleFile(Context context, String styleFileUrl) {
        return Observable.create(emitter -> {
            MyCenterLog.info(TAG, "createDownloadGuideStyleFileOb, url:", styleFileUrl);
            // A cached style archive is reused only if it opens as a zip. A file that fails to
            // open falls through to a fresh download.
            String stylePath = findCachedFile(context, styleFileUrl);
            if (!TextUtils.isEmpty(stylePath)) {
                ZipFile zipFile = null;
                try {
                    zipFile = new ZipFile(stylePath);
                    MyCenterLog.info(TAG, "createDownloadGuideStyleFileOb, has cache, zipFile.size: " + zipFile.size());
                    // Style streams emit an empty string, because callers only need to know that
                    // the archive is ready.
                    emitter.onNext("");
                    emitter.onComplete();
                    return;
                } catch (IOException | SecurityException e) {
                    MyCenterLog.error(TAG, "createDownloadGuideStyleFileOb cached zip file exception: "
                            + e.getClass().getName());
                } finally {
                    // Runs on both the cache-hit path and the exception path, so the zip handle is
                    // released before returning or downloading.
                    IoUtils.close(TAG, zipFile);
                }
            }
            // No scheduler is set here; the subscribeOn in downloadGuideStyles decides where this
            // runs.
            String path = McDownloadManager.getFilePath(context.getFilesDir().getCanonicalPath(), styleFileUrl);
            MyCenterLog.info(TAG, "createDownloadGuideStyleFileOb, start download.");
            startDownload(styleFileUrl, path, emitter, new GuideStyleDownloadCallback(context, emitter));
        });
    }

    public static Observable<String> downloadGuideStyles(Context context) {
        List<Observable<String>> downloadStyleFiles = new ArrayList<>();
        // The JSON-array setting takes precedence. The single-URL setting is read only when the
        // array setting is empty, not when it fails to parse or contains no usable URL.
        String urls = ClientCfgProvider.getGuideStyleFileUrls();
        if (!TextUtils.isEmpty(urls)) {
            try {
                // For example, ["u1","","u2"] yields two streams, one for u1 and one for u2,
                // because blank entries are skipped.
                List<String> array = JsonParser.parseArray(urls, String.class);
                if (array != null) {
                    for (String fileUrl : array) {
                        if (!TextUtils.isEmpty(fileUrl)) {
                            downloadStyleFiles.add(downloadGuideStyleFile(context, fileUrl));
                        }
                    }
                }
            } catch (JsonException jsonException) {
                MyCenterLog.error(TAG, "GuideStyleFileUrls is not json array");
            }
        } else {
            MyCenterLog.warn(TAG, "the part of GuideStyleFileUrls is null, download GuideStyleFileUrl");
            String styleUrl = ClientCfgProvider.getGuideStyleFileUrl();
            if (!TextUtils.isEmpty(styleUrl)) {
                downloadStyleFiles.add(downloadGuideStyleFile(context, styleUrl));
            }
        }
        // No streams, for example after malformed JSON, gives an error rather than an empty merge
        // that would complete without any value.
        if (downloadStyleFiles.isEmpty()) {
            return Observable.error(new Throwable("GuideStyleFileUrls is empty"));
        }

        // The merge emits one empty string per archive as each finishes, and fails as soon as any
        // single archive fails.
        return Observable.merge(downloadStyleFiles)
                .subscribeOn(Schedulers.io());
    }

    private static synchronized void startDownload(String forUrl, String savePath, ObservableEmitter<String> emitter,
                                      DownloadListener downloadListener) {
        MyCenterLog.info(TAG, "download isCanceling: " + isCanceling);
        // While a cancel is in progress, the request is failed through the listener, so the
        // emitter receives an error.
        if (!isCanceling) {
            if (!emitter.isDisposed()) {
                long downloadId = McDownloadManager.getInstance().downloadWithFlag(forUrl, savePath, false,
                        downloadListener);
                // The emitter is checked again because the subscriber may dispose while the
                // manager call runs. In that case the new task is cancelled at once instead of
                // being recorded.
                if (!emitter.isDisposed()) {
                    MyCenterLog.info(TAG, "download, add downloadTask: " + downloadId);
                    downloadTaskIds.add(downloadId);
                } else {
                    MyCenterLog.error(TAG, "download isDisposed, cancelDownloadTask: " + downloadId);
                    McDownloadManager.getInstance().cancelTask(downloadId);
                }
            }
        } else {
            downloadListener.onDownloadFailed(new DownloadException("download canceling"));
        }
    }

    /**
     * Prefetches the style archives, ignoring the results and only logging failures. The returned
     * Disposable can be passed to cancelDownload.
     */
    public static Disposable downloadGuideStyle(Context context) {
        MyCenterLog.info(TAG, "downloadGuideStyle");
        return downloadGuideStyles(context).subscribe(Functions.emptyConsumer(),
                throwable -> MyCenterLog.error(TAG, "downloadGuideStyle filed: ", throwable.getMessage()));
    }

    private static String findCachedFile(Context context, String fileUrl) throws IOException {
        // The first listed name that contains the URL hash as a substring is the one returned.
        String dataSource = context.getFilesDir().getCanonicalPath() + "/download" + File.separator;
        String fileUrlHash = HashUtils.hash(fileUrl);
        File targetFile = new File(dataSource);
        String[] fileName = targetFile.list();
        // File.list returns null when the folder is missing or unreadable, and that is treated as
        // no cache.
        if (null != fileName) {
            for (String name: fileName) {
                if (name.contains(fileUrlHash)) {
                    return dataSource + name;
                }
            }
        }
        return null;
    }

    /**
     * Finishes a style stream after handing the downloaded file to i.u with a target under the
     * files directory. On failure it deletes the download, so a later findCachedFile will not
     * return it.
     */
    private static class GuideStyleDownloadCallback implements DownloadListener {
        private Context context;
        private ObservableEmitter<String> emitter;

        GuideStyleDownloadCallback(Context context, ObservableEmitter<String> emitter) {
            this.context = context;
            this.emitter = emitter;
        }

        @Override
        public void onDownloadFailed(Throwable error) {
            MyCenterLog.error(TAG, "downloadGuideStyleFile, onDownloadFailed: ", error.getMessage());
            if (!emitter.isDisposed()) {
                emitter.onError(error);
            }
        }

        @Override
        public void onDownloadSuccess(String filePath) {
            // An empty path is ignored: neither a value nor an error is emitted.
            if (!TextUtils.isEmpty(filePath)) {
                try {
                    MyCenterLog.info(TAG, "downloadGuideStyleFile, onDownloadSuccess unZip");
                    i.u(filePath, context.getFilesDir().getCanonicalPath() + PathConstants.UNZIP_DIR_SUFFIX, true);
                    emitter.onNext("");
                    emitter.onComplete();
                } catch (IOException | h | IllegalArgumentException e) {
                    MyCenterLog.error(TAG, "downloadGuideStyleFile, unZip error");
                    FileUtil.deleteSingleFile(new File(filePath));
                    // Going through onDownloadFailed reuses its disposal check before the error is
                    // emitted.
                    onDownloadFailed(e);
                }
            }
        }

        @Override
        public void onDownloadProgress(int progress, long size) {
        }
    }

    /**
     * Reads the text at the filtered path and parses it as JSON into a GuideInfo. It runs in the
     * zip's map step, on the thread that delivered the zipped value.
     */
    private static GuideInfo loadGuideInfo(String guideFilePath) {
        MyCenterLog.info(TAG, "loadGuideFile: ");
        return JsonUtil.parseObjectAs(
                FileUtil.readFileContent(new File(FileUtil.filterAllowedChars(guideFilePath))),
                GuideInfo.class);
    }
}
