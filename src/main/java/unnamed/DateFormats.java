/*
 * Formats dates with SimpleDateFormat instances cached per thread and per pattern. Because
 * SimpleDateFormat holds mutable state, each thread gets its own map, and formatters are never
 * shared between threads.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateFormats {
    private static ThreadLocal<Map<String, SimpleDateFormat>> formatCache = new ThreadLocal<Map<String, SimpleDateFormat>>() {
        @Override
        @Nullable
        protected Map<String, SimpleDateFormat> initialValue() {
            return new HashMap(0);
        }
    };

    public static String format(Date date, String pattern) {
        return getFormatter(pattern).format(date);
    }

    /**
     * The first call for a pattern on a thread builds the formatter with the default locale of
     * that moment. Later calls reuse it, so a locale change does not reach patterns already cached
     * on that thread.
     */
    private static SimpleDateFormat getFormatter(String pattern) {
        Map<String, SimpleDateFormat> map = formatCache.get();
        SimpleDateFormat simpleDateFormat = map.get(pattern);
        if (simpleDateFormat != null) {
            return simpleDateFormat;
        }
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
        map.put(pattern, formatter);
        return formatter;
    }
}
