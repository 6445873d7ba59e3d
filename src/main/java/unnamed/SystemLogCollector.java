package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.util.FileUtil;
import com.huawei.mycenter.util.ThreadUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Gathers the device's system logs of one kind (such as "anr", from /data/anr) into a folder, off the
 * main thread, and tells whether any could be read.
 */
public final class SystemLogCollector {
    private static final String TAG = "SystemLogCollector";

    private static final SystemLogCollector INSTANCE = new SystemLogCollector();

    private Disposable task;

    /**
     * Hears whether the logs were gathered, with a message.
     */
    public interface CollectCallback {
        void onResult(boolean isSuccess, String message);
    }

    private SystemLogCollector() {
    }

    public static SystemLogCollector getInstance() {
        return INSTANCE;
    }

    public synchronized void collect(String targetPath, String logType, CollectCallback callback) {
        release();
        task = ThreadUtil.runOrScheduleBackground(() -> {
            File[] logs = new File(File.separator + "data", logType).listFiles();
            int copied = 0;
            if (logs != null && FileUtil.makeDirs(new File(targetPath)) >= 0) {
                for (File log : logs) {
                    if (log.isFile() && log.canRead() && copy(log, new File(targetPath, log.getName()))) {
                        copied++;
                    }
                }
            }
            MyCenterLog.info(TAG, "collect " + logType + ", copied: " + copied);
            callback.onResult(copied > 0, copied > 0 ? "success" : "no " + logType + " log readable");
        });
    }

    private static boolean copy(File from, File to) {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            MyCenterLog.error(TAG, "copy failed: " + from.getName());
            return false;
        }
    }

    public synchronized void release() {
        RxBus.getInstance().unregister(task);
        task = null;
    }
}
