package unnamed;

import com.huawei.mycenter.crowdtest.module.feedback.bean.LogZipInfo;

/**
 * Packs the system logs alone for a feedback.
 */
public class SysLogZip extends BaseAppLogZip {
    private static final String TAG = "SysLogZip";

    private UploadListener callback;

    @Override
    public void setUploadListener(UploadListener listener) {
        this.callback = listener;
    }

    @Override
    public void setLogZipInfo(LogZipInfo logZipInfo) {
    }

    @Override
    public void startZip() {
        long start = System.currentTimeMillis();
        SystemLogCollector.getInstance().collect(LogPathProvider.getSystemLogPath(), "anr", (isSuccess, message) -> {
            logCostTime(start, "get system log time: ");
            if (isSuccess) {
                onZipFinished(LogPathProvider.getLogZipDir(), callback);
            } else {
                MyCenterLog.error(TAG, "startZip, get system log fail: " + message);
                if (callback != null) {
                    callback.onResult(2005, message);
                }
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        SystemLogCollector.getInstance().release();
    }
}
