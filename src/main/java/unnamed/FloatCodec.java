/*
 * Converts float values between JSON and Java. Reading dispatches on the lexer's current token:
 * two numeric token kinds are converted directly and the lexer is advanced, while any other input
 * goes through the general parser and is then cast to Float. Writing sends null through the
 * null-number feature, uses the optional NumberFormat when one was given, and otherwise uses the
 * writer's own float output.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class FloatCodec implements ValueWriter, ObjectDeserializer {
    /**
     * Null unless a format constructor was used; when set, write emits the text this format
     * produces.
     */
    private NumberFormat format;

    public static FloatCodec INSTANCE = new FloatCodec();

    public FloatCodec() {
    }

    public FloatCodec(String format) {
        this(new DecimalFormat(format));
    }

    public FloatCodec(DecimalFormat format) {
        this.format = format;
    }

    public static <T> T parseFloat(DefaultJsonParser parser) {
        JsonLexer lexer = parser.lexer;

        float floatValue;
        // For token 2 the raw number text is kept and the lexer moves on before Float.parseFloat
        // runs, so a parse failure leaves the lexer already past the token.
        if (lexer.token() == 2) {
            String val = lexer.numberString();
            lexer.nextToken(16);

            floatValue = Float.parseFloat(val);
        } else if (lexer.token() == 3) {
                        floatValue = lexer.floatValue();
            lexer.nextToken(16);

            return (T) Float.valueOf(floatValue);
        } else {
            Object value = parser.parse();

            // A null parse result is returned as null instead of being cast.
            if (value == null) {
                return null;
            }

            return (T) TypeUtils.castToFloat(value);
        }

        return (T) Float.valueOf(floatValue);
    }

    @Override
    public <T> T deserialize(DefaultJsonParser parser, Type clazz, Object fieldName) {
        try {
            return parseFloat(parser);
        } catch (Exception ex) {
            throw new JsonException("parseLong error, field : " + fieldName, ex);
        }
    }

    @Override
    public void write(JsonSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter out = serializer.out;

        if (object == null) {
            out.writeNull(SerializerFeature.WriteNullNumberAsZero);
            return;
        }

        // Any non-null object must be a Float; other types fail here with ClassCastException.
        float floatValue = (Float) object;

        if (format != null) {
            String floatText = format.format(floatValue);
            out.write(floatText);
        } else {
            out.writeFloat(floatValue, true);
        }
    }

    @Override
    public int getFastMatchToken() {
        return 2;
    }
}
