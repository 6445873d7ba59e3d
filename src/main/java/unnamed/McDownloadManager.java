/*
 * Wraps one shared download-library manager so callers can fetch a URL into a file and get
 * progress, success or failure through a DownloadListener. A request enters downloadWithOptions,
 * which validates input and then keys a ListenerDispatcher by target file path, so concurrent
 * requests for the same path share one task. startTask builds the task bean and attaches a
 * TaskCallback. The library reports to that callback, which stores the Last-Modified header, may
 * append a file extension, and forwards events, optionally through ThreadUtils.exchangeThread, to
 * the dispatcher; the dispatcher fans them out to every joined listener and drops its map entry
 * when the task ends. All dispatchers share the static LOCK, and the task methods return early
 * when the library manager could not be built.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hms.framework.network.download.DownloadException;
import com.huawei.hms.framework.network.download.DownloadManager;
import com.huawei.hms.framework.network.download.DownloadManagerBean;
import com.huawei.hms.framework.network.download.DownloadManagerBuilder;
import com.huawei.hms.framework.network.download.DownloadResponse;
import com.huawei.hms.framework.network.download.DownloadTaskBean;
import com.huawei.hms.framework.network.download.DownloadTaskHandler;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.util.FileUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.ThreadUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class McDownloadManager {
    private static final String TAG = "McDownloadManager";

    /**
     * Shared by every ListenerDispatcher, so registration and fan-out for all paths are serialized
     * on one monitor, and listener callbacks run while it is held.
     */
    private static final byte[] LOCK = new byte[0];

    private static volatile McDownloadManager INSTANCE;

    /**
     * Double-checked locking: the volatile field lets a second thread see the fully constructed
     * instance without entering the synchronized block.
     */
    public static McDownloadManager getInstance() {
        if (INSTANCE == null) {
            synchronized (McDownloadManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new McDownloadManager();
                }
            }
        }
        return INSTANCE;
    }

    private McDownloadManager() {
        // Clamps the task count to 2..4. With 8 cores this is min(7, 4) = 4; with 2 cores it is
        // min(1, 4) = 1, raised to 2.
        int threadNum = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
        MyCenterLog.info(TAG, "corePoolSize = " + threadNum);
        DownloadManagerBean downloadManager = new DownloadManagerBean();
        // Construct a download management object
        DownloadManagerBuilder builder = new DownloadManagerBuilder();
        builder.context(ApplicationManager.getInstance().getApplicationContext())
                .name("McDownloadManager")
                .taskNum(threadNum)
                .managerBean(downloadManager);
        // The build is retried once on NegativeArraySizeException. If both attempts fail,
        // mDownloadManager stays null and isDownloading, downloadWithOptions and cancelTask fall
        // back to false, -1 or a plain return.
        try {
            mDownloadManager = builder.build();
        } catch (NegativeArraySizeException e) {
            MyCenterLog.error(TAG, "new McDownloadManager() NegativeArraySizeException");
            try {
                mDownloadManager = builder.build();
            } catch (NegativeArraySizeException ex) {
                MyCenterLog.error(TAG, "try again new McDownloadManager() still NegativeArraySizeException");
            }
        }

    }

    /**
     * One instance per created task adapts the library's callbacks. It holds the cache key for
     * Last-Modified, the async flag, the dispatcher as listener and the original URL.
     */
    private static class TaskCallback implements DownloadTaskHandler {

        private final String mModifyKey;

        private final boolean mAsync;

        private final DownloadListener mListener;
        private final String mUrl;

        private TaskCallback(String modifyKey, boolean async, DownloadListener listener, String url) {
            mModifyKey = modifyKey;
            mAsync = async;
            mListener = listener;
            mUrl = url;
        }

        /**
         * Gives the downloaded file an extension taken from the response headers, but only when
         * the local path has none of its own. The path's name is parsed with the same helpers that
         * makeFileName used to build it.
         */
        private void modifyFileName(DownloadTaskBean bean) {
            if (bean == null) {
                return;
            }
            String path = bean.getFilePath();
            if (TextUtils.isEmpty(path)) {
                return;
            }
            String fileExtension;
            String headerFileExt;

            //获取文件后缀
            fileExtension = getFileExtension(getNameFromUrl(path));
            headerFileExt = makeFileNameFromResponse(bean.getResponse());
            MyCenterLog.info(TAG, "before modifyFileName fileExtension = " + fileExtension + " | headerFileExt = " + headerFileExt);

            // Renames only when the path yields an empty extension and the headers yield one. For
            // example, a path ending in "." with a header extension "pdf" gets "." plus "pdf"
            // appended.
            if (TextUtils.isEmpty(fileExtension) && !TextUtils.isEmpty(headerFileExt)) {
                MyCenterLog.info(TAG, "modifyFileName begin");
                String toFilePath = path.concat(".").concat(headerFileExt);
                try {
                    boolean renamed = new File(path).renameTo(new File(toFilePath));
                    MyCenterLog.info(TAG, "modifyFileName success : " + renamed);
                    // The bean's path changes only after a successful rename, so onCompleted
                    // always reports the name that is on disk.
                    if (renamed) {
                        bean.setFilePath(toFilePath);
                    }
                } catch (SecurityException | NullPointerException e) {
                    MyCenterLog.error(TAG, "modifyFileName Exception ");
                }

            }

        }

        /**
         * Stores the first Last-Modified header value under mModifyKey in CommonOnceCache, so a
         * later call can pass it back as lastModified. Any missing piece (key, response, headers
         * or value) ends the method quietly.
         */
        private void saveLastModified(DownloadResponse response) {
            MyCenterLog.info(TAG, "saveLastModified mModifyKey ? " + mModifyKey);
            if (TextUtils.isEmpty(mModifyKey)) {
                return;
            }

            if (response == null) {
                MyCenterLog.info(TAG, "saveLastModified response == null");
                return;
            }

            Map<String, List<String>> headerMap = response.getHeaders();
            if (headerMap == null) {
                MyCenterLog.info(TAG, "saveLastModified headers == null");
                return;
            }

            // The lookup uses this exact spelling as the map key.
            List<String> lastModified = headerMap.get("Last-Modified");
            if (lastModified == null || lastModified.size() == 0) {
                MyCenterLog.info(TAG, "saveLastModified lastModified == null || lastModified.size() == 0");
                return;
            }

            String lastModifyTime = lastModified.get(0);
            MyCenterLog.info(TAG, "saveLastModified Last-Modified ? " + lastModifyTime);
            if (TextUtils.isEmpty(lastModifyTime)) {
                MyCenterLog.info(TAG, "saveLastModified lastModifyTime isEmpty");
                return;
            }

            CommonOnceCache.getInstance().putString(mModifyKey, lastModifyTime);
            MyCenterLog.info(TAG, "saveLastModified success");
        }

        @Override
        public void onCompleted(DownloadTaskBean downloadTaskBean) {
            MyCenterLog.info(TAG, "McDownloadTaskHandler onCompleted");
            // A null bean is turned into a failure, so listeners still get a terminal event and
            // the dispatcher still leaves listenersByKey.
            if (downloadTaskBean == null) {
                onException(null, new DownloadException("McDownloadTaskHandler onCompleted bean is null"));
                return;
            }
            // Both steps run before the path is read, so the listener gets the renamed path and
            // the cache already holds the new timestamp.
            saveLastModified(downloadTaskBean.getResponse());
            modifyFileName(downloadTaskBean);
            if (mListener != null) {
                boolean async = mAsync;
                String filePath = downloadTaskBean.getFilePath();
                if (async) {
                    ThreadUtils.exchangeThread(filePath, new ThreadUtils.ThreadExchangeCallback<String>() {
                        @Override
                        public void onThreadExchange(String s) {
                            mListener.onDownloadSuccess(s);
                        }
                    });
                } else {
                    mListener.onDownloadSuccess(filePath);
                }
            }
        }

        @Override
        public void onException(DownloadTaskBean downloadTaskBean, DownloadException e) {
            MyCenterLog.error(TAG, "McDownloadTaskHandler onException errorCode=" + e.getErrorCode());
            // The task is cancelled by id unless there is no bean (creation failed in startTask,
            // or onCompleted got null) or the error code is 1101.
            if (downloadTaskBean != null && e.getErrorCode() != 1101) {
                McDownloadManager.getInstance().cancelTask(downloadTaskBean.getId());
            }
            if (mListener != null) {
                if (mAsync) {
                    ThreadUtils.exchangeThread(e, new ThreadUtils.ThreadExchangeCallback<DownloadException>() {
                        @Override
                        public void onThreadExchange(DownloadException ex) {
                            mListener.onDownloadFailed(ex);
                        }
                    });
                } else {
                    mListener.onDownloadFailed(e);
                }
            }
        }

        @Override
        public void onProgress(DownloadTaskBean downloadTaskBean) {
            MyCenterLog.info(TAG, "McDownloadTaskHandler onProgress");
            if (mListener == null) {
                return;
            }
            int progress;
            long totalSize;
            // A null bean reports progress 0 with total size -1.
            if (downloadTaskBean == null) {
                progress = 0;
                totalSize = -1;
            } else {
                progress = downloadTaskBean.getProgress();
                totalSize = downloadTaskBean.getFileSize();
            }
            MyCenterLog.info(TAG, "McDownloadTaskHandler onProgress progress=" + progress + " | totalSize=" + totalSize);

            if (mAsync) {
                // The values are copied into finals for the anonymous callback; the bean it
                // receives back is not used.
                int finalProgress = progress;
                long finalTotalSize = totalSize;
                ThreadUtils.exchangeThread(downloadTaskBean, new ThreadUtils.ThreadExchangeCallback<DownloadTaskBean>() {
                    @Override
                    public void onThreadExchange(DownloadTaskBean downloadTaskBean) {
                        mListener.onDownloadProgress(finalProgress, finalTotalSize);
                    }
                });
            } else {
                mListener.onDownloadProgress(progress, totalSize);
            }
        }

        @Override
        public void updateTaskBean(DownloadTaskBean downloadTaskBean) {
            MyCenterLog.info(TAG, "McDownloadTaskHandler updateTaskBean");
            if (downloadTaskBean == null) {
                return;
            }
            // Each update resets the bean's URL list to the single URL the task was created with.
            List<String> urls = new ArrayList<>();
            urls.add(mUrl);
            downloadTaskBean.setUrls(urls);
        }
    }

    /**
     * Groups every listener that asked for the same file path behind one task. The first terminal
     * event is delivered once to each listener, and then the dispatcher closes to new ones.
     */
    private class ListenerDispatcher implements DownloadListener {
        private final List<DownloadListener> listeners = new ArrayList<>();
        /**
         * Set under LOCK at the end of a terminal event; after that, addListener refuses joins.
         */
        private volatile boolean finished = false;
        /**
         * Returned to callers that join this dispatcher; it holds 0 until startTask records the
         * created id.
         */
        private long taskId;
        private final String key;

        public ListenerDispatcher(String key, @Nullable DownloadListener listener) {
            this.key = key;
            if (listener != null) {
                listeners.add(listener);
            }
        }

        public void setTaskId(long id) {
            taskId = id;
        }

        /**
         * A null listener counts as joined without being stored. False means the task already
         * ended and the caller must start a new one.
         */
        public boolean addListener(@Nullable DownloadListener listener) {
            MyCenterLog.debug(TAG, "ConvertOnDownloadListener addListener isFinished: " + finished);
            if (listener == null) {
                return true;
            }

            synchronized (LOCK) {
                if (finished) {
                    return false;
                }
                listeners.add(listener);
                return true;
            }
        }

        @Override
        public void onDownloadProgress(int progress, long totalSize) {
            synchronized (LOCK) {
                for (DownloadListener listener : listeners) {
                    if (listener != null) {
                        listener.onDownloadProgress(progress, totalSize);
                    }
                }
            }
        }

        @Override
        public void onDownloadFailed(Throwable throwable) {
            MyCenterLog.debug(TAG, "ConvertOnDownloadListener onDownloadFailed");
            // The two-argument remove evicts only if the map still points to this dispatcher, so a
            // newer dispatcher for the same path is left alone. Removing before draining makes
            // later requests start a new task.
            if (!TextUtils.isEmpty(key)) {
                listenersByKey.remove(key, this);
            }
            synchronized (LOCK) {
                // Listeners are drained by removal, so each is told once. Setting finished inside
                // the same lock keeps addListener from slipping a listener in after the drain.
                while (!listeners.isEmpty()) {
                    DownloadListener listener = listeners.remove(0);
                    if (listener != null) {
                        listener.onDownloadFailed(throwable);
                    }
                }
                finished = true;
            }
        }

        @Override
        public void onDownloadSuccess(String filePath) {
            MyCenterLog.debug(TAG, "ConvertOnDownloadListener onDownloadSuccess");
            // Same ordering and eviction rule as onDownloadFailed.
            if (!TextUtils.isEmpty(key)) {
                listenersByKey.remove(key, this);
            }
            synchronized (LOCK) {
                while (!listeners.isEmpty()) {
                    DownloadListener listener = listeners.remove(0);
                    if (listener != null) {
                        listener.onDownloadSuccess(filePath);
                    }
                }
                finished = true;
            }
        }
    }
    /**
     * Maps a target file path to the dispatcher of its active task; downloadWithOptions uses it to
     * merge duplicate requests.
     */
    private final Map<String, ListenerDispatcher> listenersByKey = new ConcurrentHashMap<>();

    /**
     * Returns the text after the last dot, cut at the first "?". For "b.png?v=2" that is "png".
     * With no dot, lastIndexOf gives -1 and the whole string comes back, so "b" yields "b".
     */
    private static String getFileExtension(String path) {
        MyCenterLog.info(TAG, "getFileExtension");
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int i = path.lastIndexOf(".");
        String t = path.substring(i + 1);

        if (t.contains("?")) {
            int end = t.indexOf("?");
            t = t.substring(0, end);
        }
        return t;
    }

    /**
     * 匹配规则如下
     * 1.获取响应头标识，检测有否文件名下载
     * 2.检测有否响应头  Content-Type 判断类型
     *
     * @return suffix
     */
    private static String makeFileNameFromResponse(DownloadResponse response) {
        // The Content-Type fallback is reached only when a header file name exists but its
        // extension comes out empty, as for a name ending in "."; a missing header file name
        // returns "" at once.
        if (response == null) {
            return "";
        }
        String toGetSuffix = getHeaderFileName(response);
        if (TextUtils.isEmpty(toGetSuffix)) {
            MyCenterLog.info(TAG, "makeFileName: get header file name is empty");
            return "";
        }
        //获取文件后缀
        String fileExtension = getFileExtension(toGetSuffix);

        if (!TextUtils.isEmpty(fileExtension)) {
            return fileExtension;
        } else {
            //不存在，则检测有否响应头  Content-Type 判断类型
            MyCenterLog.info(TAG, "makeFileName: get file extension is empty");
            // Content-Type is passed as read, so any parameters after the type stay in the string
            // given to getExtensionFromMimeType.
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            String mimeType = getMimeType(response);
            String extension = mimeTypeMap.getExtensionFromMimeType(mimeType);
            if (!TextUtils.isEmpty(extension)) {
                return extension;
            } else {
                MyCenterLog.info(TAG, "makeFileName: guess extension from mime type is empty");
            }
        }
        MyCenterLog.info(TAG, "makeFileName: get header file name is empty");
        return "";
    }

    /**
     * Takes the file name from the first Content-Disposition value. Example: the value attachment;
     * filename="report.pdf" splits on "; " into two parts, and the second, with filename= and the
     * quotes removed, gives report.pdf.
     */
    private static String getHeaderFileName(DownloadResponse response) {
        MyCenterLog.info(TAG, "getHeaderFileName");
        if (response == null) {
            return "";
        }
        Map<String, List<String>> headerMap = response.getHeaders();
        if (headerMap == null) {
            return "";
        }
        List<String> fileNames = headerMap.get("Content-Disposition");
        if (fileNames == null || fileNames.size() == 0) {
            return "";
        }
        String fileName = fileNames.get(0);
        if (TextUtils.isEmpty(fileName)) {
            MyCenterLog.info(TAG, "getHeaderFileName: Headers 'Content-Disposition' is empty");
            return "";
        }
        fileName = fileName.replace("attachment;filename=", "");
        fileName = fileName.replace("filename*=utf-8", "");
        // Only the second segment is used; a value with no "; " separator gives a single segment
        // and the method returns "".
        String[] strings = fileName.split("; ");
        if (strings.length > 1) {
            fileName = strings[1];
            fileName = fileName.replace("filename=", "");
            fileName = fileName.replace("\"", "");
            return fileName;
        }
        return "";
    }

    /**
     * Returns the first Content-Type value unchanged, or "" when the response, headers or value
     * list is missing.
     */
    private static String getMimeType(DownloadResponse response) {
        MyCenterLog.info(TAG, "getMIME");
        if (response == null) {
            return "";
        }
        Map<String, List<String>> headerMap = response.getHeaders();
        if (headerMap == null) {
            return "";
        }
        List<String> fileNames = headerMap.get("Content-Type");
        if (fileNames == null || fileNames.size() == 0) {
            return "";
        }
        return fileNames.get(0);

    }

    /**
     * Returns the text after the last "/"; with no "/" the index becomes 0 and the whole string is
     * returned.
     */
    private static String getNameFromUrl(String url) {
        MyCenterLog.info(TAG, "getNameFromUrl");
        int l = url.lastIndexOf("/") + 1;
        if (url.length() >= l) {
            return url.substring(l);
        }
        return "";
    }

    /**
     * Builds the local name as the hash of the URL, a dot, and the URL's extension. For
     * "a/b.png?v=2" that is the hash + ".png"; a URL ending in "/" gives the hash followed by a
     * bare dot.
     */
    private static String makeFileName(String path) {
        MyCenterLog.info(TAG, "makeFileName");
        String fileName = HashUtils.hash(path) + ".";

        String fileExtension = getFileExtension(getNameFromUrl(path));

        return fileName + fileExtension;
    }

    /**
     * False when the manager is missing or the id is unknown to the library.
     */
    public boolean isDownloading(long taskId) {
        if (mDownloadManager == null) {
            MyCenterLog.error(TAG, "isDownloading mDownloadManager == null");
            return false;
        }
        DownloadTaskBean downloadTaskBean = mDownloadManager.getTask(taskId);
        if (downloadTaskBean == null) {
            return false;
        }
        // status 1 means the task is running
        boolean isRunning = downloadTaskBean.getStatus() == 1;
        return isRunning;
    }

    /**
     * 根据 rootDir 路径和 url 生成下载路径
     */
    @NonNull
    public static String getFilePath(@Nullable String rootDir, @Nullable String url) {
        if (TextUtils.isEmpty(rootDir)) {
            MyCenterLog.error(TAG, "getFilePath, rootDir isEmpty");
            return "";
        }
        if (TextUtils.isEmpty(url)) {
            MyCenterLog.error(TAG, "getFilePath, url isEmpty");
            return "";
        }

        File dir = new File(rootDir + "/download");
        if (FileUtil.makeDirs(dir) < 0) {
            MyCenterLog.error(TAG, "download, mkdirs failed");
            return "";
        }
        String fileName = makeFileName(url);
        try {
            // The canonical path is the key that downloadWithOptions uses for merging.
            return new File(dir, fileName).getCanonicalPath();
        } catch (IOException e) {
            MyCenterLog.error(TAG, "download, get filePath failed");
            return "";
        }
    }


    /**
     * Returns the new task id, the id of an existing task for the same path when the listener
     * joins it, or -1 on failure.
     */
    public long downloadWithOptions(@Nullable String url, @Nullable String filePath,
                                           long fileSize, @Nullable String modifyKey,
                                           @Nullable String lastModified,
                                           boolean async, @Nullable DownloadListener listener) {
        MyCenterLog.info(TAG, "download url enter");

        if (mDownloadManager == null) {
            MyCenterLog.error(TAG, "download mDownloadManager == null");
            return -1;
        }
        if (!validateParams(url, filePath, listener)) {
            return -1;
        }
        ListenerDispatcher dispatcher = new ListenerDispatcher(filePath, listener);
        ListenerDispatcher existingDispatcher;
        // putIfAbsent either installs this dispatcher or returns the current one; joining succeeds
        // unless that one has already finished.
        while ((existingDispatcher = listenersByKey.putIfAbsent(filePath, dispatcher)) != null) {
            if (existingDispatcher.addListener(listener)) {
                return existingDispatcher.taskId;
            }
            // A finished dispatcher is evicted and the loop tries again, so the fresh dispatcher
            // gets installed.
            listenersByKey.remove(filePath, existingDispatcher);
        }

        return startTask(url, filePath, fileSize, modifyKey, lastModified, async, dispatcher);
    }

    /**
     * Failures are reported directly to the listener on the caller's thread, whatever the async
     * flag says, and before any dispatcher exists.
     */
    private boolean validateParams(@Nullable String url, @Nullable String filePath, @Nullable DownloadListener listener) {
        if (TextUtils.isEmpty(url)) {
            MyCenterLog.error(TAG, "download, url isEmpty");
            if (listener != null) {
                listener.onDownloadFailed(new DownloadException("url is empty"));
            }
            return false;
        }
        if (TextUtils.isEmpty(filePath)) {
            MyCenterLog.error(TAG, "download, filePath isEmpty");
            if (listener != null) {
                listener.onDownloadFailed(new DownloadException("filePath is empty"));
            }
            return false;
        }
        if (NetworkUtils.isNetworkUnavailable()) {
            MyCenterLog.error(TAG, "download, network unavailable");
            if (listener != null) {
                listener.onDownloadFailed(new DownloadException("network unavailable"));
            }
            return false;
        }
        return true;
    }


    /**
     * Creates the library task and wires its callback to the dispatcher; on creation failure the
     * callback's failure path notifies the listeners and removes the map entry.
     */
    private long startTask(@Nullable String url, @Nullable String filePath,
                           long fileSize, @Nullable String modifyKey,
                           @Nullable String lastModified, boolean async,
                           ListenerDispatcher dispatcher) {
        McDownloadManager.TaskCallback taskCallback = new McDownloadManager.TaskCallback(modifyKey, async, dispatcher, url);

        List<String> urls = new ArrayList<>();
        urls.add(url);

        // Conditional request: only fetch if changed since the saved Last-Modified time
        Map<String, String> headers = new HashMap<>();
        // With no saved time, the request is unconditional.
        if (!TextUtils.isEmpty(lastModified)) {
            headers.put("If-Modified-Since", lastModified);
        }

        DownloadTaskBean downloadTaskBean = new DownloadTaskBean();
        downloadTaskBean.setName(filePath);

        downloadTaskBean.setUrls(urls);
        // The same single-URL list serves as the failover list.
        downloadTaskBean.setFailoverUrls(urls);
        downloadTaskBean.setFilePath(filePath);
        downloadTaskBean.setStartPostition(0L);
        downloadTaskBean.setFileSize(fileSize);
        downloadTaskBean.setRequestHeaders(headers);
        downloadTaskBean.setCallback(taskCallback);
        // 创建下载任务
        long taskId = -1L;
        MyCenterLog.info(TAG, "download, begin createTask");
        // taskId stays -1 if createTask throws, and the dispatcher then keeps its default id.
        try {
            taskId = mDownloadManager.createTask(downloadTaskBean);
            dispatcher.setTaskId(taskId);
        } catch (DownloadException e) {
            MyCenterLog.error(TAG, "download, ErrorCode:" + e.getErrorCode());
            // A null bean keeps onException from cancelling a task that was never created.
            taskCallback.onException(null, e);
        } catch (IllegalStateException e) {
            MyCenterLog.errorWithStack(TAG, "download, ErrorCode", e, true);
            taskCallback.onException(null, new DownloadException(e));
        }
        return taskId;
    }

    /**
     * Null when both build attempts in the constructor failed.
     */
    private DownloadManager mDownloadManager;

    /**
     * The library's result code is only logged.
     */
    public void cancelTask(long taskId) {
        if (mDownloadManager == null) {
            MyCenterLog.error(TAG, "cancelTask mDownloadManager == null");
            return;
        }
        MyCenterLog.info(TAG, "cancelTask taskId=" + taskId + "| result code=" + mDownloadManager.cancelTask(taskId).getCode());
    }

    /**
     * Always asynchronous delivery, with caller-supplied size and conditional-request data.
     */
    public long download(@Nullable String url, @Nullable String filePath, long fileSize, @Nullable String modifyKey, @Nullable String lastModified,@Nullable DownloadListener listener) {
        return downloadWithOptions(url, filePath, fileSize, modifyKey, lastModified, true, listener);
    }

    /**
     * Asynchronous, with file size 0 and no Last-Modified caching or If-Modified-Since header.
     */
    public long downloadToPath(@Nullable String url, @Nullable String filePath, @Nullable DownloadListener listener) {
        return download(url, filePath, 0, null, null, listener);
    }


    /**
     * Same defaults as downloadToPath, but the caller chooses whether callbacks go through
     * ThreadUtils.exchangeThread.
     */
    public long downloadWithFlag(@Nullable String url, @Nullable String filePath, boolean async, @Nullable DownloadListener listener) {
        return downloadWithOptions(url, filePath, 0, null, null, async, listener);
    }
}
