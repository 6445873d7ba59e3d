package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.crowdtest.module.feedback.bean.LogZipInfo;
import com.huawei.mycenter.crowdtest.util.ZipUtils;
import com.huawei.mycenter.networkapikit.bean.crowdtest.CrowdTestTaskDetailInfo;
import com.huawei.mycenter.util.ThreadUtil;

import java.util.Optional;

/**
 * Zips the tested app's log folder into app.zip ahead of submitting, so that a later submit finds it
 * packed: 2004 when done, 2002 for an empty log, 2005 otherwise.
 */
public class LocalLogZip extends BaseAppLogZip {
    private UploadListener callback;

    private LogZipInfo logZipInfo;

    private Disposable zipTask;

    @Override
    public void setUploadListener(UploadListener listener) {
        this.callback = listener;
    }

    @Override
    public void setLogZipInfo(LogZipInfo logZipInfo) {
        this.logZipInfo = logZipInfo;
    }

    @Override
    public void startZip() {
        String logPath = Optional.ofNullable(logZipInfo).map(LogZipInfo::getTaskDetail)
            .map(CrowdTestTaskDetailInfo::getLogPath).orElse(null);
        if (!isLogFileValid(logPath)) {
            report(2002, "log file length less than or equal to 0 or is empty directory");
            return;
        }
        RxBus.getInstance().unregister(zipTask);
        zipTask = ThreadUtil.runOrScheduleBackground(() -> {
            long start = System.currentTimeMillis();
            boolean isSuccess = ZipUtils.zipFolder(logPath, LogPathProvider.getExternalStorageDir(), "app.zip",
                MAX_ZIP_SIZE);
            logCostTime(start, "local log zip time: ");
            report(isSuccess ? 2004 : 2005, isSuccess ? "zip success" : "zip log fail");
        });
    }

    private void report(int code, String message) {
        if (callback != null) {
            callback.onResult(code, message);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        RxBus.getInstance().unregister(zipTask);
    }
}
