/*
 * Converts a value already read by the JSON parser into java.sql.Date or, for a timestamp-mode
 * instance such as TIMESTAMP, into java.sql.Timestamp. parseDate checks the mode first and hands
 * off to parseTimestamp. Both accept null, dates, numbers as epoch milliseconds and strings, and
 * reject anything else with JsonException.
 */
package unnamed;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.text.ParseException;

public class DateCodec extends DateDeserializerBase implements ObjectDeserializer {
    public static final DateCodec DATE = new DateCodec();
    public static final DateCodec TIMESTAMP = new DateCodec(true);
    private boolean timestamp;

    public DateCodec() {
        this.timestamp = false;
    }

    public DateCodec(boolean timestamp) {
        this.timestamp = false;
        this.timestamp = true;
    }

    @Override
    public int getFastMatchToken() {
        return 2;
    }

    @Override
    protected <T> T parseDate(DefaultJsonParser parser, Type clazz, Object fieldName, Object obj) {
        if (this.timestamp) {
            return (T) parseTimestamp(parser, clazz, fieldName, obj);
        }
        if (obj == null) {
            return null;
        }
        if (obj instanceof java.util.Date) {
            return (T) new Date(((java.util.Date) obj).getTime());
        }
        // BigDecimal is tested before the general Number branch, so it is converted by
        // TypeCastUtils.longValue instead of Number.longValue.
        if (obj instanceof BigDecimal) {
            return (T) new Date(TypeCastUtils.longValue((BigDecimal) obj));
        }
        if (obj instanceof Number) {
            return (T) new Date(((Number) obj).longValue());
        }
        if (obj instanceof String) {
            long longVal3 = 0;
            String strVal = (String) obj;
            // An empty string maps to null rather than an error.
            if (strVal.length() == 0) {
                return null;
            }
            DateScanner dateScanner = new DateScanner(strVal);
            // Strings are tried in turn: the scanner's date recognition, then the parser's date
            // format, then a plain millisecond count; text failing all three ends with
            // NumberFormatException from Long.parseLong.
            try {
                if (dateScanner.scanDate()) {
                    longVal3 = dateScanner.getCalendar().getTimeInMillis();
                } else {
                    try {
                        java.util.Date date = parser.getDateFormat().parse(strVal);
                        return (T) new Date(date.getTime());
                    } catch (ParseException e) {
                        longVal3 = Long.parseLong(strVal);
                    }
                }
                return (T) new Date(longVal3);
            } finally {
                dateScanner.close();
            }
        }
        throw new JsonException("parse error : " + obj);
    }

    protected <T> T parseTimestamp(DefaultJsonParser parser, Type clazz, Object fieldName, Object obj) {
        Timestamp format;
        if (obj == null) {
            return null;
        }
        if (obj instanceof java.util.Date) {
            return (T) new Timestamp(((java.util.Date) obj).getTime());
        }
        if (obj instanceof BigDecimal) {
            return (T) new Timestamp(TypeCastUtils.longValue((BigDecimal) obj));
        }
        if (obj instanceof Number) {
            return (T) new Timestamp(((Number) obj).longValue());
        }
        if (obj instanceof String) {
            String strVal = (String) obj;
            if (strVal.length() == 0) {
                return null;
            }
            DateScanner dateScanner = new DateScanner(strVal);
            try {
                // Matches text shaped like yyyy-MM-dd HH:mm:ss followed by a dot and a fraction:
                // longer than 19 characters, with separators at indexes 4, 7, 10, 13, 16 and 19.
                if (strVal.length() > 19 && strVal.charAt(4) == '-' && strVal.charAt(7) == '-' && strVal.charAt(10) == ' ' && strVal.charAt(13) == ':' && strVal.charAt(16) == ':' && strVal.charAt(19) == '.') {
                    String pattern = parser.getDateFormatPattern();
                    // Timestamp.valueOf, which keeps the whole fraction as nanoseconds, is used
                    // only when the parser holds the very default pattern object (a reference
                    // comparison) and its length differs from the input; other cases fall through
                    // to the scanner.
                    if (pattern.length() != strVal.length() && pattern == JsonParser.DEFAULT_DATE_FORMAT) {
                        Timestamp format2 = Timestamp.valueOf(strVal);
                        return (T) format2;
                    }
                }
                // If scanDateTime(false) fails, the same format-then-number fallback as in
                // parseDate applies.
                if (dateScanner.scanDateTime(false)) {
                    return (T) new Timestamp(dateScanner.getCalendar().getTimeInMillis());
                } else {
                    try {
                        java.util.Date date = parser.getDateFormat().parse(strVal);
                        format = new Timestamp(date.getTime());
                        return (T) format;
                    } catch (ParseException e) {
                        return (T) new Timestamp(Long.parseLong(strVal));
                    }
                }
            } finally {
                dateScanner.close();
            }
        } else {
            throw new JsonException("parse error");
        }
    }
}
