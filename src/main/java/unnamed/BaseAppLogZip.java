package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import android.app.Activity;

import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.crowdtest.module.feedback.bean.LogZipInfo;
import com.huawei.mycenter.crowdtest.util.ZipUtils;
import com.huawei.mycenter.util.FileUtil;
import com.huawei.mycenter.util.ThreadUtil;

import java.io.File;

/**
 * Base of the log packers: resume starts startZip, pause ends it through destroy. onZipFinished packs a
 * folder of gathered logs into the feedback's log zip and reports 2003, or 2001 when that fails.
 */
public class BaseAppLogZip implements Uploader {
    private static final String TAG = "BaseAppLogZip";

    /**
     * 100 MB, the most that one log zip takes in.
     */
    protected static final long MAX_ZIP_SIZE = 104857600L;

    private Disposable finishTask;

    @Override
    public void setLogZipInfo(LogZipInfo logZipInfo) {
    }

    @Override
    public void setActivity(Activity activity) {
    }

    @Override
    public void setUploadListener(UploadListener listener) {
    }

    @Override
    public void pause() {
        destroy();
    }

    @Override
    public void resume() {
        startZip();
    }

    public void startZip() {
    }

    public void destroy() {
        RxBus.getInstance().unregister(finishTask);
    }

    /**
     * Packs logZipDir into the log zip off the main thread.
     */
    protected void onZipFinished(String logZipDir, UploadListener listener) {
        RxBus.getInstance().unregister(finishTask);
        finishTask = ThreadUtil.runOrScheduleBackground(() -> {
            File zip = new File(LogPathProvider.getLogZipPath());
            FileUtil.deleteSingleFile(zip);
            boolean isSuccess = isLogFileValid(logZipDir)
                && ZipUtils.zipFolder(logZipDir, zip.getParent(), zip.getName(), MAX_ZIP_SIZE);
            MyCenterLog.info(TAG, "onZipFinished, zip success: " + isSuccess);
            if (listener != null) {
                listener.onResult(isSuccess ? 2003 : 2001, isSuccess ? "zip success" : "zip log fail");
            }
        });
    }

    /**
     * A log is usable when it is a file with content or a folder with something in it.
     */
    protected boolean isLogFileValid(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isFile() ? file.length() > 0 : FileUtil.isNonEmptyDir(path);
    }

    protected void logCostTime(long start, String message) {
        MyCenterLog.info(TAG, message + (System.currentTimeMillis() - start));
    }
}
