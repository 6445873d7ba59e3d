/*
 * Static logger gated by level: each call checks LogLevel against its own threshold, appends the
 * calling thread's id to the tag, and passes a LogRecord to the shared LogDispatcher. applyConfig
 * may change the level, then initialises that dispatcher from a LogConfig or from defaults.
 */
package unnamed;

import android.content.Context;
import android.os.Process;

/**
 * 自己实现的日志工具类
 */
public class LeveledLog {
    /**
     * i级别的日志
     * @param tag TAG
     * @param message 记录的日志
     */
    public static void i(String tag, String message) {
        // Emitted only when LogLevel.isAtLeastLevel(2) holds; w uses 3 and e uses 4, so each
        // method has its own threshold.
        if (LogLevel.isAtLeastLevel(2)) {
            // Process.myTid() gives the calling thread's id, not the process id, so records from
            // different threads of one process carry different suffixes.
            int processId = Process.myTid();
            String printTag = tag + "(" + processId + ")";
            LogDispatcher.getInstance().log(new LogRecord("I", printTag, message));
        }
    }

    /**
     * w级别的日志
     */
    public static void w(String tag, String message) {
        if (LogLevel.isAtLeastLevel(3)) {
            int processId = Process.myTid();
            String printTag = tag + "(" + processId + ")";
            LogDispatcher.getInstance().log(new LogRecord("W", printTag, message));
        }
    }

    /**
     * e级别的日志
     */
    public static void e(String tag, String message) {
        if (LogLevel.isAtLeastLevel(4)) {
            int processId = Process.myTid();
            String printTag = tag + "(" + processId + ")";
            LogDispatcher.getInstance().log(new LogRecord("E", printTag, message));
        }
    }

    /**
     * A null context makes this a no-op, so neither the level nor the dispatcher changes.
     */
    public static void applyConfig(Context context, LogConfig config) {
        if (context == null) {
            return;
        }
        boolean isPrint;
        int errorCode;
        int taskId;
        String message;
        if (config != null) {
            int category = config.getCategory();
            // A category of -1, the LogConfig default, keeps the current level instead of
            // overwriting it.
            if (category != -1) {
                LogLevel.setLevel(category);
            }
            taskId = config.getTaskId();
            errorCode = config.getErrorCode();
            message = config.getMessage();
            isPrint = config.isForced();
        } else {
            // These fallbacks match LogConfig's field defaults, so a null config behaves like a
            // freshly built one.
            message = "";
            isPrint = false;
            taskId = -1;
            errorCode = -1;
        }
        // The level is read after any change above, so a config that raises it to 5 or more also
        // skips dispatcher initialisation.
        if (LogLevel.getLevel() < 5) {
            LogDispatcher.getInstance().init(context, taskId, message, errorCode, isPrint);
        }
    }

    /**
     * Builder-style settings for applyConfig; each setter returns this so calls can be chained,
     * and unset fields keep -1, an empty message or false.
     */
    public static class LogConfig {
        private int category = -1;
        private int taskId = -1;
        private int errorCode = -1;
        private String message = "";
        private boolean isForced = false;

        public int getErrorCode() {
            return errorCode;
        }
        public int getCategory() {
            return category;
        }
        public String getMessage() {
            return message;
        }
        public int getTaskId() {
            return taskId;
        }
        public boolean isForced() {
            return isForced;
        }
        public LogConfig setCategory(int category) {
            this.category = category;
            return this;
        }
        public LogConfig setMessage(String message) {
            this.message = message;
            return this;
        }
        public LogConfig setTaskId(int taskId) {
            this.taskId = taskId;
            return this;
        }
    }
}
