/*
 * Converts the current JSON value into a java.sql.Time. When the lexer starts on token 16, it
 * expects a fixed sequence of a string key and then a long, and builds the time from that long.
 * Otherwise it parses a value and converts it according to its Java type, throwing JsonException
 * for anything it cannot map.
 */
package unnamed;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.sql.Time;
import java.util.Calendar;

public class SqlTimeDeserializer implements ObjectDeserializer {

    public static final SqlTimeDeserializer instance = new SqlTimeDeserializer();

    @SuppressWarnings("unchecked")
    @Override
    public <T> T deserialize(DefaultJsonParser parser, Type type, Object fieldName) {
        final JsonLexer lexer = parser.lexer;
        if (lexer.token() == 16) {
            lexer.nextToken();
            if (lexer.token() != 4) {
                throw new JsonException("syntax error");
            }
            lexer.nextTokenWithColon(2);
            if (lexer.token() != 2) {
                throw new JsonException("syntax error");
            }
            long longValue = lexer.longValue();
            lexer.nextToken(13);
            if (lexer.token() != 13) {
                throw new JsonException("syntax error");
            }
            lexer.nextToken(16);

            return (T) new Time(longValue);
        }

        Object value = parser.parse();

        if (value == null) {
            return null;
        }

        if (value instanceof Time) {
            return (T) value;
        }

        if (value instanceof BigDecimal) {
            return (T) new Time(JsonTypeUtils.decimalToLong((BigDecimal) value));
        }

        if (value instanceof Number) {
            return (T) new Time(((Number) value).longValue());
        }

        // An empty string gives null, and a string for which scanner.isCalendar() is true uses the
        // scanner's calendar. An all-digit string is read as epoch milliseconds, e.g. "1000" gives
        // new Time(1000). Anything else, including "-5", goes to Time.valueOf, which expects
        // hh:mm:ss and throws IllegalArgumentException otherwise.
        if (value instanceof String) {
            String strVal = (String) value;
            if (strVal.length() == 0) {
                return null;
            }

            DateScanner scanner = new DateScanner(strVal);

            final long millis;
            if (!scanner.isCalendar()) {
                boolean isDigit = true;
                for (int i = 0; i < strVal.length(); ++i) {
                    char ch = strVal.charAt(i);
                    if (ch < '0' || ch > '9') {
                        isDigit = false;
                        break;
                    }
                }

                // Digit strings beyond the long range make Long.parseLong throw
                // NumberFormatException.
                if (isDigit) {
                    millis = Long.parseLong(strVal);
                } else {
                    // The scanner is closed on every path that returns after creating it.
                    scanner.close();
                    return (T) Time.valueOf(strVal);
                }
            } else {
                Calendar calendar = scanner.getCalendar();
                millis = calendar.getTimeInMillis();
            }
            scanner.close();
            return (T) new Time(millis);
        }

        throw new JsonException("parse error");
    }

    @Override
    public int getFastMatchToken() {
        return 2;
    }
}
