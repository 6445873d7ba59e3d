/*
 * Picks the Uploader implementation for a log zip from its submit flag and from which of the two
 * log kinds, system and app, were checked.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.huawei.mycenter.crowdtest.module.feedback.bean.LogZipInfo;

public class LogUploadFactory {
    public static Uploader createLogUploader(@NonNull LogZipInfo logZipInfo) {
        Uploader uploader ;
        if (logZipInfo.isSubmit()) {
            boolean isSysLog = logZipInfo.isCheckSysLog();
            boolean isAppLog = logZipInfo.isCheckAppLog();
            if (isSysLog && isAppLog) {
                uploader = new SysAndAppLogZip();
            } else if (isSysLog) {
                uploader = new SysLogZip();
            } else {
                // This branch is reached with only app logs checked, and also when neither box is
                // checked, so that case still yields an AppLogZip.
                uploader = new AppLogZip();
            }
        } else {
            // When not submitting, both checkbox flags are ignored.
            uploader = new LocalLogZip();
        }

        return uploader;
    }
}
