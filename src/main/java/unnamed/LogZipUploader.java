/*
 * Wraps an uploader that LogUploadFactory chooses from the log zip info. The constructor gives it
 * the zip info, activity and listener, and pause and resume are forwarded to it.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.huawei.mycenter.crowdtest.module.feedback.bean.LogZipInfo;

/**
 * 日志上传
 */
public class LogZipUploader {

    private final Uploader uploader;

    public LogZipUploader(Activity activity, @NonNull LogZipInfo logZipInfo, UploadListener listener) {
        this.uploader = LogUploadFactory.createLogUploader(logZipInfo);
        uploader.setLogZipInfo(logZipInfo);
        uploader.setActivity(activity);
        uploader.setUploadListener(listener);
    }

    public void pause() {
        if (uploader != null) {
            uploader.pause();
        }
    }

    public void resume() {
        if (uploader != null) {
            uploader.resume();
        }
    }
}
