/*
 * Wraps one shared download manager from the HMS network download library and offers task lookup,
 * pause and cancel, plus extension repair for downloaded files. The singleton is created lazily
 * through a holder class and builds the manager in its constructor. If building fails the manager
 * stays null: only getDownloadManager retries, while the other task methods return false or null.
 * Tasks are found by matching both the stored file path and a URL in the task's URL list.
 * modifyFileName uses the response headers to append an extension to a downloaded file whose path
 * has none.
 */
package com.huawei.mycenter.crowdtest.module.pm;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hms.framework.network.download.DownloadManager;
import com.huawei.hms.framework.network.download.DownloadManagerBuilder;
import com.huawei.hms.framework.network.download.DownloadResponse;
import com.huawei.hms.framework.network.download.DownloadTaskBean;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.AppType;
import unnamed.MyCenterLog;

public class DownloadCore {
    private static final String TAG = "PM_DownloadCore";

    private DownloadManager manager;

    private static class InstanceHolder {
        /**
         * The holder class defers construction until getInstance is first called, and JVM class
         * initialization creates the instance once.
         */
        private static final DownloadCore INSTANCE = new DownloadCore();
    }

    public static DownloadCore getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private DownloadCore() {
        initManager();
    }

    /**
     * 初始化配置
     */
    private void initManager() {
        DownloadManagerBuilder builder = new DownloadManagerBuilder();
        builder.context(ApplicationManager.getInstance().getApplicationContext())
                .taskNum(5)
                .name(TAG);

        // Build errors are caught and logged so they do not escape the constructor; the manager is
        // then left null.
        try {
            this.manager = builder.build();
        } catch (Exception e) {
            MyCenterLog.error(TAG, "build DownloadManager error.");
        }
    }

    /**
     * 获取manager
     */
    @Nullable
    public DownloadManager getDownloadManager() {
        if (this.manager == null) {
            initManager();
        }
        return this.manager;
    }

    /**
     * 根据任务id暂停任务
     */
    public boolean pauseTask(long id) {
        if (this.manager != null) {
            int code =  this.manager.pauseTask(id).getCode();
            MyCenterLog.info(TAG, "pauseTask taskId:" + id + ", code:" + code);
            // A result code of 0 counts as success; any other code returns false.
            return code == 0;
        }
        return false;
    }

    /**
     * 获取所有任务对象
     */
    @Nullable
    public List<DownloadTaskBean> getAllTasks() {
        // Unlike getDownloadManager, this does not retry initialization when the manager is null.
        return this.manager != null ? this.manager.getAllTasks() : null;
    }

    /**
     * 根据任务id取消任务
     */
    public boolean cancelTask(long id) {
        if (this.manager != null) {
            int code = this.manager.cancelTask(id).getCode();
            MyCenterLog.info(TAG, "cancelTask taskId:" + id + ", code:" + code);
            return code == 0;
        }
        return false;
    }

    /**
     * 根据任务信息暂停任务
     */
    public boolean pauseTaskByInfo(@NonNull TaskInfo info, @NonNull AppType type) {
        // The local path comes from PackageInfoManager, and the task's APK path serves as the URL
        // to match. A null or empty path skips the lookup and returns false.
        String filePath = PackageInfoManager.getPackagePath(info, type);
        if (filePath != null && !TextUtils.isEmpty(filePath)) {
            DownloadTaskBean bean = queryTask(info.getApkPath(), filePath);
            if (bean != null) {
                return pauseTask(bean.getId());
            }
        }
        return false;
    }

    /**
     * 根据url和文件路径查询任务
     */
    @Nullable
    public DownloadTaskBean queryTask(@NonNull String url, @NonNull String filePath) {
        List<DownloadTaskBean> list = getAllTasks();

        if (list == null || list.isEmpty()) {
            MyCenterLog.info(TAG, "queryTask no task exist.");
            return null;
        }

        // Both the exact file path and the presence of url in the task's URL list must match; if
        // several tasks match, any one of them may be returned.
        return list.stream()
                .filter(Objects::nonNull)
                .filter(bean -> bean.getUrls() != null)
                .filter(bean -> TextUtils.equals(filePath, bean.getFilePath()))
                .filter(bean -> bean.getUrls().contains(url))
                .findAny()
                .orElse(null);
    }

    /**
     * 获取文件的名字后缀
     *
     * @param fileName 带后缀的文件路径/文件名/文件url
     * @return 文件名后缀
     */
    private static String getFileExtension(String fileName) {
        MyCenterLog.info(TAG, "getFileExtension");
        String extension = "";
        if (!TextUtils.isEmpty(fileName)) {
            // This takes the text after the last dot with any query string removed, e.g.
            // "a.apk?x=1" gives "apk". A name without a dot gives an empty string, e.g. "setup"
            // gives "".
            int dotIndex = fileName.lastIndexOf(".");
            extension = dotIndex < 0 ? "" : fileName.substring(dotIndex + 1);
            if (extension.contains("?")) {
                extension = extension.substring(0, extension.indexOf("?"));
            }
        }

        return extension;
    }

    /**
     * 从响应头获取文件名后缀
     *
     * @param response response
     * @return 文件名后缀，获取不到时为空字符串
     */
    private static String makeFileName(DownloadResponse response) {
        // The result is an extension such as "apk", not a full file name.
        if (response == null) {
            return "";
        }

        // The MIME fallback is reached only when a header file name exists but has no extension;
        // with no Content-Disposition name the result is empty.
        String fileName = getHeaderFileName(response);
        if (!TextUtils.isEmpty(fileName)) {
            String extension = getFileExtension(fileName);
            if (!TextUtils.isEmpty(extension)) {
                return extension;
            }
            MyCenterLog.info(TAG, "makeFileName: get file extension is empty");
            MimeTypeMap myMime = MimeTypeMap.getSingleton();

            String type = getMimeType(response);
            // getExtensionFromMimeType maps, for example, "image/png" to "png". An unknown or
            // empty type yields null, which falls through to the empty result.
            String guessExtension = myMime.getExtensionFromMimeType(type);
            if (!TextUtils.isEmpty(guessExtension)) {
                return guessExtension;
            }
            MyCenterLog.info(TAG, "makeFileName: guess extension from mime type is empty");
        }
        MyCenterLog.info(TAG, "makeFileName: get header file name is empty");

        return "";
    }

    /**
     * 获取响应的 Content-Disposition 头部信息，下载文件的文件名
     *
     * @param response response
     * @return "" OR Headers "Content-Disposition" -> file name
     */
    private static String getHeaderFileName(DownloadResponse response) {
        MyCenterLog.info(TAG, "getHeaderFileName");
        if (response == null) {
            return "";
        }

        Map<String, List<String>> headers = response.getHeaders();

        if (headers == null) {
            return "";
        }
        List<String> contentDisposition = headers.get("Content-Disposition");
        if (contentDisposition == null || contentDisposition.size() == 0) {
            return "";
        }
        // Only the first header value is read. For example, attachment; filename="a.apk" has no
        // "attachment;filename=" to strip and splits on "; " into two parts; the second part loses
        // "filename=" and its quotes to give a.apk. A value with no "; " separator yields an empty
        // string.
        String header = contentDisposition.get(0);
        if (!TextUtils.isEmpty(header)) {
            String startString = "attachment;filename=";
            String endString = "filename*=utf-8";
            header = header.replace(startString, "").replace(endString, "");

            String[] names = header.split("; ");
            if (names.length > 1) {
                startString = "filename=";
                endString = "\"";
                return names[1].replace(startString, "")
                        .replace(endString, "");
            }
        } else {
            MyCenterLog.info(TAG, "getHeaderFileName: Headers 'Content-Disposition' is empty");
        }

        return "";
    }

    /**
     * 获取头部文件类型
     *
     * @param response response
     * @return "" or 用于HTTP头中的Content-Type业务 其中字符串的MIME-Type
     */
    private static String getMimeType(DownloadResponse response) {
        MyCenterLog.info(TAG, "getMIME");
        if (response == null) {
            return "";
        }
        String type = "";
        Map<String, List<String>> headers = response.getHeaders();
        if (headers == null) {
            return "";
        }
        List<String> contentType = headers.get("Content-Type");
        if (contentType == null || contentType.size() == 0) {
            return "";
        }
        // The first Content-Type value is returned unchanged, so any parameters after the type
        // stay attached.
        type = contentType.get(0);

        return type;
    }

    /**
     * 通过url获取下载文件的名字
     *
     * @param url url
     * @return 文件名
     */
    private static String getNameFromUrl(String url) {
        MyCenterLog.info(TAG, "getNameFromUrl");
        // Takes the text after the last slash, or the whole string when there is no slash; for
        // example, "/sdcard/dl/app" gives "app".
        int start = url.lastIndexOf("/") + 1;
        if (url.length() >= start) {
            return url.substring(start);
        }

        return "";
    }

    /**
     * 根据文件类型补全后缀
     *
     * @param taskBean DownloadTaskBean
     */
    public static void modifyFileName(@NonNull DownloadTaskBean taskBean) {
        MyCenterLog.info(TAG, "modifyFileName");

        String filePath = taskBean.getFilePath();
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        String nameFromFilePath = getNameFromUrl(filePath);
        String fileExtension = getFileExtension(nameFromFilePath);
        String headerFileExt = makeFileName(taskBean.getResponse());

        MyCenterLog.info(TAG, "before modifyFileName fileExtension = " + fileExtension
                + " | headerFileExt = " + headerFileExt);

        // Renames only when the local name has no extension and the headers supply one; for
        // example, /sdcard/dl/app with header name a.apk becomes /sdcard/dl/app.apk. The rename
        // result is only logged, and the task bean's path is not changed here.
        if (TextUtils.isEmpty(fileExtension) && !TextUtils.isEmpty(headerFileExt)) {
            String fileNewName = filePath.concat(".").concat(headerFileExt);
            try {
                boolean result = new File(filePath).renameTo(new File(fileNewName));
                MyCenterLog.info(TAG, "modifyFileName success : " + result);
            } catch (SecurityException | NullPointerException exception) {
                MyCenterLog.error(TAG, "modifyFileName Exception ");
            }
        }
    }
}
