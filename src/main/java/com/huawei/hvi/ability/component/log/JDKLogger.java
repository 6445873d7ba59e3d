/*
 * Sends Android-style log calls to a java.util.logging logger named by the config's file-name
 * pattern, which writes through one rotating file handler per pattern. The constructor fixes the
 * level and then calls resetHandler, which detaches any handler stored under the same pattern
 * before attaching a new one. The static map records which handler belongs to each pattern across
 * all instances. Records are written on a shared background worker when one exists, and each line
 * is formatted as a timestamp, a level name and the message.
 */
package com.huawei.hvi.ability.component.log;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.huawei.hvi.ability.util.StringUtils;
import com.huawei.hvi.ability.util.TimeUtils;
import com.huawei.hvi.ability.util.concurrent.WorkerThread;
import com.huawei.hvi.ability.util.concurrent.WorkerThreadFactory;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;

class JDKLogger extends BaseLogger {

    protected static final SparseArray<Level> levelMap;

    protected static WorkerThread asyncWorker = WorkerThreadFactory.allocWorker("async-logger");
    static {
        // Keys are Android Log priorities DEBUG(3), INFO(4), WARN(5) and ERROR(6); other
        // priorities have no entry and are dropped by logp.
        levelMap = new SparseArray<Level>(4);
        levelMap.put(3, Level.FINE);
        levelMap.put(4, Level.INFO);
        levelMap.put(5, Level.WARNING);
        levelMap.put(6, Level.SEVERE);
    }

    private static final Map<String, FileHandler> FILE_HANDLER_MAP = new HashMap<>();

    protected java.util.logging.Logger logger;
    private final Config config;
    private FileHandlerCallback callback;

    JDKLogger(Config config, FileHandlerCallback callback) {
        this.config = config;
        this.callback = callback;
        logger = java.util.logging.Logger.getLogger(config.getFullFileNamePattern());
        // 这里，对于不使用系统rootHandler的，可以解决重复输出到文件的问题。
        logger.setUseParentHandlers(false);
        logger.setLevel(config.getLevel());

        resetHandler();
    }

    public static boolean createParentDirs(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        // 获取父目录的父目录
        int endIndex = path.lastIndexOf("/");
        if (endIndex <= 0) {
            return false;
        }

        // For "/sdcard/log/app.log", endIndex is 11 and startIndex is 7, so two directory levels
        // are created. For "/a/b.log", startIndex is 0 and nothing is created.
        int startIndex = path.lastIndexOf("/", endIndex - 1);
        if (startIndex <= 0) {
            return false;
        }

        // 创建目录结构
        String parentDir = StringUtils.cutString(path, 0, startIndex);
        if (!createDir(parentDir)) {
            return false;
        }

        parentDir = StringUtils.cutString(path, 0, endIndex);

        return createDir(parentDir);
    }

    public static boolean createDir(String dn) {
        if (TextUtils.isEmpty(dn)) {
            return false;
        }

        File file = new File(dn);
        // A regular file in the way is deleted first so mkdirs can make a directory at that path.
        if (file.isFile()) {
            if (file.exists()) {
                if (!file.delete()) {
                    return false;
                }
            }
        }
        if (!file.exists()) {
            return file.mkdirs();
        }
        return true;
    }

    private void removeFileHandler(String key) {
        FileHandler handler = FILE_HANDLER_MAP.remove(key);

        if (handler != null) {
            logger.removeHandler(handler);
            handler.flush();
            handler.close();
        }
    }

    private FileHandler createFileHandler() {
        FileHandler handler = null;

        try {
            // MessageFormat puts 0 into the pattern's {0} placeholder to give the real file name.
            String fullFileName = this.config.getFormatedFullFileName();
            createParentDirs(fullFileName);

            handler = new AsyncFileHandler(fullFileName, this.config.getMaxFileSize(),
                    this.config.getMaxBackupIndex(), true, callback);
            handler.setFormatter(new LogFormatter());
        } catch (IOException e) {
            // A failed open turns the config off, so isLoggable stays false until it is enabled
            // again, and the method returns null.
            this.config.setEnable(false);
            Log.println(Log.ERROR, "JDKLogger",
                    "Error in initializing jdk logger and disabled logger.\n" + Log.getStackTraceString(e));
        }

        return handler;
    }

    @Override
    protected int getProcessIndex() {
        return config.getProcessIndex();
    }

    @Override
    protected void logp(int logLevel, String tag, String msg) {
        if (!isLoggable()) {
            return;
        }

        // Unmapped priorities such as VERBOSE or ASSERT return null and are skipped silently.
        Level javaLevel = levelMap.get(logLevel);
        if (javaLevel == null) {
            return;
        }

        logger.log(javaLevel, "[" + tag + "] " + msg);
    }

    public void resetHandler() {
        // Removal happens before the loggable check, so resetting a disabled config still detaches
        // and closes the old handler. Logger.getLogger returns the same logger for the same name,
        // so without this a second instance would add a duplicate handler.
        removeFileHandler(config.getFullFileNamePattern());
        if (!isLoggable()) {
            return;
        }

        FileHandler handler = createFileHandler();
        if (handler == null) {
            return;
        }

        logger.addHandler(handler);
        // Stored only after a successful attach, so a failed open leaves no entry for this
        // pattern.
        FILE_HANDLER_MAP.put(config.getFullFileNamePattern(), handler);
    }

    public Config getConfig() {
        return config;
    }

    protected boolean isLoggable() {
        return config != null && config.isEnable() && config.isAffectiveProcessIndex();
    }

    public static class Config {
        public static final int UNKNOWN_PROCESS = -1;

        private String fullFileNamePattern;

        private int maxBackupIndex;

        private int maxFileSize;

        private Level level;

        private int processIndex = UNKNOWN_PROCESS;

        private boolean enable = false;

        Config() {
            super();
        }

        public String getFormatedFullFileName() {
            return MessageFormat.format(fullFileNamePattern, 0);
        }

        public String getFullFileNamePattern() {
            return fullFileNamePattern;
        }

        public Level getLevel() {
            return level;
        }

        public int getMaxBackupIndex() {
            return maxBackupIndex;
        }

        public int getMaxFileSize() {
            return maxFileSize;
        }

        public int getProcessIndex() {
            return processIndex;
        }

        public boolean isAffectiveProcessIndex() {
            // The default UNKNOWN_PROCESS (-1) keeps logging off until a real index of 0 or more
            // is set.
            return processIndex > -1;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setFullFileNamePattern(String fullFileNamePattern) {
            this.fullFileNamePattern = fullFileNamePattern;
        }

        public void setLevel(Level level) {
            this.level = level;
        }

        public void setMaxBackupIndex(int maxBackupIndex) {
            this.maxBackupIndex = maxBackupIndex;
        }

        public void setMaxFileSize(int maxSize) {
            this.maxFileSize = maxSize;
        }

        public void setProcessIndex(int processIndex) {
            this.processIndex = processIndex;
        }
    }

    private static class AsyncFileHandler extends FileHandler {
        private FileHandlerCallback callback;

        public AsyncFileHandler(String pattern, int limit, int count, boolean append, FileHandlerCallback callback)
                throws IOException {
            super(pattern, limit, count, append);
            this.callback = callback;
        }

        @Override
        public void publish(final LogRecord record) {
            // Read into a local once so the null check and the post use the same worker.
            final WorkerThread worker = asyncWorker;
            if (worker == null) {
                super.publish(record);
                return;
            }

            // The write runs later on the worker thread, so callers do not wait for file I/O, and
            // records go out in the order the worker runs them.
            worker.post(new Runnable() {

                @Override
                public void run() {
                    AsyncFileHandler.super.publish(record);
                }
            });
        }

        @Override
        protected void reportError(String msg, Exception e, int code) {
            // The default handling runs first, then the callback is also told about the write or
            // open failure.
            super.reportError(msg, e, code);

            if (callback != null) {
                callback.reportError(msg, e, code);
            }
        }
    }

    private static class LogFormatter extends Formatter {
        private static final String lineSeparator = System.getProperty("line.separator");
        private static final Map<Level, String> levelNames = new HashMap<>();

        static {
            levelNames.put(Level.FINE, "DEBUG");
            levelNames.put(Level.INFO, "INFO");
            levelNames.put(Level.WARNING, "WARN");
            levelNames.put(Level.SEVERE, "ERROR");
        }

        @Override
        public String format(LogRecord record) {
            StringBuilder outStr = new StringBuilder();
            // Gives lines like "2020-01-01 12:00:00.000 WARN: [tag] msg", and formatMessage fills
            // any record parameters into the message.
            outStr.append(TimeUtils.formatTimeByUS(record.getMillis(), "yyyy-MM-dd HH:mm:ss.SSS")).append(" ");
            outStr.append(levelNames.get(record.getLevel())).append(": ");
            outStr.append(formatMessage(record)).append(lineSeparator);
            return outStr.toString();
        }
    }
}
