/*
 * Writes log lines through Android Log. Each message becomes a LogBuilder record tagged with a
 * "LITE_SDK-" prefix; header and content are joined, NFKC-normalised, stripped of literal
 * backslash-n and backslash-r sequences, and printed under the caller's own tag. The isDebug
 * argument is not kept.
 */
package unnamed;

import android.util.Log;

import java.text.Normalizer;

final class LiteSdkLogger {
    public LiteSdkLogger(boolean isDebug) {
    }

    public void logWithThrowable(int level, String tag, String message, Throwable tr) {
        LogBuilder record = createRecord(level, tag, message, tr);
        Log.println(level, tag, normalizeMessage(record.getHeader() + record.getContent()));
    }

    private LogBuilder createRecord(int level, String tag, String message, Throwable tr) {
        LogBuilder record = new LogBuilder(level, "LITE_SDK-" + tag, true);
        record.append(message);
        record.appendThrowable(tr);
        return record;
    }

    private String normalizeMessage(String raw) {
        // A null string becomes empty before the replacements run.
        String normalized = raw != null ? Normalizer.normalize(raw, Normalizer.Form.NFKC) : "";
        return normalized.replace("\\n", "").replace("\\r", "");
    }

    public void log(int level, String tag, String message) {
        LogBuilder record = createRecord(level, tag, message, null);
        Log.println(level, tag, normalizeMessage(record.getHeader() + record.getContent()));
    }
}
