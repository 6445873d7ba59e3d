/*
 * Downloads the system configuration file and records where it was saved. downloadSysCfg first
 * resolves a base URL asynchronously through GrsUtil. On success it moves to a background thread,
 * builds a versioned file URL, and starts the download with the stored last-modify time.
 * CfgDownloadListener saves the downloaded file path in CommonOnceCache before reporting success,
 * so getSysCfgFilePath reads that path afterwards. Every failure reaches the optional callback
 * with a code, and a null callback is allowed throughout.
 */
package unnamed;

import java.io.IOException;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.ThreadUtil;

public class SysCfgDownloadUtil {

    public interface DownloadCallback {
        void onFailure(int errorCode);

        void onSuccess();
    }

    /**
     * Returns an empty string until a download has succeeded and stored a path.
     */
    public static String getSysCfgFilePath() {
        return CommonOnceCache.getInstance().getString("syscfg_file_path_v2", "");
    }

    public static void downloadSysCfg(final DownloadCallback downloadCallback) {
        GrsUtil.getInstance().ayncGetGrsUrl("com.huawei.mycenter", "mycenter", new GrsUrlQueryCallback() {
            @Override
            public void onCallBackFail(int errorCode) {
                MyCenterLog.error("SysCfgDownloadUtil", "downLoadCfgFile ayncGetGrsUrl onCallBackFail:" + errorCode);
                DownloadCallback callback = downloadCallback;
                if (callback != null) {
                    callback.onFailure(errorCode);
                }
            }

            @Override
            public void onCallBackSuccess(String baseUrl) {
                MyCenterLog.info("SysCfgDownloadUtil", "downLoadCfgFile ayncGetGrsUrl onCallBackSuccess");
                // The file-path resolution and the download start run on a background thread
                // rather than inside the URL callback.
                ThreadUtil.runOrScheduleBackground(() -> {
                    MyCenterLog.info("SysCfgDownloadUtil", "downLoadCfgFile runOnIoThread");
                    // The app's cached version code is appended as the ver query parameter, so the
                    // request URL changes with each app version.
                    String url = baseUrl + "member/clientCfg/sysCfg_v3.json?ver=" + PackageUtils.getCachedVersionCode(ApplicationManager.getInstance().getApplicationContext());
                    // The stored last-modify time defaults to "0" when nothing has been saved. It
                    // is passed to the download manager together with its cache key name.
                    String lastModifyTime = CommonOnceCache.getInstance().getString("syscfg_last_modify_time_v2", "0");
                    try {
                        String filePath = McDownloadManager.getFilePath(ApplicationManager.getInstance().getApplicationContext().getFilesDir().getCanonicalPath(), url);
                        McDownloadManager.getInstance().download(url, filePath, 0L, "syscfg_last_modify_time_v2", lastModifyTime, new CfgDownloadListener(downloadCallback));
                    } catch (IOException | SecurityException e) {
                        MyCenterLog.error("SysCfgDownloadUtil", "downLoadCfgFile, " + e.getClass().getName());
                        DownloadCallback callback = downloadCallback;
                        if (callback != null) {
                            callback.onFailure(2020);
                        }
                    }
                });
            }
        });
    }

    private static class CfgDownloadListener implements DownloadListener {
        private final DownloadCallback callback;

        CfgDownloadListener(DownloadCallback downloadCallback) {
            this.callback = downloadCallback;
        }

        @Override
        public void onDownloadSuccess(String filePath) {
            MyCenterLog.info("SysCfgDownloadUtil", "onDownloadSuccess...");
            // The path is stored before onSuccess is called, so a caller reading getSysCfgFilePath
            // inside onSuccess already sees the new file.
            CommonOnceCache.getInstance().putString("syscfg_file_path_v2", filePath);
            DownloadCallback downloadCallback = this.callback;
            if (downloadCallback != null) {
                downloadCallback.onSuccess();
            }
        }

        @Override
        public void onDownloadFailed(Throwable throwable) {
            MyCenterLog.error("SysCfgDownloadUtil", "onDownloadFailed...");
            DownloadCallback downloadCallback = this.callback;
            if (downloadCallback != null) {
                // The Throwable is not passed on; every download failure reaches the callback as
                // the single code 2021.
                downloadCallback.onFailure(2021);
            }
        }

        @Override
        public void onDownloadProgress(int progress, long totalSize) {
            // Progress is only logged at debug level and is not forwarded to the callback.
            MyCenterLog.debug("SysCfgDownloadUtil", "progress=" + progress + ",totalSize=" + totalSize, false);
        }
    }
}
