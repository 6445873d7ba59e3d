/*
 * Converts JSON values to Boolean or AtomicBoolean and writes Boolean values back as true or false
 * literals. Deserializing reads boolean and integer tokens directly from the lexer and hands any
 * other token to the general parser, then casts the result. A null parse result returns null, and
 * any failure is rethrown with the field name attached.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

public class BooleanCodec implements ValueWriter, ObjectDeserializer {
    public static final BooleanCodec INSTANCE = new BooleanCodec();

    @Override
    public <T> T deserialize(DefaultJsonParser parser, Type clazz, Object fieldName) {
        Boolean booleanValue;

        AdvancedJsonLexer lexer = parser.lexer;

        try {
            // token 6 is a true literal, 7 a false literal, 2 an integer literal
            if (lexer.token() == 6) {
                lexer.nextToken(16);
                booleanValue = Boolean.TRUE;
            } else if (lexer.token() == 7) {
                lexer.nextToken(16);
                booleanValue = Boolean.FALSE;
            } else if (lexer.token() == 2) {
                int val = lexer.intValue();
                lexer.nextToken(16);

                // Only the integer 1 maps to true; 0, 2 or -1 all give false.
                booleanValue = val == 1;
            } else {
                Object value = parser.parse();

                if (value == null) {
                    return null;
                }

                booleanValue = JsonTypeUtils.castToBoolean(value);
            }
        } catch (Exception e) {
            throw new JsonException("parseBoolean error, field : " + fieldName, e);
        }

        // An AtomicBoolean target gets a new wrapper around the parsed value; any other target
        // gets the Boolean itself.
        if (clazz == AtomicBoolean.class) {
            return (T) new AtomicBoolean(booleanValue.booleanValue());
        }

        return (T) booleanValue;
    }

    @Override
    public int getFastMatchToken() {
        // 6 is the same token the deserializer treats as a true literal.
        return 6;
    }

    @Override
    public void write(JsonSerializer serializer, Object object, Object fieldName, Type fieldType, int features)
            throws IOException {
        SerializeWriter out = serializer.out;

        Boolean value = (Boolean) object;
        if (value == null) {
            // A null value is delegated to writeNullAsFalse with the WriteNullBooleanAsFalse
            // feature, and no literal is written here.
            out.writeNullAsFalse(SerializerFeature.WriteNullBooleanAsFalse);
            return;
        }

        boolean booleanValue = value.booleanValue();

        out.write(booleanValue ? "true" : "false");
    }

}
