package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Sends LeveledLog's records to logcat and, once {@link #init} has named a log folder, appends them
 * to app.log there. A file that grows past the size limit is kept as app.log.bak and a new one is
 * started.
 */
public class LogDispatcher {
    private static final String FILE_NAME = "app.log";
    private static final LogDispatcher INSTANCE = new LogDispatcher();

    private File logFile;
    private long maxSize;

    public static LogDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * @param maxSize largest size of the log file in bytes; 0 or less keeps no file
     * @param logDir folder of the log file; empty keeps no file
     * @param errorCode carried by LeveledLog's config; not used here
     * @param isForced carried by LeveledLog's config; not used here
     */
    public synchronized void init(Context context, int maxSize, String logDir, int errorCode, boolean isForced) {
        if (context == null || logDir == null || logDir.isEmpty() || maxSize <= 0) {
            logFile = null;
            return;
        }
        this.maxSize = maxSize;
        this.logFile = new File(logDir, FILE_NAME);
    }

    public void log(LogRecord record) {
        Log.println(priority(record.getLevel()), record.getTag(), String.valueOf(record.getMessage()));
        writeToFile(record);
    }

    private synchronized void writeToFile(LogRecord record) {
        if (logFile == null) {
            return;
        }
        File dir = logFile.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return;
        }
        if (logFile.length() > maxSize) {
            File backup = new File(dir, FILE_NAME + ".bak");
            if (backup.exists() && !backup.delete()) {
                return;
            }
            if (!logFile.renameTo(backup)) {
                return;
            }
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT).format(new Date());
        try (Writer writer = new FileWriter(logFile, true)) {
            writer.write(time + " " + record.getLevel() + "/" + record.getTag() + ": " + record.getMessage() + "\n");
        } catch (IOException e) {
            Log.w("LogDispatcher", "write log failed");
        }
    }

    private static int priority(String level) {
        if ("E".equals(level)) {
            return Log.ERROR;
        }
        if ("W".equals(level)) {
            return Log.WARN;
        }
        return Log.INFO;
    }
}
