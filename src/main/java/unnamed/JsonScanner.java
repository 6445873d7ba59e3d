/*
 * Checks whether text follows JSON syntax without building any values, and also accepts a leading
 * plus sign and whitespace after a sign. parseValue walks one value recursively, pulling
 * characters one at a time through advance, which a subclass supplies. current holds the character
 * under the cursor, and atEnd marks that the input is used up, with current then 0. parseDocument
 * runs parseValue over the top level, counts the values parsed and caches the verdict.
 * StringJsonScanner backs the cursor with a string and adds a fast path for reading object keys.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public abstract class JsonScanner implements Cloneable, Closeable {
    /**
     * The character at position, or 0 once the input is used up.
     */
    protected char current;

    /**
     * Starts before the first character; the first advance moves it to 0.
     */
    protected int position = -1;

    protected boolean atEnd;

    /**
     * Null until parseDocument first runs; after that it holds the verdict.
     */
    private Boolean cachedResult;

    /**
     * Number of top-level values parsed; it goes above one only in lenient mode.
     */
    protected int parsedCount = 0;

    /**
     * When true, several top-level values separated by whitespace are accepted. For example, "1 2"
     * passes with a count of 2 but fails when this is false.
     */
    protected boolean lenient = false;

    /**
     * Must move position forward by one and set current, setting atEnd and current to 0 past the
     * end.
     */
    abstract void advance();

    /**
     * Backspace is also counted as whitespace.
     */
    static final boolean isWhitespace(char ch) {
        return (ch == ' ' || ch == '\t' || ch == '\r' || ch == '\n' || ch == '\f' || ch == '\b');
    }

    /**
     * Called with current on the opening quote of a key; must leave current on the character after
     * the closing quote.
     */
    protected abstract void readString();

    void skipWhitespace() {
        while (isWhitespace(this.current))
            advance();
    }

    /**
     * Returns whether one well-formed value starts at current; on success current sits just after
     * it. A ']' or '}' here means a value is missing, so it breaks out of the switch and fails.
     */
    private boolean parseValue() {
        char c = this.current;
        switch (c) {
            case ']':
            case '}':
                break;
            // Literals are matched letter by letter. After the last letter the next character must
            // be whitespace, a comma, a closer or the end (0), so "nullx" fails.
            case 'n':
                advance();
                if (this.current != 'u')
                    return false;
                advance();
                if (this.current != 'l')
                    return false;
                advance();
                if (this.current != 'l')
                    return false;
                advance();
                if (!isWhitespace(this.current)) {
                    char c2 = this.current;
                    if (c2 != ',' && c2 != ']' && c2 != '}' && c2 != '\000')
                        return false;
                }
                return true;
            case 'f':
                advance();
                if (this.current != 'a')
                    return false;
                advance();
                if (this.current != 'l')
                    return false;
                advance();
                if (this.current != 's')
                    return false;
                advance();
                if (this.current != 'e')
                    return false;
                advance();
                if (!isWhitespace(this.current)) {
                    char c2 = this.current;
                    if (c2 != ',' && c2 != ']' && c2 != '}' && c2 != '\000')
                        return false;
                }
                return true;

            case 't':
                advance();
                if (this.current != 'r')
                    return false;
                advance();
                if (this.current != 'u')
                    return false;
                advance();
                if (this.current != 'e')
                    return false;
                advance();
                if (!isWhitespace(this.current)) {
                    char c2 = this.current;
                    if (c2 != ',' && c2 != ']' && c2 != '}' && c2 != '\000')
                        return false;
                }
                return true;

            // An empty array returns at once. Otherwise each value must be followed by a comma or
            // ']', and "[1,]" fails because the value after the comma is ']', which parseValue
            // rejects.
            case '[':
                advance();
                skipWhitespace();
                if (this.current == ']') {
                    advance();
                    return true;
                }
                while (parseValue()) {
                    skipWhitespace();
                    if (this.current == ',') {
                        advance();
                        skipWhitespace();
                        continue;
                    }
                    if (this.current == ']') {
                        advance();
                        return true;
                    }
                    return false;
                }
                return false;

            // Every key must start with a quote and is consumed by readString. "{"a":1,}" fails
            // because after the comma the loop needs a quote and finds '}'.
            case '{':
                do {
                    advance();
                } while (isWhitespace(this.current));
                if (this.current == '}') {
                    advance();
                    return true;
                }
                while (this.current == '"') {
                    readString();
                    skipWhitespace();
                    if (this.current != ':')
                        return false;
                    advance();
                    skipWhitespace();
                    if (!parseValue())
                        return false;
                    skipWhitespace();
                    if (this.current == ',') {
                        advance();
                        skipWhitespace();
                        continue;
                    }
                    if (this.current == '}') {
                        advance();
                        return true;
                    }
                    break;
                }
                return false;
            case '"':
                while (true) {
                    advance();
                    if (this.atEnd)
                        return false;
                    if (this.current == '\\') {
                        advance();
                        if (this.current == 'u') {
                            advance();
                            advance();
                            advance();
                            advance();
                        }
                        continue;
                    }
                    if (this.current == '"') {
                        advance();
                        return true;
                    }
                }
            case '0':
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '6':
            case '7':
            case '8':
            case '9':
            case '-':
            case '+':
                // A sign may be followed by whitespace before its first digit; the do loop below
                // then steps past that digit. Example "-12.5e+3": sign, digits 1 and 2, fraction
                // 5, exponent sign, digit 3, ending at the end with true.
                if (c == '-' || c == '+') {
                    advance();
                    skipWhitespace();
                    char c2 = this.current;
                    if (c2 < '0' || c2 > '9')
                        return false;
                }
                do {
                    advance();
                } while (this.current >= '0' && this.current <= '9');
                if (this.current == '.') {
                    advance();
                    // a fraction needs at least one digit
                    if (this.current < '0' || this.current > '9')
                        return false;
                    do {
                        advance();
                    } while (this.current >= '0' && this.current <= '9');
                }
                // An exponent needs at least one digit after its optional sign, so "1e" fails.
                if (this.current == 'e' || this.current == 'E') {
                    advance();
                    if (this.current == '-' || this.current == '+')
                        advance();
                    char c2 = this.current;
                    if (c2 >= '0' && c2 <= '9') {
                        do {
                            advance();
                        } while (this.current >= '0' && this.current <= '9');
                    } else {
                        return false;
                    }
                }
                return true;
        }
        return false;
    }

    /**
     * Returns the cached verdict if there is one. Otherwise it succeeds only when the input is
     * fully used after trailing whitespace; empty input fails because the first parseValue sees 0.
     */
    public boolean parseDocument() {
        if (this.cachedResult != null)
            return this.cachedResult.booleanValue();

        while (parseValue()) {
            skipWhitespace();
            this.parsedCount++;
            if (!this.atEnd) {
                if (!this.lenient)
                    break;
                skipWhitespace();
                if (!this.atEnd)
                    continue;
            }
            // The cursor is never rewound, so the cache is what makes repeated calls return the
            // same answer.
            this.cachedResult = Boolean.TRUE;
            return true;
        }
        this.cachedResult = Boolean.FALSE;
        return false;
    }

    /**
     * Holds nothing to release at this level.
     */
    public void close() throws IOException {
    }

    /**
     * The constructor already reads up to the first non-whitespace character, so parseDocument can
     * be called directly.
     */
    public static JsonScanner parse(String text) {
        return new StringJsonScanner(text);
    }

    public enum ValueKind {Object, Array, Value}

    static class StringJsonScanner extends JsonScanner {
        private final String text;

        public StringJsonScanner(String text) {
            this.text = text;
            advance();
            skipWhitespace();
        }

        /**
         * The fast path scans ahead from the opening quote without moving the cursor and jumps
         * straight to the closing quote if it comes before any backslash. Otherwise the slow loop
         * re-walks from the opening quote, handling escapes. An unterminated key stops at the end
         * with current 0, so the caller's ':' check fails.
         */
        protected final void readString() {
            int i = this.position;
            do {
                i++;
                if (i >= this.text.length())
                    break;
                char c = this.text.charAt(i);
                if (c == '\\')
                    break;
                if (c == '"') {
                    // moves past the closing quote, marking the end if the text stops there
                    this.position = i;
                    advance();
                    return;
                }
            } while (true);
            do {
                advance();
                if (this.current == '\\') {
                    advance();
                    if (this.current == 'u') {
                        advance();
                        advance();
                        advance();
                        advance();
                    }
                } else {
                    if (this.current == '"') {
                        advance();
                        break;
                    }
                    if (this.atEnd)
                        break;
                }
            } while (true);
        }

        /**
         * Past the end, each call still increments position, while current stays 0 and atEnd stays
         * true.
         */
        void advance() {
            this.position++;
            if (this.position >= this.text.length()) {
                this.current = Character.MIN_VALUE;
                this.atEnd = true;
            } else {
                this.current = this.text.charAt(this.position);
            }
        }
    }
}
