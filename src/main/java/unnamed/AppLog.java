package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * The app's plain log: to logcat, and in a build whose config says so (category 0) also to a file
 * that is started anew when it reaches its size limit. The app init framework sets its own sink.
 */
public final class AppLog {
    /**
     * The app init framework's sink; while it is set, error(String) and debug(String) go to it.
     */
    public static volatile LogSink logger;

    private static volatile LogConfig config = new LogConfig();

    private AppLog() {
    }

    /**
     * How the log is kept: category 0 writes a file under the path given as message, of at most
     * taskId bytes; category 1 writes logcat only.
     */
    public static class LogConfig {
        private int category = 1;

        private String message;

        private int taskId;

        public void setCategory(int category) {
            this.category = category;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }
    }

    public static void applyConfig(Context context, LogConfig logConfig) {
        if (logConfig != null) {
            config = logConfig;
        }
    }

    private static void toFile(String level, String tag, String msg) {
        LogConfig current = config;
        if (current.category != 0 || current.message == null) {
            return;
        }
        synchronized (AppLog.class) {
            File dir = new File(current.message);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return;
            }
            File file = new File(dir, "app.log");
            boolean append = current.taskId <= 0 || file.length() < current.taskId;
            try (Writer writer = new FileWriter(file, append)) {
                writer.write(level + "/" + tag + ": " + msg + "\n");
            } catch (IOException e) {
                Log.w("AppLog", "cannot write log file");
            }
        }
    }

    public static void error(String message) {
        LogSink sink = logger;
        if (sink != null) {
            sink.error(message);
        } else {
            error("AppLog", message);
        }
    }

    public static void debug(String message) {
        LogSink sink = logger;
        if (sink != null) {
            sink.debug(message);
        } else {
            debug("AppLog", message);
        }
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
        toFile("E", tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
        toFile("W", tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
        toFile("I", tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
        toFile("D", tag, msg);
    }

    public static void w(String tag, String msg) {
        warn(tag, msg);
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }
}
