package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Crowd-test system log capture and the feedback reply cache. start() runs logcat into rotating
 * files under the app's files folder (logDir/fileName, maxSize bytes per file, fileCount files);
 * the reply cache keeps the system log settings of the feedback in progress in private prefs.
 */
public class ReplyCacheManager {
    private static final String TAG = "ReplyCacheManager";

    private static final String PREFS = "crowdtest_reply_cache";

    private static final ReplyCacheManager INSTANCE = new ReplyCacheManager();

    private SystemLogConfigBuilder config;

    private Process process;

    public static ReplyCacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the capture settings that start uses when it is given none.
     */
    public synchronized void configure(SystemLogConfigBuilder builder) {
        config = builder;
    }

    public synchronized boolean isRunning() {
        return process != null && process.isAlive();
    }

    public synchronized void start(SystemLogConfigBuilder builder) {
        if (isRunning()) {
            return;
        }
        SystemLogConfigBuilder settings = builder != null ? builder : config;
        if (settings == null) {
            return;
        }
        config = settings;
        File dir = new File(AppContext.getContext().getFilesDir(), settings.logDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            MyCenterLog.error(TAG, "start, cannot create " + dir);
            return;
        }
        List<String> command = new ArrayList<>();
        command.add("logcat");
        command.add("-v");
        command.add("threadtime");
        if (!TextUtils.isEmpty(settings.logType)) {
            command.add("-b");
            command.add(settings.logType);
        }
        command.add("-f");
        command.add(new File(dir, settings.fileName).getPath());
        command.add("-r");
        command.add(String.valueOf(Math.max(1L, settings.maxSize / 1024)));
        command.add("-n");
        command.add(String.valueOf(settings.fileCount));
        if (!TextUtils.isEmpty(settings.logLevel)) {
            command.add("*:" + settings.logLevel);
        }
        try {
            process = new ProcessBuilder(command).redirectErrorStream(true).start();
        } catch (IOException e) {
            MyCenterLog.error(TAG, "start, logcat failed: " + e.getMessage());
            process = null;
        }
    }

    public synchronized void stop() {
        if (process != null) {
            process.destroy();
            process = null;
        }
    }

    public boolean hasCache() {
        return !prefs().getAll().isEmpty();
    }

    /**
     * The cached system log settings of the feedback in progress, or null when none were saved.
     */
    public SystemLogConfigBuilder getSystemLogConfig() {
        SharedPreferences prefs = prefs();
        if (!prefs.contains("logType")) {
            return null;
        }
        SystemLogConfigBuilder builder = new SystemLogConfigBuilder();
        builder.setLogType(prefs.getString("logType", ""));
        builder.setLogLevel(prefs.getString("logLevel", ""));
        builder.setStartTime(prefs.getLong("startTime", 0L));
        builder.setEndTime(prefs.getLong("endTime", 0L));
        return builder;
    }

    public void saveSystemLogConfig(SystemLogConfigBuilder builder) {
        prefs().edit()
                .putString("logType", builder.getLogType())
                .putString("logLevel", builder.getLogLevel())
                .putLong("startTime", builder.getStartTime())
                .putLong("endTime", builder.getEndTime())
                .apply();
    }

    public void clearCache() {
        prefs().edit().clear().apply();
    }

    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static class SystemLogConfigBuilder {
        private String logDir = "";
        private String fileName = "system_log";
        private long maxSize;
        private int fileCount = 1;
        private String logType;
        private String logLevel;
        private long startTime;
        private long endTime;

        public void setLogDir(String logDir) {
            this.logDir = logDir;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setMaxSize(long maxSize) {
            this.maxSize = maxSize;
        }

        public void setFileCount(int fileCount) {
            this.fileCount = fileCount;
        }

        public String getLogType() {
            return logType;
        }

        public void setLogType(String logType) {
            this.logType = logType;
        }

        public String getLogLevel() {
            return logLevel;
        }

        public void setLogLevel(String logLevel) {
            this.logLevel = logLevel;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }
}
