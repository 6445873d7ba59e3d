package unnamed;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The app's log: writes to {@link Log} under the app's tag prefix and keeps the latest lines for
 * event reports ({@link #getLogs()}). Levels below {@link LogLevel}'s threshold are dropped. A message
 * flagged sensitive may hold private data: it goes to the system log only and is never kept for reports.
 */
public class MyCenterLog {
    private static final String TAG_PREFIX = "MyCenter_";

    private static final int MAX_KEPT_LINES = 100;

    private static final Deque<String> RECENT_LINES = new ArrayDeque<>();

    private MyCenterLog() {
    }

    private static void write(int priority, String tag, String msg, boolean isSensitive, Throwable tr) {
        // LogLevel counts from 0 (verbose) where android.util.Log counts from 2.
        if (!LogLevel.isAtLeastLevel(priority - Log.VERBOSE)) {
            return;
        }
        String text = tr == null ? String.valueOf(msg) : msg + "\n" + Log.getStackTraceString(tr);
        Log.println(priority, TAG_PREFIX + tag, text);
        if (!isSensitive) {
            synchronized (RECENT_LINES) {
                if (RECENT_LINES.size() >= MAX_KEPT_LINES) {
                    RECENT_LINES.removeFirst();
                }
                RECENT_LINES.addLast(tag + ": " + text);
            }
        }
    }

    /**
     * The latest kept lines, oldest first, one a line.
     */
    public static String getLogs() {
        synchronized (RECENT_LINES) {
            return String.join("\n", RECENT_LINES);
        }
    }

    /**
     * Keeps the first character of a private value such as a country code and masks the rest.
     */
    public static String mask(String value) {
        if (value == null || value.length() <= 1) {
            return value;
        }
        StringBuilder sb = new StringBuilder(value.length());
        sb.append(value.charAt(0));
        for (int i = 1; i < value.length(); i++) {
            sb.append('*');
        }
        return sb.toString();
    }

    public static String maskCountry(String countryCode) {
        return mask(countryCode);
    }

    public static String anonymize(String text) {
        return mask(text);
    }

    /**
     * Masks a value that is not a web address, such as a local path, before it is logged.
     */
    public static String sanitize(String value) {
        return mask(value);
    }

    public static String joinMessage(String first, String second) {
        return first + second;
    }

    public static void a(String tag, String msg) {
        write(Log.INFO, tag, msg, false, null);
    }

    public static void b(String tag, String msg) {
        write(Log.WARN, tag, msg, false, null);
    }

    public static void d(String tag, String msg) {
        write(Log.DEBUG, tag, msg, false, null);
    }

    public static void d(String tag, String msg, String value) {
        write(Log.DEBUG, tag, msg + value, false, null);
    }

    public static void d(String tag, String msg, boolean isSensitive) {
        write(Log.DEBUG, tag, msg, isSensitive, null);
    }

    public static void debug(String tag, String msg) {
        write(Log.DEBUG, tag, msg, false, null);
    }

    public static void debug(String tag, String msg, String value) {
        write(Log.DEBUG, tag, msg + value, false, null);
    }

    public static void debug(String tag, String msg, boolean isSensitive) {
        write(Log.DEBUG, tag, msg, isSensitive, null);
    }

    public static void debugArgs(String tag, String msg, String value) {
        write(Log.DEBUG, tag, msg + value, false, null);
    }

    public static void debugContent(String tag, String msg, String value) {
        write(Log.DEBUG, tag, msg + value, false, null);
    }

    public static void debugLog(String tag, String msg, boolean isSensitive) {
        write(Log.DEBUG, tag, msg, isSensitive, null);
    }

    public static void debugSensitive(String tag, String msg, String value) {
        write(Log.DEBUG, tag, msg + value, false, null);
    }

    public static void debugValue(String tag, String msg, String value) {
        write(Log.DEBUG, tag, msg + value, false, null);
    }

    public static void debugWithArg(String tag, String msg, String value) {
        write(Log.DEBUG, tag, msg + value, false, null);
    }

    public static void debugWithFlag(String tag, String msg, boolean isSensitive) {
        write(Log.DEBUG, tag, msg, isSensitive, null);
    }

    public static void debugWithValue(String tag, String msg, String value) {
        write(Log.DEBUG, tag, msg + value, false, null);
    }

    public static void detail(String tag, String msg, boolean isSensitive) {
        write(Log.INFO, tag, msg, isSensitive, null);
    }

    public static void e(String tag, String msg) {
        write(Log.ERROR, tag, msg, false, null);
    }

    public static void error(String tag, String msg) {
        write(Log.ERROR, tag, msg, false, null);
    }

    public static void error(String tag, String msg, Throwable tr, boolean isSensitive) {
        write(Log.ERROR, tag, msg, isSensitive, tr);
    }

    public static void error(String tag, String msg, String value) {
        write(Log.ERROR, tag, msg + value, false, null);
    }

    public static void error(String tag, String msg, boolean isSensitive) {
        write(Log.ERROR, tag, msg, isSensitive, null);
    }

    public static void errorDetail(String tag, String msg, String value) {
        write(Log.ERROR, tag, msg + value, false, null);
    }

    public static void errorFlagged(String tag, String msg, boolean isSensitive) {
        write(Log.ERROR, tag, msg, isSensitive, null);
    }

    public static void errorLog(String tag, String msg, boolean isSensitive) {
        write(Log.ERROR, tag, msg, isSensitive, null);
    }

    public static void errorPrivate(String tag, String msg, boolean isSensitive) {
        write(Log.ERROR, tag, msg, isSensitive, null);
    }

    public static void errorSensitive(String tag, String msg, String value) {
        write(Log.ERROR, tag, msg + value, false, null);
    }

    public static void errorWithArg(String tag, String msg, String value) {
        write(Log.ERROR, tag, msg + value, false, null);
    }

    public static void errorWithDetail(String tag, String msg, String value) {
        write(Log.ERROR, tag, msg + value, false, null);
    }

    public static void errorWithFlag(String tag, String msg, boolean isSensitive) {
        write(Log.ERROR, tag, msg, isSensitive, null);
    }

    public static void errorWithMessage(String tag, String msg, String value) {
        write(Log.ERROR, tag, msg + value, false, null);
    }

    public static void errorWithParam(String tag, String msg, String value) {
        write(Log.ERROR, tag, msg + value, false, null);
    }

    public static void errorWithStack(String tag, String msg, Throwable tr, boolean isSensitive) {
        write(Log.ERROR, tag, msg, isSensitive, tr);
    }

    public static void errorWithValue(String tag, String msg, String value) {
        write(Log.ERROR, tag, msg + value, false, null);
    }

    public static void f(String tag, String msg) {
        write(Log.ERROR, tag, msg, false, null);
    }

    public static void g(String tag, String msg) {
        write(Log.ERROR, tag, msg, false, null);
    }

    public static void g(String tag, String msg, String value) {
        write(Log.ERROR, tag, msg + value, false, null);
    }

    public static void i(String tag, String msg) {
        write(Log.INFO, tag, msg, false, null);
    }

    public static void i(String tag, String msg, Throwable tr, boolean isSensitive) {
        write(Log.INFO, tag, msg, isSensitive, tr);
    }

    public static void i(String tag, String msg, String value) {
        write(Log.INFO, tag, msg + value, false, null);
    }

    public static void i(String tag, String msg, boolean isSensitive) {
        write(Log.INFO, tag, msg, isSensitive, null);
    }

    public static void info(String tag, String msg) {
        write(Log.INFO, tag, msg, false, null);
    }

    public static void info(String tag, String msg, String value) {
        write(Log.INFO, tag, msg + value, false, null);
    }

    public static void info(String tag, String msg, boolean isSensitive) {
        write(Log.INFO, tag, msg, isSensitive, null);
    }

    public static void infoConcat(String tag, String msg, String value) {
        write(Log.INFO, tag, msg + value, false, null);
    }

    public static void infoDetail(String tag, String msg, String value) {
        write(Log.INFO, tag, msg + value, false, null);
    }

    public static void infoFlagged(String tag, String msg, boolean isSensitive) {
        write(Log.INFO, tag, msg, isSensitive, null);
    }

    public static void infoImportant(String tag, String msg) {
        write(Log.INFO, tag, msg, false, null);
    }

    public static void infoLog(String tag, String msg, boolean isSensitive) {
        write(Log.INFO, tag, msg, isSensitive, null);
    }

    public static void infoPrivate(String tag, String msg, boolean isSensitive) {
        write(Log.INFO, tag, msg, isSensitive, null);
    }

    public static void infoSensitive(String tag, String msg, String value) {
        write(Log.INFO, tag, msg + value, false, null);
    }

    public static void infoValue(String tag, String msg, String value) {
        write(Log.INFO, tag, msg + value, false, null);
    }

    public static void infoWithArg(String tag, String msg, String value) {
        write(Log.INFO, tag, msg + value, false, null);
    }

    public static void infoWithArgs(String tag, String msg, String value) {
        write(Log.INFO, tag, msg + value, false, null);
    }

    public static void infoWithDetail(String tag, String msg, String value) {
        write(Log.INFO, tag, msg + value, false, null);
    }

    public static void infoWithFlag(String tag, String msg, boolean isSensitive) {
        write(Log.INFO, tag, msg, isSensitive, null);
    }

    public static void infoWithOption(String tag, String msg, boolean isSensitive) {
        write(Log.INFO, tag, msg, isSensitive, null);
    }

    public static void infoWithValue(String tag, String msg, String value) {
        write(Log.INFO, tag, msg + value, false, null);
    }

    public static void iWithFlag(String tag, String msg, boolean isSensitive) {
        write(Log.INFO, tag, msg, isSensitive, null);
    }

    public static void iWithValue(String tag, String msg, String value) {
        write(Log.INFO, tag, msg + value, false, null);
    }

    public static void j(String tag, String msg, boolean isSensitive) {
        write(Log.ERROR, tag, msg, isSensitive, null);
    }

    public static void log(String tag, String msg) {
        write(Log.INFO, tag, msg, false, null);
    }

    public static void log(String tag, String msg, boolean isSensitive) {
        write(Log.INFO, tag, msg, isSensitive, null);
    }

    public static void logDebug(String tag, String msg) {
        write(Log.DEBUG, tag, msg, false, null);
    }

    public static void logDebug(String tag, String msg, boolean isSensitive) {
        write(Log.DEBUG, tag, msg, isSensitive, null);
    }

    public static void logDetail(String tag, String msg, String value) {
        write(Log.INFO, tag, msg + value, false, null);
    }

    public static void logError(String tag, String msg) {
        write(Log.ERROR, tag, msg, false, null);
    }

    public static void logError(String tag, String msg, boolean isSensitive) {
        write(Log.ERROR, tag, msg, isSensitive, null);
    }

    public static void logException(String tag, String msg, boolean isSensitive) {
        write(Log.ERROR, tag, msg, isSensitive, null);
    }

    public static void logInCase(String tag, String msg) {
        write(Log.INFO, tag, msg, false, null);
    }

    public static void logInCaseWithExtra(String tag, String msg, String value) {
        write(Log.INFO, tag, msg + value, false, null);
    }

    public static void logInfo(String tag, String msg) {
        write(Log.INFO, tag, msg, false, null);
    }

    public static void logInfo(String tag, String msg, boolean isSensitive) {
        write(Log.INFO, tag, msg, isSensitive, null);
    }

    public static void logMessage(String tag, String msg, String value) {
        write(Log.INFO, tag, msg + value, false, null);
    }

    public static void logNotice(String tag, String msg, boolean isSensitive) {
        write(Log.INFO, tag, msg, isSensitive, null);
    }

    public static void logText(String tag, String msg) {
        write(Log.INFO, tag, msg, false, null);
    }

    public static void logTrace(String tag, String msg, boolean isSensitive) {
        write(Log.INFO, tag, msg, isSensitive, null);
    }

    public static void logWarn(String tag, String msg) {
        write(Log.WARN, tag, msg, false, null);
    }

    public static void logWarn(String tag, String msg, boolean isSensitive) {
        write(Log.WARN, tag, msg, isSensitive, null);
    }

    public static void logWarning(String tag, String msg) {
        write(Log.WARN, tag, msg, false, null);
    }

    public static void logWithFlag(String tag, String msg, boolean isSensitive) {
        write(Log.INFO, tag, msg, isSensitive, null);
    }

    public static void notice(String tag, String msg) {
        write(Log.INFO, tag, msg, false, null);
    }

    public static void notice(String tag, String msg, boolean isSensitive) {
        write(Log.INFO, tag, msg, isSensitive, null);
    }

    public static void print(String tag, String msg) {
        write(Log.INFO, tag, msg, false, null);
    }

    public static void print(String tag, String msg, boolean isSensitive) {
        write(Log.INFO, tag, msg, isSensitive, null);
    }

    public static void printError(String tag, String msg, boolean isSensitive) {
        write(Log.ERROR, tag, msg, isSensitive, null);
    }

    public static void q(String tag, String msg) {
        write(Log.INFO, tag, msg, false, null);
    }

    public static void r(String tag, String msg, String value) {
        write(Log.INFO, tag, msg + value, false, null);
    }

    public static void trace(String tag, String msg) {
        write(Log.VERBOSE, tag, msg, false, null);
    }

    public static void trace(String tag, String msg, boolean isSensitive) {
        write(Log.VERBOSE, tag, msg, isSensitive, null);
    }

    public static void u(String tag, String msg, boolean isSensitive) {
        write(Log.INFO, tag, msg, isSensitive, null);
    }

    public static void v(String tag, String msg, boolean isSensitive) {
        write(Log.VERBOSE, tag, msg, isSensitive, null);
    }

    public static void verbose(String tag, String msg) {
        write(Log.VERBOSE, tag, msg, false, null);
    }

    public static void verbose(String tag, String msg, boolean isSensitive) {
        write(Log.VERBOSE, tag, msg, isSensitive, null);
    }

    public static void w(String tag, String msg) {
        write(Log.WARN, tag, msg, false, null);
    }

    public static void w(String tag, String msg, boolean isSensitive) {
        write(Log.WARN, tag, msg, isSensitive, null);
    }

    public static void warn(String tag, String msg) {
        write(Log.WARN, tag, msg, false, null);
    }

    public static void warn(String tag, String msg, String value) {
        write(Log.WARN, tag, msg + value, false, null);
    }

    public static void warn(String tag, String msg, boolean isSensitive) {
        write(Log.WARN, tag, msg, isSensitive, null);
    }

    public static void warning(String tag, String msg, String value) {
        write(Log.WARN, tag, msg + value, false, null);
    }

    public static void warning(String tag, String msg, boolean isSensitive) {
        write(Log.WARN, tag, msg, isSensitive, null);
    }

    public static void warnLog(String tag, String msg, boolean isSensitive) {
        write(Log.WARN, tag, msg, isSensitive, null);
    }

    public static void warnValue(String tag, String msg, String value) {
        write(Log.WARN, tag, msg + value, false, null);
    }

    public static void warnWithFlag(String tag, String msg, boolean isSensitive) {
        write(Log.WARN, tag, msg, isSensitive, null);
    }

    public static void warnWithOption(String tag, String msg, boolean isSensitive) {
        write(Log.WARN, tag, msg, isSensitive, null);
    }

    public static void z(String tag, String msg) {
        write(Log.ERROR, tag, msg, false, null);
    }
}
