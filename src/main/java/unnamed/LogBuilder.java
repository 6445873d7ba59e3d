/*
 * Builds one log line from a header and a body. The header holds the construction timestamp, a
 * level letter and the tag. append and appendThrowable add to a shared body buffer and return
 * this, so calls can be chained before toString or getContent read it.
 */
package unnamed;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日志记录器
 */
final class LogBuilder {
    private final StringBuilder message = new StringBuilder();

    /**
     * 日志标签
     */
    private String tag = "Location";

    /**
     * 日志等级
     */
    private int level = 0;

    /**
     * 时间戳
     */
    private long timestamp = 0;

    /**
     * 为 false 时在日志头追加 [m]
     */
    private boolean showMethod;

    /**
     * 日志记录器构造函数
     */
    LogBuilder(int level, String tag, boolean showMethod) {
        this.level = level;
        if (tag != null) {
            this.tag = tag;
        }
        // The time is taken once here, so every header shows when the builder was created, not
        // when it is printed.
        timestamp = System.currentTimeMillis();
        this.showMethod = showMethod;
    }

    private StringBuilder appendHeader(StringBuilder sb) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        sb.append('[');
        sb.append(simpleDateFormat.format(timestamp));
        sb.append(' ');
        // Levels 3 to 6 map to D, I, W and E; any other level prints as its number, so level 2
        // gives "2".
        sb.append(level == 3 ? "D" : (level == 4 ? "I" : (level == 5 ? "W" : (
                level == 6 ? "E" : String.valueOf(level)))));
        sb.append('/');
        sb.append(tag);
        sb.append(']');
        if (!showMethod) {
            sb.append("[m]");
        }
        return sb;
    }

    /**
     * 获取日志头
     */
    public String getHeader() {
        StringBuilder sb = new StringBuilder();
        return appendHeader(sb).toString();
    }

    /**
     * 内容追加
     */
    public <T> LogBuilder append(T msg) {
        message.append(msg);
        return this;
    }

    /**
     * 内容追加
     */
    public LogBuilder appendThrowable(Throwable tr) {
        message.append("\n").append(Log.getStackTraceString(tr));
        return this;
    }

    /**
     * 获取内容
     */
    public String getContent() {
        // The leading space lets the content sit directly after getHeader's output.
        return " " + message.toString();
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // For example, level 4 with tag "Location", showMethod true and body "x" gives "[<time>
        // I/Location] x".
        return appendHeader(sb).append(' ').append(message.toString()).toString();
    }
}
