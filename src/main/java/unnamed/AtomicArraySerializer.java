/*
 * Converts atomic numbers to and from JSON. write emits AtomicInteger, AtomicLong and
 * AtomicBoolean values as bare literals, null through writeNull, and AtomicIntegerArray or
 * AtomicLongArray as a bracketed, comma-separated list. deserialize reads a JSON array back into
 * one of the two atomic array types. The one shared INSTANCE has no fields, so both directions can
 * reuse it.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public class AtomicArraySerializer implements ObjectSerializer, ObjectDeserializer {
    public final static AtomicArraySerializer INSTANCE = new AtomicArraySerializer();

    /**
     * Deserialize the json array as an AtomicIntegerArray or an AtomicLongArray.
     */
    @Override
    public <T> T deserialize(DefaultJsonParser parser, Type type, Object obj) {
        // Token 8 short-circuits: the lexer is moved on with nextToken(16) and null is returned
        // without parsing any array.
        if (parser.lexer.token() == 8) {
            parser.lexer.nextToken(16);
            return (T) null;
        } else {
            // The whole array is parsed into a list first, because the atomic arrays have a fixed
            // length that must be known before any element is set.
            JsonObjectList array = new JsonObjectList();
            parser.parseArray(array);
            // Only an exact match on the AtomicIntegerArray class takes the int path; every other
            // requested type falls through to AtomicLongArray. Example: [1, 2] with
            // AtomicIntegerArray gives a length-2 array holding 1 and 2.
            if (type == java.util.concurrent.atomic.AtomicIntegerArray.class) {
                AtomicIntegerArray atomicArray = new AtomicIntegerArray(array.size());
                for (int i = 0; i < array.size(); ++i) {
                    atomicArray.set(i, array.getInteger(i));
                }
                return (T) atomicArray;
            } else {
                AtomicLongArray atomicArray = new AtomicLongArray(array.size());
                for (int i = 0; i < array.size(); ++i) {
                    atomicArray.set(i, array.getLong(i));
                }
                return (T) atomicArray;
            }
        }
    }

    /**
     * Return the JSON token type expected by this deserializer.
     */
    @Override
    public int getFastMatchToken() {
        return 14;
    }

    /**
     * Write an atomic number, boolean or atomic number array.
     */
    @Override
    public void write(JsonSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter out = serializer.out;
        // The branch order matters: null is tested before the last branch, which casts without
        // checking, so any object that is not one of the five handled types fails there with a
        // ClassCastException.
        if (object instanceof AtomicInteger) {
            out.writeInt(((AtomicInteger) object).get());
        } else if (object instanceof AtomicLong) {
            out.writeLong(((AtomicLong) object).get());
        } else if (object instanceof AtomicBoolean) {
            boolean val = ((AtomicBoolean) object).get();
            // The boolean goes out as raw literal text, unquoted, like the numbers above.
            out.writeRaw(val ? "true" : "false");
        } else if (object == null) {
            // How null appears depends on how the writer treats the WriteNullListAsEmpty feature.
            out.writeNull(SerializerFeature.WriteNullListAsEmpty);
        } else if (object instanceof AtomicIntegerArray) {
            AtomicIntegerArray array = (AtomicIntegerArray) object;
            int len = array.length();
            out.write('[');
            for (int i = 0; i < len; i++) {
                int val = array.get(i);
                // A comma goes before every element but the first, so {5, 7} becomes "[5,7]" and a
                // zero-length array becomes "[]".
                if (i != 0) {
                    out.write(',');
                }
                out.writeInt(val);
            }
            out.write(']');
        } else {
            AtomicLongArray array = (AtomicLongArray) object;
            int len = array.length();
            out.write('[');
            for (int i = 0; i < len; i++) {
                long val = array.get(i);
                if (i != 0) {
                    out.write(',');
                }
                out.writeLong(val);
            }
            out.write(']');
        }
    }
}
